/*
 * An immutable data holder whose fields are all nullable, so readers must null-check each one.
 */
package com.tellerel.core.beans

data class VipHuiyuanData(
        val goods: List<VipGoods>?,
        val name: String?,
        val shuoming: List<VipPrivilege>?,
        val jieshao: String?,
        val top: VipTop?

)
