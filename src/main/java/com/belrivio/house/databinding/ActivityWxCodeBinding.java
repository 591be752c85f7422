/*
 * Gives typed access to the code ImageView and title bar of R.layout.activity_wx_code and provides
 * inflate and bind factories for that layout. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants, which call ViewDataBinding with
 * the layout id. The protected constructor stores the two views a subclass passes in.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

/**
 * Binding for R.layout.activity_wx_code, with one final field per view in that layout that has an
 * id.
 */
public abstract class ActivityWxCodeBinding extends ViewDataBinding {

  /**
   * Filled from the view with id R.id.iv_code; it is final, so it stays fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityWxCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unless attachToRoot is true, root is used only for layout params; when it is true, the view
    // is added to root.
    return ViewDataBinding.<ActivityWxCodeBinding>inflateInternal(inflater, R.layout.activity_wx_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxCodeBinding>inflateInternal(inflater, R.layout.activity_wx_code, null, false, component);
  }

  public static ActivityWxCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_wx_code; the result is cast to this type.
    return (ActivityWxCodeBinding)bind(component, view, R.layout.activity_wx_code);
  }
}
