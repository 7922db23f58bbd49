/*
 * Stand-in for LoadSir's LoadService (com.kingja.loadsir.core.LoadService), which no registry
 * serves: loadLayout takes the target's place and shows either the target or a callback's page.
 */
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(
    private val target: View,
    private val callbacks: List<Callback>,
    private val onReload: (View) -> Unit
) {
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private var page: View? = null

    init {
        loadLayout.addView(target, FrameLayout.LayoutParams(MATCH, MATCH))
    }

    /** Shows the page of the registered callback of that class over the target. */
    fun showCallback(callbackClass: Class<out Callback>) {
        val callback = callbacks.first { it.javaClass == callbackClass }
        removePage()
        val view = LayoutInflater.from(loadLayout.context).inflate(callback.onCreateView(), loadLayout, false)
        view.setOnClickListener {
            if (!callback.onReloadEvent(it.context, it)) onReload(it)
        }
        loadLayout.addView(view, FrameLayout.LayoutParams(MATCH, MATCH))
        target.visibility = View.INVISIBLE
        page = view
    }

    /** Shows the target again. */
    fun showSuccess() {
        removePage()
        target.visibility = View.VISIBLE
    }

    private fun removePage() {
        page?.let { loadLayout.removeView(it) }
        page = null
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
