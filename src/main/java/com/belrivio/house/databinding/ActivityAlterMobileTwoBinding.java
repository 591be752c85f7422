/*
 * Gives typed access to the views of activity_alter_mobile_two: two buttons, a code field, a phone
 * field and the title bar. The inflate overloads create a fresh view tree from that layout id, and
 * the bind overloads wrap a tree already inflated from it. Each shorter overload forwards to a
 * longer one, ending at inflateInternal or the inherited bind with the activity_alter_mobile_two
 * id.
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

public abstract class ActivityAlterMobileTwoBinding extends ViewDataBinding {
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
   * Stores the five views and hands the binding component, root and _localFieldCount to
   * ViewDataBinding, which owns the root view and its observer setup.
   */
  protected ActivityAlterMobileTwoBinding(Object _bindingComponent, View _root,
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
  public static ActivityAlterMobileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterMobileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterMobileTwoBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterMobileTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterMobileTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterMobileTwoBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_two, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example by setContentView; the view
   * passed in must be that layout's root.
   */
  public static ActivityAlterMobileTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlterMobileTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlterMobileTwoBinding)bind(component, view, R.layout.activity_alter_mobile_two);
  }
}
