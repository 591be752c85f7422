/*
 * Concrete binding for view_my_title_view that finds the layout's views once, at construction, and
 * hands them to the abstract parent. mapBindings walks the root and puts each view whose id is
 * listed in sViewsWithIds into the slot number given there. Slot 0 holds the root RelativeLayout.
 * There are no variables or observed fields, so a binding pass only clears the pending flag and
 * changes no views.
 */
package com.belrivio.house.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public class ViewMyTitleViewBindingImpl extends ViewMyTitleViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps resource ids to slots 1 to 7 of the bindings array. The constructor's casts read those
   * same slots, so adding or moving a view means updating both places.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top_bg, 1);
    sViewsWithIds.put(R.id.view_1, 2);
    sViewsWithIds.put(R.id.rel_message, 3);
    sViewsWithIds.put(R.id.iv_msg, 4);
    sViewsWithIds.put(R.id.tv_msg_num, 5);
    sViewsWithIds.put(R.id.view_search, 6);
    sViewsWithIds.put(R.id.tv_search_content, 7);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private final RelativeLayout mboundView0;

  public ViewMyTitleViewBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 8 covers slot 0 for the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewMyTitleViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value counts as pending in hasPendingBindings. executeBindings sets it back to
      // 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
