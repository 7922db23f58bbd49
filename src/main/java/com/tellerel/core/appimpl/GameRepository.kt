/*
 * Loads one page of the member's played games. It sends member_id, type and p to baseUrl plus
 * playedUrl, checks the PlayedResponse, and calls exactly one of onError, onEmpty or onLoaded on
 * the listener.
 */
package com.tellerel.core.appimpl

import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.beans.PlayedResponse
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.constant.ApiPaths
import com.tellerel.core.constant.AppSession
import com.tellerel.core.listener.AppResultListener
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 游戏相关数据，结果在主线程回调。
 */
object GameRepository {

    /**
     * 在玩游戏列表的第 page 页：有数据 onLoaded(rows, p, max_p)，没有数据 onEmpty()，
     * 失败或网络错误 onError(message)。
     */
    fun loadPlayed(type: Int, page: Int, listener: AppResultListener) {
        RxLifeScope().launch {
            // Only the request is inside try, so a thrown network or parse error becomes onError.
            // The exception's message is passed, or its class name when the message is null.
            val body = try {
                RxHttp.get(ApiConfig.baseUrl + ApiPaths.playedUrl)
                    .add("member_id", AppSession.sub)
                    .add("type", type)
                    .add("p", page)
                    .toParser(object : SimpleParser<PlayedResponse>() {})
                    .await()
            } catch (e: Exception) {
                listener.onError(e.message ?: e.javaClass.simpleName)
                // Leaving the coroutine here keeps the checks below from running, so the listener
                // gets a single callback.
                return@launch
            }
            val data = body.data
            when {
                // This branch comes first: a failure code or missing data is reported before the
                // empty check, which needs data to be non-null.
                body.code != 1 || data == null -> listener.onError(body.message)
                // An empty row list is reported as onEmpty on any page, including a later one,
                // rather than as onLoaded with no rows.
                data.data.isEmpty() -> listener.onEmpty()
                else -> listener.onLoaded(data.data, data.p, data.max_p)
            }
        }
    }
}
