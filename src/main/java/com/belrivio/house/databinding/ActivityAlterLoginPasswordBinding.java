/*
 * Wraps the activity_alter_login_password layout so callers reach its sure button, password field,
 * hide-password icon and title bar as typed final fields rather than looking them up by id. Every
 * static factory ends in a ViewDataBinding call keyed by that layout id: the inflate overloads
 * build a new view tree, while bind wraps one that is already inflated. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones that take it explicitly.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

public abstract class ActivityAlterLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivHidePassword;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views are stored unchanged, and _localFieldCount goes to ViewDataBinding, which uses it to
   * size its table of observed local fields.
   */
  protected ActivityAlterLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, EditText etPassword, ImageView ivHidePassword,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etPassword = etPassword;
    this.ivHidePassword = ivHidePassword;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAlterLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root handling is left to LayoutInflater, so with a null root nothing is attached and
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_alter_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_alter_login_password, null, false, component);
  }

  /**
   * The view should be the root of activity_alter_login_password, because the cast in the overload
   * below relies on getting a binding for that layout.
   */
  public static ActivityAlterLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlterLoginPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlterLoginPasswordBinding)bind(component, view, R.layout.activity_alter_login_password);
  }
}
