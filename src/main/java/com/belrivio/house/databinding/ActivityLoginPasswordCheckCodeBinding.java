/*
 * Gives typed access to the views of the activity_login_password_check_code layout and creates
 * instances of itself through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads end in
 * ViewDataBinding.bind on a view that has already been inflated. The overloads that take no
 * component fill it in from DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * views and passes them to the protected constructor, which only stores them.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

/**
 * Binding for R.layout.activity_login_password_check_code, with one final field per view in that
 * layout that has an id.
 */
public abstract class ActivityLoginPasswordCheckCodeBinding extends ViewDataBinding {

  /**
   * Each view field is final and is set once in the constructor. After construction it points at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * watches. The view arguments must come in the same order as the field assignments below, or
   * views end up in the wrong fields.
   */
  protected ActivityLoginPasswordCheckCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnSure, EditText etCode1, EditText etPhone, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSure = btnSure;
    this.etCode1 = etCode1;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. A non-null root also gives the
    // new views their layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordCheckCodeBinding>inflateInternal(inflater, R.layout.activity_login_password_check_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view stays detached until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordCheckCodeBinding>inflateInternal(inflater, R.layout.activity_login_password_check_code, null, false, component);
  }

  public static ActivityLoginPasswordCheckCodeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_login_password_check_code layout, because
    // binding looks it up by the same layout id that inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordCheckCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type whatever the layout
    // id.
    return (ActivityLoginPasswordCheckCodeBinding)bind(component, view, R.layout.activity_login_password_check_code);
  }
}
