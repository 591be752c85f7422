/*
 * Declares the title bar and number TextView of R.layout.activity_wx_number as public final fields
 * and provides factories that inflate or bind that layout. The component-free overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated variants that call
 * ViewDataBinding with the layout id. Subclasses pass both views to the protected constructor.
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
 * Binding for R.layout.activity_wx_number, with one final field per view in that layout that has an
 * id.
 */
public abstract class ActivityWxNumberBinding extends ViewDataBinding {

  @NonNull
  public final TitleBar titleBar;

  /**
   * Taken from the view with id R.id.tv_wx_number; the binding never reassigns it.
   */
  @NonNull
  public final TextView tvWxNumber;

  protected ActivityWxNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvWxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvWxNumber = tvWxNumber;
  }

  @NonNull
  public static ActivityWxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params are applied and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxNumberBinding>inflateInternal(inflater, R.layout.activity_wx_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false attachToRoot to the four-argument form.
    return ViewDataBinding.<ActivityWxNumberBinding>inflateInternal(inflater, R.layout.activity_wx_number, null, false, component);
  }

  public static ActivityWxNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wx_number.
    return (ActivityWxNumberBinding)bind(component, view, R.layout.activity_wx_number);
  }
}
