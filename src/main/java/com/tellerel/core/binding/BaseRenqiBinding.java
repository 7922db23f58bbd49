/*
 * Abstract data binding for item_renqi. It exposes the blurview, icon and guide views and a
 * bindable Renqi. Its static inflate and bind hand back the concrete class that the default
 * DataBindingComponent registers for item_renqi; the subclass supplies setData.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;
import com.tellerel.core.beans.Renqi;

import net.center.blurview.ShapeBlurView;

/**
 * Data-binding base for item_renqi: blurview, icon and guide, and a bindable Renqi.
 */
public abstract class BaseRenqiBinding extends ViewDataBinding {
  @NonNull
  public final ShapeBlurView blurview;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final Guideline guide;

  @Bindable
  protected Renqi data;

  /**
   * The views are looked up by the subclass and passed in; this constructor only stores them after
   * the parent records the root.
   */
  protected BaseRenqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView blurview, RoundedImageView icon, Guideline guide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurview = blurview;
    this.icon = icon;
    this.guide = guide;
  }

  @Nullable
  public Renqi getData() {
    return data;
  }

  public abstract void setData(@Nullable Renqi data);

  @NonNull
  public static BaseRenqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast depends on item_renqi being mapped to a subclass of this type, because the class is
    // chosen from the layout id.
    return (BaseRenqiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_renqi, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BaseRenqiBinding bind(@NonNull View view) {
    // Only a root view of item_renqi works here, because the binding is looked up by that layout
    // id.
    return (BaseRenqiBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_renqi);
  }
}
