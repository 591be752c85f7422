/*
 * Concrete binding for view_pay that locates every listed view once, when constructed, and passes
 * them to the abstract parent's constructor. mapBindings scans the root and stores each view whose
 * id appears in sViewsWithIds at the slot mapped to it. Slot 0 gets the root RelativeLayout, kept
 * in mboundView0. No variables or observable fields exist, so setVariable stores nothing and
 * onFieldChange reports no change. executeBindings only clears the pending flag.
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

public class ViewPayBindingImpl extends ViewPayBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 16, and the constructor's casts read the same slot numbers. For example,
   * R.id.cb_alipay is put at 6 and bindings[6] becomes cbAlipay. Both places must change together.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lin_content, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.tv_money, 3);
    sViewsWithIds.put(R.id.rel_alipay, 4);
    sViewsWithIds.put(R.id.iv1, 5);
    sViewsWithIds.put(R.id.cb_alipay, 6);
    sViewsWithIds.put(R.id.rel_wechat, 7);
    sViewsWithIds.put(R.id.iv2, 8);
    sViewsWithIds.put(R.id.cb_wechat, 9);
    sViewsWithIds.put(R.id.rel_payment, 10);
    sViewsWithIds.put(R.id.iv3, 11);
    sViewsWithIds.put(R.id.tv3, 12);
    sViewsWithIds.put(R.id.tv_payment, 13);
    sViewsWithIds.put(R.id.cb_payment, 14);
    sViewsWithIds.put(R.id.tv_surepay, 15);
    sViewsWithIds.put(R.id.loading, 16);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private final RelativeLayout mboundView0;

  public ViewPayBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: one for the root at index 0 and sixteen for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ViewPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.CheckBox) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.belrivio.house.view.custom.CircularProgress) bindings[16]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.belrivio.house.view.custom.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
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
