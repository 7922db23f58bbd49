/*
 * Describes one VIP purchase option; every field is a nullable string with no default, so each
 * must be passed when constructing.
 */
package com.tellerel.core.beans

data class VipGoods(
    val id: String?,
    val type: String?,
    val zeng: String?,
    val zeng_gid: String?,
    val money: String?,
    val day: String?,
    val name: String?,
    val sort: String?,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text: String?
)
