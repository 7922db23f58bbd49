package com.tellerel.core.beans

/**
 * Every field has a default, so a no-argument constructor exists; star defaults to "0" while
 * other text fields default to empty, and status defaults to 1.
 */
data class PlayingGame(
    var gid: String = "",
    var gameName: String = "",
    var icon: String = "",
    var image: String = "",
    var power: String = "",
    var size: String = "",
    var star: String = "0",
    var tags: ArrayList<String> = arrayListOf(),
    var status: Int = 1,
    var level: String = "",
    var timeAgo: String = "",
    var combat: String = "",
    var roleLevel: String = "",
    var serverName: String = "",
    var roleName: String = "",
)
