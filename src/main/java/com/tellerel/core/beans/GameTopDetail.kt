/*
 * LitePal model for the gameinfo_top answer, which GameDetailApi parses and GameDetailActivity
 * shows by name and size.
 */
package com.tellerel.core.beans

import org.litepal.crud.LitePalSupport

/**
 * 游戏详情（gameinfo_top），启动游戏后保存到本地数据库。system_type 为 "2" 是H5游戏，is_heng 为 1 横屏。
 */
class GameTopDetail : LitePalSupport() {
    var gid: String = ""
    var name: String = ""
    var system_type: String = ""
    var aurl: String = ""
    var android_package: String = ""
    var size: String = ""
    var is_heng: Int = 0
    var number: String = ""
}
