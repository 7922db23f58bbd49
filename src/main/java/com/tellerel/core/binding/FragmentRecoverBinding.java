/*
 * Abstract data binding base for the fragment_recover layout: it holds final references to
 * fourteen views handed in by a subclass constructor and offers static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.fragment_recover, and the result is cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

public abstract class FragmentRecoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final RecyclerView rcvAmount;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmit1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout viewBackground;

  /**
   * The view arguments are stored without checks; _localFieldCount tells the ViewDataBinding base
   * how many observable fields the subclass tracks.
   */
  protected FragmentRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight1, ImageView ivRight2, RecyclerView rcvAmount, TextView tipTitle,
      TextView tvAccount, TextView tvContent, TextView tvContentTip, TextView tvCurrent,
      TextView tvSelect, TextView tvSubmit, TextView tvSubmit1, View view1, View view2,
      ConstraintLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.rcvAmount = rcvAmount;
    this.tipTitle = tipTitle;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvContentTip = tvContentTip;
    this.tvCurrent = tvCurrent;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.tvSubmit1 = tvSubmit1;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, (ViewGroup) null, false, component);
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding the library creates for fragment_recover is a
    // FragmentRecoverBinding; otherwise it throws ClassCastException.
    return (FragmentRecoverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recover, root, attachToRoot, component);
  }

  public static FragmentRecoverBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_recover instead of inflating a new one; the same
    // cast rule applies.
    return (FragmentRecoverBinding) ViewDataBinding.bind(component, view, R.layout.fragment_recover);
  }
}
