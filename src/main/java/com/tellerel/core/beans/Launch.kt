package com.tellerel.core.beans

/**
 * 启动页信息
 */
data class Launch(
    var image: String? = "",
    var url: String? = "",
    var time: Int = 0
)
