/*
 * Stand-in for LoadSir (com.kingja.loadsir.core.LoadSir), which no registry serves: holds the
 * callbacks registered at start and wraps a view in a LoadService that can show them.
 */
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(internal val callbacks: List<Callback>) {

    fun register(target: View, onReload: (View) -> Unit): LoadService<Any> =
        LoadService(target, callbacks, onReload)

    class Builder internal constructor() {
        private val callbacks = arrayListOf<Callback>()

        fun addCallback(callback: Callback): Builder = apply { callbacks.add(callback) }

        /** Makes these callbacks the default LoadSir. */
        fun commit() {
            default = LoadSir(callbacks.toList())
        }
    }

    companion object {
        private var default = LoadSir(emptyList())

        @JvmStatic
        fun getDefault(): LoadSir = default

        @JvmStatic
        fun beginBuilder(): Builder = Builder()
    }
}
