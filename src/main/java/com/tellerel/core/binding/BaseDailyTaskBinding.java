/*
 * Abstract data binding for item_daily_task_detail. It holds the layout's gongneng, icon and title
 * views and a bindable Jichu. The static inflate and bind return whatever concrete binding the
 * default DataBindingComponent creates for that layout id; setData is left to that subclass.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;
import com.tellerel.core.beans.DailyTaskNewBean;

/**
 * Data-binding base for item_daily_task_detail: gongneng, icon and title, and a bindable
 * DailyTaskNewBean.NewData.Jichu.
 */
public abstract class BaseDailyTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView gongneng;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected DailyTaskNewBean.NewData.Jichu data;

  protected BaseDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gongneng, RoundedImageView icon, TextView title) {
    // The parent gets the root and local field count; the views arrive already found by the
    // subclass, which maps them from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.gongneng = gongneng;
    this.icon = icon;
    this.title = title;
  }

  @Nullable
  public DailyTaskNewBean.NewData.Jichu getData() {
    return data;
  }

  public abstract void setData(@Nullable DailyTaskNewBean.NewData.Jichu data);

  @NonNull
  public static BaseDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal chooses the binding class by layout id, so the cast holds only while
    // item_daily_task_detail maps to a subclass of this type.
    return (BaseDailyTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static BaseDailyTaskBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_daily_task_detail, since the layout id passed
    // here picks the binding class.
    return (BaseDailyTaskBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_daily_task_detail);
  }
}
