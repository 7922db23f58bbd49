/*
 * Gives LoadSir the R.layout.empty view to show for the empty state.
 */
package com.tellerel.core.loading

import com.kingja.loadsir.callback.Callback
import com.tellerel.core.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.empty
    }
}
