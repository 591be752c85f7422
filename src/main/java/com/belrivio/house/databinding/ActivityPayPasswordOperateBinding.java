/*
 * Holds the TitleBar and the two TextViews of the activity_pay_password_operate layout as typed
 * final fields, and creates the binding either by inflating the layout or by wrapping an existing
 * tree. Each overload that takes no component fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the matching overload that does. Those overloads pass this layout's id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

public abstract class ActivityPayPasswordOperateBinding extends ViewDataBinding {

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlterPassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * tvAlterPassword and tvForgetPassword share a type, so only their position in the argument list
   * decides which field each view ends up in.
   */
  protected ActivityPayPasswordOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titleBar, TextView tvAlterPassword,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAlterPassword = tvAlterPassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @NonNull
  public static ActivityPayPasswordOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root gives the inflated tree its parent's layout parameters; attachToRoot decides
    // whether it is added to that parent or only returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayPasswordOperateBinding>inflateInternal(inflater, R.layout.activity_pay_password_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPasswordOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller receives a free-standing root view and
    // must add it to the hierarchy itself.
    return ViewDataBinding.<ActivityPayPasswordOperateBinding>inflateInternal(inflater, R.layout.activity_pay_password_operate, null, false, component);
  }

  public static ActivityPayPasswordOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPasswordOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from activity_pay_password_operate rather than
    // inflating it, then casts the result.
    return (ActivityPayPasswordOperateBinding)bind(component, view, R.layout.activity_pay_password_operate);
  }
}
