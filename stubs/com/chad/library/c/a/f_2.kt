/* Stand-in for the adapter class whose empty layout com.chad.library.c.a.j reads and sets. */
package com.chad.library.c.a

import android.widget.FrameLayout

class f_2 {
    lateinit var mEmptyLayout: FrameLayout
}
