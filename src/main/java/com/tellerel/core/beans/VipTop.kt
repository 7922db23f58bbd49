package com.tellerel.core.beans

/**
 * 会员页顶部的会员信息
 */
data class VipTop(
        val pet_name: String?,
        val text: String?,
        val face: String?,
        val head_frame: String?,
        val icon: String?,
        val vip: Int?
)
