/*
 * Concrete binding for item_home_base_bottom: revHome and tv1 fill slots 1 and 2 of the
 * mapBindings array. Its one variable, data, is accepted through setVariable or setData. Storing
 * data notifies observers of the data property and requests a rebind, but executeBindings writes
 * nothing to the views.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;
import com.tellerel.core.beans.HomeRenQiNewGameBean;

/**
 * Binding of item_home_base_bottom: stores its HomeRenQiNewGameBean and rebinds.
 */
public class HomeBaseBottomBindingImpl extends HomeBaseBottomBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.revHome, 1);
    sViewsWithIds.put(R.id.tv1, 2);
  }

  public HomeBaseBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private HomeBaseBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the data id is accepted; a value that is not a HomeRenQiNewGameBean makes the cast
    // throw, and true tells the caller the id is known.
    if (BindingVariables.data == variableId) {
      setData((HomeRenQiNewGameBean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable HomeRenQiNewGameBean data) {
    this.data = data;
    // The field is stored before notifying, so observers that call getData see the new bean.
    notifyPropertyChanged(BindingVariables.data);
    requestRebind();
  }

  @Override
  protected void executeBindings() {
  }
}
