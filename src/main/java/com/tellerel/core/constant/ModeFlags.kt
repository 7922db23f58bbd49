/*
 * Turns AppSession.appId into two booleans, fixed when each instance is created.
 */
package com.tellerel.core.constant

class ModeFlags {
    /** 应用标识是否为 98751 */
    val modeA = AppSession.appId == 98751

    /** 应用标识是否为 31561 */
    val modeB = AppSession.appId == 31561
}
