package com.tellerel.core.beans

/**
 * 接口通用外层：code 为 1 表示成功。
 */
data class Code<T>(
    var code: Int = 0,
    var data: T? = null,
    var message: String = ""
)
