/*
 * Sends gid and the session member id to gameinfoTopUrl with RxHttp inside an RxLifeScope
 * coroutine. It parses the answer as a Code envelope and hands the detail to the caller's receiver
 * block.
 */
package com.tellerel.core.appimpl

import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.beans.Code
import com.tellerel.core.beans.GameTopDetail
import com.tellerel.core.constant.ApiPaths
import com.tellerel.core.constant.AppSession
import com.tellerel.core.utils.CoreUtils
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 游戏详情接口。
 */
object GameDetailApi {

    /** 获取 gid 的游戏信息，成功时在主线程以它为接收者执行 block，失败时提示服务器消息。 */
    fun fetchDetail(gid: String, block: GameTopDetail.() -> Unit) {
        RxLifeScope().launch {
            // The path is used whole; SettingsTest shows gameinfoTopUrl already begins with
            // ApiConfig.baseUrl, unlike GameRepository, which prepends it.
            val body = RxHttp.get(ApiPaths.gameinfoTopUrl)
                .add("gid", gid)
                .add("member_id", AppSession.sub)
                .toParser(object : SimpleParser<Code<GameTopDetail>>() {})
                .await()
            val data = body.data
            // Code 1 with null data also counts as failure, so block runs only with a real detail.
            if (body.code == 1 && data != null) data.block() else CoreUtils.showToast(body.message)
        }
    }
}
