/*
 * Holds a code and a message around a PlayedData, which stays null unless one is set.
 */
package com.tellerel.core.beans

data class PlayedResponse(
        var code: Int = 0,
        var data: PlayedData? = null,
        var message: String = ""
)
