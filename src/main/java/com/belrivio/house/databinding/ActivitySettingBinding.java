/*
 * Gives typed access to the rows, marker images and text views of the activity_setting layout, and
 * creates instances through static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in
 * ViewDataBinding.bind on an inflated root view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the seventeen views a
 * subclass passes in and does nothing else, so every field is ready once construction returns.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

/**
 * Binding for R.layout.activity_setting, with one final field per view in that layout that has an
 * id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  /**
   * The four ImageView fields come first, then the nine RelativeLayout rows, then the four
   * TextViews. This is the same grouping the constructor parameters use.
   */
  @NonNull
  public final ImageView ivAccountPoint;

  @NonNull
  public final ImageView ivInfoPoint;

  @NonNull
  public final ImageView ivWxCodePoint;

  @NonNull
  public final ImageView ivWxNumberPoint;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountSetting;

  @NonNull
  public final RelativeLayout rlClearCe;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserService;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlWxNumber;

  /**
   * Final and set only in the constructor, like every view field here, so the reference never
   * changes after binding.
   */
  @NonNull
  public final TextView tvCe;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvVersion;

  /**
   * The seventeen view parameters map one-to-one, by position, onto the fields assigned below.
   * Because many share a type, passing them out of order compiles but puts views in the wrong
   * fields. For example, swapping the first two ImageViews would swap ivAccountPoint and
   * ivInfoPoint.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountPoint, ImageView ivInfoPoint, ImageView ivWxCodePoint,
      ImageView ivWxNumberPoint, RelativeLayout rlAboutUs, RelativeLayout rlAccountSetting,
      RelativeLayout rlClearCe, RelativeLayout rlCode, RelativeLayout rlInfo,
      RelativeLayout rlPrivacy, RelativeLayout rlUserService, RelativeLayout rlVersion,
      RelativeLayout rlWxNumber, TextView tvCe, TextView tvDestroy, TextView tvOutLogin,
      TextView tvVersion) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountPoint = ivAccountPoint;
    this.ivInfoPoint = ivInfoPoint;
    this.ivWxCodePoint = ivWxCodePoint;
    this.ivWxNumberPoint = ivWxNumberPoint;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountSetting = rlAccountSetting;
    this.rlClearCe = rlClearCe;
    this.rlCode = rlCode;
    this.rlInfo = rlInfo;
    this.rlPrivacy = rlPrivacy;
    this.rlUserService = rlUserService;
    this.rlVersion = rlVersion;
    this.rlWxNumber = rlWxNumber;
    this.tvCe = tvCe;
    this.tvDestroy = tvDestroy;
    this.tvOutLogin = tvOutLogin;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. A non-null root also supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot match the one-argument overload above.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of an activity_setting layout, because that layout id drives the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
