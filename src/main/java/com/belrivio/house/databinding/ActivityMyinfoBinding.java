/*
 * Gives typed access to the head image, three clickable rows, the title bar and two text views of
 * the activity_myinfo layout, and creates instances through static factories. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id. The bind overloads reach
 * ViewDataBinding.bind on an inflated root. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the seven views a
 * subclass supplies and does nothing else.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.ImageViewCircle;
import com.belrivio.house.view.custom.TitleBar;

/**
 * Binding for R.layout.activity_myinfo, with one final field per view in that layout that has an
 * id.
 */
public abstract class ActivityMyinfoBinding extends ViewDataBinding {

  /**
   * Final and set only in the constructor, so each field keeps the view it was given when the
   * binding was built.
   */
  @NonNull
  public final ImageViewCircle ivHead;

  @NonNull
  public final RelativeLayout rlLoginPassword;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * The seven view parameters come in the same order as the fields. A subclass passing them out of
   * order would, for example, put a RelativeLayout meant for rlName into rlMobile without any type
   * error.
   */
  protected ActivityMyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCircle ivHead, RelativeLayout rlLoginPassword, RelativeLayout rlMobile,
      RelativeLayout rlName, TitleBar titleBar, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlLoginPassword = rlLoginPassword;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout becomes a child of root. A non-null root
    // supplies its layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached root view to place itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyinfoBinding>inflateInternal(inflater, R.layout.activity_myinfo, null, false, component);
  }

  public static ActivityMyinfoBinding bind(@NonNull View view) {
    // The view must be the root of an activity_myinfo layout, because the lookup is made with that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (ActivityMyinfoBinding)bind(component, view, R.layout.activity_myinfo);
  }
}
