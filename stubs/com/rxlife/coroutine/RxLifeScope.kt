/*
 * Stand-in for RxLife's coroutine scope (com.rxlife.coroutine.RxLifeScope), which no registry
 * serves: runs a block in a coroutine on the main thread; an exception in it is logged.
 */
package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class RxLifeScope {
    private val scope = MainScope()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(Dispatchers.Main) {
        try {
            block()
        } catch (e: Exception) {
            Log.e("RxLifeScope", "coroutine failed", e)
        }
    }
}
