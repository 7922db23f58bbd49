/*
 * Stand-in for material's AppBarLayout, as far as SmartRefreshLayout's kernel names it (the
 * listener interface and addOnOffsetChangedListener); material is not on the class path.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {}

  public interface OnOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
  }
}
