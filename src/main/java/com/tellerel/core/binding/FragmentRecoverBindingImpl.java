/*
 * Concrete binding for fragment_recover, whose layout has view ids but no expressions or
 * variables. A static table numbers fourteen ids, mapBindings gathers the root and those views
 * into an array, and the private constructor casts each slot into the typed fields of
 * FragmentRecoverBinding. Since nothing is bound, setVariable refuses every id and executeBindings
 * does nothing.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.R;

/**
 * Binding of fragment_recover: its views have ids and no binding expressions.
 */
public class FragmentRecoverBindingImpl extends FragmentRecoverBinding {

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The order of this array sets each view's slot: ivRight1 gets 1 and viewBackground 14,
    // matching the casts in the private constructor. Reordering only one side puts views into the
    // wrong fields or fails a cast.
    int[] ids = {R.id.ivRight1, R.id.ivRight2, R.id.rcvAmount, R.id.tipTitle, R.id.tvAccount,
        R.id.tvContent, R.id.tvContentTip, R.id.tvCurrent, R.id.tvSelect, R.id.tvSubmit,
        R.id.tvSubmit1, R.id.view1, R.id.view2, R.id.viewBackground};
    for (int i = 0; i < ids.length; i++) {
      // Slot 0 belongs to the root, hence i + 1.
      sViewsWithIds.put(ids[i], i + 1);
    }
  }

  public FragmentRecoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size: the root plus the fourteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentRecoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11], (View) bindings[12], (View) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // setRootTag tags the root with this binding, so a later lookup on the same view finds it
    // instead of binding again.
    setRootTag(root);
    // This only requests a rebind, which ends in the empty executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Without expressions there is never pending work.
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
    // false tells the caller that the layout has no variable with this id.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
