package com.tellerel.core.beans

/**
 * 首页弹窗
 */
data class MainDialogInfo(
    var title: String? = "",
    var image: String? = "",
    var url: String? = ""
)
