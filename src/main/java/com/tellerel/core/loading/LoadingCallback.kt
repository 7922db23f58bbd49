/*
 * Supplies LoadSir with the loading layout. Returning true from onReloadEvent consumes a tap, so
 * no reload fires while this view is shown.
 */
package com.tellerel.core.loading

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }

    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
