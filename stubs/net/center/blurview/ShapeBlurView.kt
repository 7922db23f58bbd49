/* Stand-in for ShapeBlurView (net.center.blurview.ShapeBlurView), which no registry serves: a plain view. */
package net.center.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeBlurView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
