/*
 * setData stores a Renqi, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits under the object lock and pushes icon and imgsOne through
 * BindingAdapters.loadImage and name into a TextView. The blurview and guide views are only
 * located and handed to the base class, and this class does not write them.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds com.tellerel.core.beans.Renqi onto icon, the image at index 1 and the name at index 3.
 */
public class RenqiItemBinding extends BaseRenqiBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.tellerel.core.R.id.blurview, 5);
    // These two are found by id, into slots 5 and 4; slots 0 to 3 come from the layout's binding
    // tags, which is why mapBindings gets 6 slots.
    sViewsWithIds.put(com.tellerel.core.R.id.guide, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1;

  public RenqiItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RenqiItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 2 becomes the base class's icon; slot 1 is a second RoundedImageView kept locally as
    // mboundView1.
    super(bindingComponent, root, 0
        , (net.center.blurview.ShapeBlurView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
    );
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Bit 0x2 forces the first pass to write every view even before setData, so both images get a
    // null URL and the name is cleared.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered with the base, so there is no observed field change to
    // react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.tellerel.core.BindingVariables.data == variableId) {
      // Only BindingVariables.data is handled; other ids return false, and a non-Renqi value fails
      // in the cast.
      setData((com.tellerel.core.beans.Renqi) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.tellerel.core.beans.Renqi Data) {
    this.data = Data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.tellerel.core.BindingVariables.data);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under one lock means a setData during this pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tellerel.core.beans.Renqi data = this.data;
    java.lang.String dataIcon = null;
    java.lang.String dataImgsOne = null;
    java.lang.String dataName = null;

    // Example: setData sets 0x1, and 0x1 & 0x3 is nonzero, so the getters run; with a null Renqi
    // all three values stay null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.icon
          dataIcon = data.getIcon();
          // read data.imgsOne
          dataImgsOne = data.getImgsOne();
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.tellerel.core.binding2.BindingAdapters.loadImage(this.icon, dataIcon);
      com.tellerel.core.binding2.BindingAdapters.loadImage(this.mboundView1, dataImgsOne);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
