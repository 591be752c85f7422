/*
 * Gives typed access to the title bar and three text views of the activity_my_refer layout, and
 * creates instances through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind on an inflated root view. The default component comes from
 * DataBindingUtil.getDefaultComponent() when none is passed. The protected constructor only stores
 * views that a subclass supplies.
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
 * Binding for R.layout.activity_my_refer, with one final field per view in that layout that has an
 * id.
 */
public abstract class ActivityMyReferBinding extends ViewDataBinding {

  /**
   * Each field is final and assigned once in the constructor, so its view never changes after
   * binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvReferrer;

  @NonNull
  public final TextView tvReferrerPhone;

  /**
   * Parameter order titleBar, tvCode, tvReferrer, tvReferrerPhone decides which view lands in
   * which field, so a subclass must pass views in exactly this order.
   */
  protected ActivityMyReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, TextView tvCode, TextView tvReferrer, TextView tvReferrerPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvCode = tvCode;
    this.tvReferrer = tvReferrer;
    this.tvReferrerPhone = tvReferrerPhone;
  }

  @NonNull
  public static ActivityMyReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. A non-null root provides its layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReferBinding>inflateInternal(inflater, R.layout.activity_my_refer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReferBinding>inflateInternal(inflater, R.layout.activity_my_refer, null, false, component);
  }

  public static ActivityMyReferBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_my_refer layout, because that layout id is used
    // for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReferBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base type that ViewDataBinding.bind returns.
    return (ActivityMyReferBinding)bind(component, view, R.layout.activity_my_refer);
  }
}
