package com.tellerel.core.beans

/**
 * APP配置
 */
data class AppConfig(
    var app_name: String? = "",
    var kefu_qq: String? = "",
    var share_url: String? = ""
)
