/*
 * Exposes the views of activity_alter_mobile_one, which are the alter control, title bar and
 * mobile text, as final typed fields on one object. Instances come only from static methods:
 * inflate creates the hierarchy from the layout id, and bind attaches to an existing root. The
 * overloads without a component parameter supply DataBindingUtil's default component before
 * delegating. btnAlter is typed TextView, so only TextView methods reach it without a cast.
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

public abstract class ActivityAlterMobileOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlter;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  protected ActivityAlterMobileOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAlter, TitleBar titleBar, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlter = btnAlter;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivityAlterMobileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterMobileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterMobileOneBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterMobileOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterMobileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the returned root is detached and gets no layout
    // params from a parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAlterMobileOneBinding>inflateInternal(inflater, R.layout.activity_alter_mobile_one, null, false, component);
  }

  public static ActivityAlterMobileOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlterMobileOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlterMobileOneBinding)bind(component, view, R.layout.activity_alter_mobile_one);
  }
}
