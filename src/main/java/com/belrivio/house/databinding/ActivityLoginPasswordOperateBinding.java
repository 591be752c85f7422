/*
 * Gives typed access to the title bar and the two text views of the
 * activity_login_password_operate layout, and creates instances through static factories. The
 * inflate overloads pass this layout's id to ViewDataBinding.inflateInternal. The bind overloads
 * pass it to ViewDataBinding.bind for a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The protected constructor only stores the
 * views a subclass has found.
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

/**
 * Binding for R.layout.activity_login_password_operate, with one final field per view in that
 * layout that has an id.
 */
public abstract class ActivityLoginPasswordOperateBinding extends ViewDataBinding {

  /**
   * Set once in the constructor and final, so each field refers to the same view for as long as
   * the binding exists.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlterPassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * The view parameters must arrive as titleBar, tvAlterPassword, tvForgetPassword, because each
   * one is stored in the field of that position.
   */
  protected ActivityLoginPasswordOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvAlterPassword, TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAlterPassword = tvAlterPassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @NonNull
  public static ActivityLoginPasswordOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordOperateBinding>inflateInternal(inflater, R.layout.activity_login_password_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordOperateBinding>inflateInternal(inflater, R.layout.activity_login_password_operate, null, false, component);
  }

  public static ActivityLoginPasswordOperateBinding bind(@NonNull View view) {
    // Binding works only on the root view of this same layout, since the lookup uses
    // activity_login_password_operate's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast to this class.
    return (ActivityLoginPasswordOperateBinding)bind(component, view, R.layout.activity_login_password_operate);
  }
}
