/*
 * Abstract binding for activity_login_main that exposes six views fixed at construction: two
 * Buttons, a CheckBox, two ImageViews and a TextView. The static inflate overloads inflate
 * R.layout.activity_login_main through ViewDataBinding.inflateInternal, and bind attaches to an
 * existing view. The forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

/**
 * Binding for R.layout.activity_login_main, with one final field per view in that layout that has
 * an id.
 */
public abstract class ActivityLoginMainBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters are in alphabetical order (btnAccount, btnPhone, cb, ivClose, ivWx, tvTip).
   * ActivityLoginMainBindingImpl fills them from slots 3, 2, 5, 1, 4 and 6, so a change here needs
   * the matching change there.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccount, Button btnPhone, CheckBox cb, ImageView ivClose, ImageView ivWx,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once and, being final, cannot be replaced.
    this.btnAccount = btnAccount;
    this.btnPhone = btnPhone;
    this.cb = cb;
    this.ivClose = ivClose;
    this.ivWx = ivWx;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityLoginMainBinding>inflateInternal(inflater, R.layout.activity_login_main, null, false, component);
  }

  public static ActivityLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityLoginMainBinding)bind(component, view, R.layout.activity_login_main);
  }
}
