package com.tellerel.core.constant

import com.gushenge.atools.e.c_2

/**
 * 描述：当前会话，保存在偏好设置中（与 ApiConfig 相同）。登录由上层程序写入。
 */
object AppSession {
    /** Member id sent with requests. */
    var sub by c_2("YeeSub", "")
    var isLaunched by c_2("YeeIsLaunched", false)
    var appId by c_2("YeeAppId", 0)

    /** The signed-in member; an empty token means not signed in. */
    val current = Member()

    class Member {
        var token by c_2("YeeToken", "")
    }
}
