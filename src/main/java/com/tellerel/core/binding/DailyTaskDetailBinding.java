/*
 * Concrete data binding that shows one DailyTaskNewBean.NewData.Jichu: its icon goes to icon
 * through BindingAdapters.loadImage, its text to the TextView in slot 3 and its title to title.
 * setData stores the bean, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and writes all three views together.
 */
package com.tellerel.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DailyTaskDetailBinding extends BaseDailyTaskBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only gongneng is located by id, into slot 4; slots 0 to 3 come from the layout's binding
    // tags, which is why mapBindings is sized 5.
    sViewsWithIds.put(com.tellerel.core.R.id.gongneng, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1;

  public DailyTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DailyTaskDetailBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
    );
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first executeBindings write every view even with no data set, so loadImage
    // gets null and both texts are cleared.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, and a value of the wrong type fails with
    // ClassCastException in the cast.
    if (com.tellerel.core.BindingVariables.data == variableId) {
      setData((com.tellerel.core.beans.DailyTaskNewBean.NewData.Jichu) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.tellerel.core.beans.DailyTaskNewBean.NewData.Jichu Data) {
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
      // Copying and clearing in one lock means a setData during this pass sets a fresh bit for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tellerel.core.beans.DailyTaskNewBean.NewData.Jichu data = this.data;
    java.lang.String dataContent = null;
    java.lang.String dataIcon = null;
    java.lang.String dataTitle = null;

    // Example: after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the getters
    // run; a null bean leaves all three values null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.text
          dataContent = data.getText();
          // read data.title
          dataTitle = data.getTitle();
          // read data.icon
          dataIcon = data.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.tellerel.core.binding2.BindingAdapters.loadImage(this.icon, dataIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
