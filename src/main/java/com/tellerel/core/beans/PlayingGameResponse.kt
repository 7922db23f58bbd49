/*
 * Wraps the playing-games reply as a status code, a message and data that may be null.
 */
package com.tellerel.core.beans

data class PlayingGameResponse(
    var code: Int = 0,
    var data: PlayingGameData? = null,
    var message: String = ""
)
