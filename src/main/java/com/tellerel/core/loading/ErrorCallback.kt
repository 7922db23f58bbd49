/*
 * Gives LoadSir the R.layout.layout_error view to show for the error state.
 */
package com.tellerel.core.loading

import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
