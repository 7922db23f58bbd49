/*
 * Stand-in for LoadSir's page callback (com.kingja.loadsir.callback.Callback), which no registry
 * serves: a page that LoadService shows over the registered view.
 */
package com.kingja.loadsir.callback

import android.content.Context
import android.view.View

abstract class Callback {
    /** The layout of the page. */
    abstract fun onCreateView(): Int

    /** Returns true to keep a tap on the page from reaching the reload listener. */
    open fun onReloadEvent(context: Context?, view: View?): Boolean = false
}
