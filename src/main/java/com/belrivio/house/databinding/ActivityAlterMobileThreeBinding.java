/*
 * Binds the activity_alter_mobile_three layout and holds its code and sure buttons, two edit
 * fields and title bar as public final references. Static factories are the only way to get an
 * instance. Every inflate and bind overload ends in a ViewDataBinding call tagged with the same
 * layout id, and the variants without a component pass DataBindingUtil.getDefaultComponent(). It
 * has the same fields and types as ActivityAlterMobileTwoBinding but a different layout id, so the
 * two cannot be used in place of each other.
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

public abstract class ActivityAlterMobileThreeBinding extends ViewDataBinding {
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
   * Views are matched to fields by position (btnCode, btnSure, etCode1, etPhone, titleBar), so the
   * argument order matters.
   */
  protected ActivityAlterMobileThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCode, Button btnSure, EditText etCode1, EditText etPhone,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSure = btnSure;
    this.etCode1 = etCode1;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAlterMobileThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterMobileThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated views are added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityAlterMobileThreeBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterMobileThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterMobileThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterMobileThreeBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_three, null, false, component);
  }

  public static ActivityAlterMobileThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlterMobileThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlterMobileThreeBinding)bind(component, view, R.layout.activity_alter_mobile_three);
  }
}
