package com.tellerel.core.beans

/**
 * Every field has a default, so a no-argument constructor exists; point defaults to "0" while
 * other text fields default to empty, and system_type defaults to 1.
 */
data class PlayingGame constructor(
    var gid: String = "",
    var name: String = "",
    var icon: String = "",
    var image: String = "",
    var summary: String = "",
    var size: String = "",
    var point: String = "0",
    var biaoqian: ArrayList<String> = arrayListOf(),
    var system_type: Int = 1,
    var playTime: String = "",
    var lastPlayTime: String = "",
    var progress: String = "",
    var level: String = "",
    var server: String = "",
    var roleName: String = "",
)
