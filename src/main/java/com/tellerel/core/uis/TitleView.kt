/*
 * Title bar that inflates view_title into itself. It takes its title from android:text, finishes
 * the hosting Activity on back, and passes taps on more to a listener set later.
 */
package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.tellerel.core.R

/**
 * 标题栏：返回结束当前页面，“更多”交给 setOnMoreOnClickListener 设置的监听。标题取 android:text。
 */
class TitleView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true)
        // Only android:text is requested, so index 0 is that attribute; the TypedArray is recycled
        // once it has been read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        findViewById<TextView>(R.id.tvTitleText).text = a.getText(0)
        a.recycle()
        // When the context is not an Activity, back does nothing.
        findViewById<TextView>(R.id.tvBack).setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setOnMoreOnClickListener(listener: () -> Unit) {
        // Each call replaces the earlier listener; until one is set, more has no click handler.
        findViewById<TextView>(R.id.tvMore).setOnClickListener { listener() }
    }
}
