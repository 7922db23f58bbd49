/*
 * Fetches the signed-in member's VIP data with AppSession.sub as member_id. On success it passes
 * the data as receiver to the caller's block, in the same way as GameDetailApi.
 */
package com.tellerel.core.appimpl

import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.beans.Code
import com.tellerel.core.beans.VipHuiyuanData
import com.tellerel.core.constant.ApiPaths
import com.tellerel.core.constant.AppSession
import com.tellerel.core.utils.CoreUtils
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 会员数据接口。
 */
object VipInfoRepository {

    /** 获取当前会员的VIP数据，code 为 1 时在主线程以它为接收者执行 block，否则提示服务器消息。 */
    fun fetchVipData(block: VipHuiyuanData.() -> Unit) {
        RxLifeScope().launch {
            // SettingsTest shows huiyuanUrl already built on baseUrlV3, so no base is prepended.
            val body = RxHttp.get(ApiPaths.huiyuanUrl)
                .add("member_id", AppSession.sub)
                .toParser(object : SimpleParser<Code<VipHuiyuanData>>() {})
                .await()
            val data = body.data
            // Code 1 with null data is also a failure and shows the message.
            if (body.code == 1 && data != null) data.block() else CoreUtils.showToast(body.message)
        }
    }
}
