package com.tellerel.core.beans

data class VipPrivilege(
        val icon: String?,//图标
        val title: String?,//标题
        val content: String?//内容

)
