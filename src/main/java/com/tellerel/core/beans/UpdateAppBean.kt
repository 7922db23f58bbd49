package com.tellerel.core.beans

/**
 * 版本更新信息
 */
data class UpdateAppBean(
    var version_code: Long = 0,
    var version_name: String? = "",
    var url: String? = "",
    var content: String? = ""
)
