/*
 * Abstract data binding base for the item_home_base_bottom layout, holding a RecyclerView, a
 * TextView and a bindable HomeRenQiNewGameBean. Subclasses supply setData, and getData reads the
 * field. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with item_home_base_bottom, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.beans.HomeRenQiNewGameBean;

public abstract class HomeBaseBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Bindable marks data as a property that change notifications can name; getData returns null
   * until something stores a bean here.
   */
  @Bindable
  protected HomeRenQiNewGameBean data;

  /**
   * The parameter names differ from the fields: revHome becomes recyclerView and tv1 becomes
   * textView.
   */
  protected HomeBaseBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView revHome, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = revHome;
    this.textView = tv1;
  }

  @Nullable
  public HomeRenQiNewGameBean getData() {
    return data;
  }

  public abstract void setData(@Nullable HomeRenQiNewGameBean data);

  @NonNull
  public static HomeBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, (ViewGroup) null, false, component);
  }

  @NonNull
  public static HomeBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding the library builds for item_home_base_bottom, cast to this base
    // type; another type throws ClassCastException.
    return (HomeBaseBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_base_bottom, root, attachToRoot, component);
  }

  public static HomeBaseBottomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBaseBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeBaseBottomBinding) ViewDataBinding.bind(component, view, R.layout.item_home_base_bottom);
  }
}
