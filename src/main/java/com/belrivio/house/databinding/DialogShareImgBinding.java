/*
 * Exposes the thirteen id-bearing views of the dialog_share_img layout as final fields and
 * supplies inflate and bind factories for that layout. Each factory without a component argument
 * adds DataBindingUtil.getDefaultComponent() and forwards, so every path ends in one
 * ViewDataBinding call carrying R.layout.dialog_share_img, which returns the concrete subclass.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

/**
 * Binding for R.layout.dialog_share_img, with one final field per view in that layout that has an
 * id.
 */
public abstract class DialogShareImgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linPyq;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * The parameter order is alphabetical; four ImageViews, four TextViews and five LinearLayouts
   * each share a type, so a subclass passing two of the same type in the wrong order would compile
   * and mis-wire them.
   */
  protected DialogShareImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivCode, ImageView ivImage, ImageView ivUser,
      LinearLayout linPhone, LinearLayout linPyq, LinearLayout linWx, TextView tvIntro,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvUserName, LinearLayout view,
      LinearLayout viewShare) {
    // The base class receives the component, root and observable field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.ivImage = ivImage;
    this.ivUser = ivUser;
    this.linPhone = linPhone;
    this.linPyq = linPyq;
    this.linWx = linWx;
    this.tvIntro = tvIntro;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
    // The field named view holds a LinearLayout from the layout, not the binding's root view,
    // which the base class tracks separately.
    this.view = view;
    this.viewShare = viewShare;
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if non-null, supplies layout params; the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_share_img through inflateInternal and returns the matching binding.
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the root element's layout params unapplied until the view
    // is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument call with root null and attachToRoot false.
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, null, false, component);
  }

  public static DialogShareImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_share_img layout and casts the binding
    // found for it.
    return (DialogShareImgBinding)bind(component, view, R.layout.dialog_share_img);
  }
}
