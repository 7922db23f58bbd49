/*
 * Groups a response code, message, PlayingGameItem list and p/max_p values.
 */
package com.tellerel.core.beans

/**
 * Defaults on every field allow no-argument construction.
 */
data class PlayingGameData(
    var code: Int = 0,
    var data: ArrayList<PlayingGameItem> = arrayListOf(),
    var p: Int = 1,
    var max_p: Int = 0,
    var message: String = ""
)
