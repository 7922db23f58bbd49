/*
 * The caller configures it in builder style: success and error store lambdas, and onSuccess and
 * onError call whichever is stored, with no-ops by default.
 */
package com.tellerel.core.listener

import com.tellerel.core.beans.AppConfig

/**
 * APP配置加载回调：调用方通过 success / error 设置处理方式。
 */
class ConfigListener {
    private var success: (AppConfig) -> Unit = {}
    private var error: (String) -> Unit = {}

    /**
     * Each call replaces the earlier block; only the last one runs.
     */
    fun success(block: (AppConfig) -> Unit) {
        success = block
    }

    fun error(block: (String) -> Unit) {
        error = block
    }

    fun onSuccess(data: AppConfig) = success(data)

    fun onError(message: String) = error(message)
}
