/* Stand-in for atools' ArcButton (com.gushenge.atools.ui.ArcButton), which no registry serves: a button view. */
package com.gushenge.atools.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class ArcButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs)
