/*
 * Maps activity_alter_pay_password to six numbered EditText fields, edt1 to edt6, plus the title
 * bar, so code can work with the six entry boxes by name. All construction runs through the static
 * inflate and bind overloads, and each one resolves to a ViewDataBinding call with that layout id.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

public abstract class ActivityAlterPayPasswordBinding extends ViewDataBinding {
  /**
   * edt1 through edt6 are separate fields rather than an array, so code that walks all six boxes
   * must name each one.
   */
  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final EditText edt4;

  @NonNull
  public final EditText edt5;

  @NonNull
  public final EditText edt6;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The six EditText arguments go to edt1 through edt6 in order, and since all share one type,
   * swapping two arguments would swap boxes without a compile error.
   */
  protected ActivityAlterPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edt1, EditText edt2, EditText edt3, EditText edt4, EditText edt5,
      EditText edt6, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.edt4 = edt4;
    this.edt5 = edt5;
    this.edt6 = edt6;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAlterPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterPayPasswordBinding>inflateInternal(inflater, R.layout.activity_alter_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so attachToRoot is fixed at false and the root view comes back
    // unattached.
    return ViewDataBinding.<ActivityAlterPayPasswordBinding>inflateInternal(inflater, R.layout.activity_alter_pay_password, null, false, component);
  }

  public static ActivityAlterPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlterPayPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAlterPayPasswordBinding)bind(component, view, R.layout.activity_alter_pay_password);
  }
}
