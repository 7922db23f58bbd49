/*
 * Bound, mutable property reference to the mEmptyLayout field of a given f_2 instance, readable
 * through get and writable through set.
 */
package com.chad.library.c.a

import android.widget.FrameLayout
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class j(instance: f_2) :
    MutablePropertyReference0Impl(
        instance,
        f_2::class.java,
        "mEmptyLayout",
        "getMEmptyLayout()Landroid/widget/FrameLayout;",
        0
    ) {

    override fun get(): Any? = (receiver as f_2).mEmptyLayout

    /**
     * A value that is not a FrameLayout throws ClassCastException here.
     */
    override fun set(value: Any?) {
        (receiver as f_2).mEmptyLayout = value as FrameLayout
    }
}
