package com.tellerel.core.beans

/**
 * 人气游戏
 */
data class Renqi(
    var icon: String? = "",
    var imgsOne: String? = "",
    var name: String? = ""
)
