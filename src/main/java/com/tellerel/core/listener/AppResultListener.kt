/*
 * Callback with empty defaults; GameRepository.loadPlayed uses onError, onEmpty and onLoaded.
 */
package com.tellerel.core.listener

/**
 * 通用请求结果回调，调用方只需重写用到的方法。
 */
interface AppResultListener {
    fun onSuccess(bean: Any) {}
    fun onFailure() {}
    fun onError(msg: String) {}
    fun onLoaded(bean: Any, p: Int, max: Int) {}
    fun onEmpty() {}
}
