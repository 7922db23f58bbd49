package com.tellerel.core.beans

/**
 *
 *  "id": "1",
 *         "game": "3008",
 *         "serverid": "2001",
 *         "appid": "21004",
 *         "gid": "201",
 *         "login_time": "",
 *         "servername": "2区•回忆",
 *         "power": "0",
 *         "game_name": "三国杀十周年",
 *         "icon": ""
 */
data class Played(
        var id: String? = "",
        var uid: String? = "",
        var charid: String? = "",
        var role_name: String? = "",
        var level: String? = "",
        var game: String? = "",
        var serverid: String? = "",
        var appid: String? = "",
        var gid: String? = "",
        var login_time: String? = "",
        var servername: String? = "",
        var power: String? = "",
        var game_name: String? = "",
        var icon: String? = "",
        var small_user_name: String? = ""
)
