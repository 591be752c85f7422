/*
 * Exposes the two buttons, two text fields and TitleBar of the activity_pay_password_check_code
 * layout as typed final fields, and provides factory methods that return the binding. inflate
 * builds the view tree from that layout, either attached to a parent or detached, and bind wraps a
 * tree already built from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and hand off to the ones that take one, so all of them
 * reach ViewDataBinding with this layout's id.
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

public abstract class ActivityPayPasswordCheckCodeBinding extends ViewDataBinding {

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
   * Views are assigned purely by argument order. btnCode and btnSure are both Button, and etCode1
   * and etPhone are both EditText, so a caller that swaps either pair still compiles but gets the
   * views in the wrong fields.
   */
  protected ActivityPayPasswordCheckCodeBinding(Object _bindingComponent, View _root,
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
  public static ActivityPayPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent's layout parameters during inflation, and attachToRoot chooses
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayPasswordCheckCodeBinding>inflateInternal(inflater, R.layout.activity_pay_password_check_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayPasswordCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPayPasswordCheckCodeBinding>inflateInternal(inflater, R.layout.activity_pay_password_check_code, null, false, component);
  }

  public static ActivityPayPasswordCheckCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPasswordCheckCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_pay_password_check_code tree; this method does no
    // inflation and casts the result to this binding type.
    return (ActivityPayPasswordCheckCodeBinding)bind(component, view, R.layout.activity_pay_password_check_code);
  }
}
