/* Stand-in for Anko's backgroundResource (org.jetbrains.anko), which no registry serves. */
package org.jetbrains.anko

import android.view.View

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource is write-only")
    set(value) = setBackgroundResource(value)
