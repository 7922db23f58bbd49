/*
 * Wraps a list of Played records with an integer code and a message.
 */
package com.tellerel.core.beans

data class PlayedData(
        var code: Int = 0,
        var data: ArrayList<Played> = arrayListOf(),
        var p: Int = 1,
        var max_p: Int = 0,
        var message: String = ""
)
