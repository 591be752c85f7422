/*
 * Binds the item_home_model_five_pic layout to typed references: four small ImageViews, a header
 * ImageView and the ConstraintLayout viewBg. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those deprecated
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ItemHomeModelFivePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgSmall1;

  @NonNull
  public final ImageView ivBgSmall2;

  @NonNull
  public final ImageView ivBgSmall3;

  @NonNull
  public final ImageView ivBgSmall4;

  @NonNull
  public final ImageView ivHeaderBg;

  /**
   * Typed as ConstraintLayout, so code that changes it gets that class's API without casting.
   */
  @NonNull
  public final ConstraintLayout viewBg;

  /**
   * Arguments arrive in the same order as the fields are declared, and _localFieldCount goes
   * straight to the base class.
   */
  protected ItemHomeModelFivePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgSmall1, ImageView ivBgSmall2, ImageView ivBgSmall3, ImageView ivBgSmall4,
      ImageView ivHeaderBg, ConstraintLayout viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgSmall1 = ivBgSmall1;
    this.ivBgSmall2 = ivBgSmall2;
    this.ivBgSmall3 = ivBgSmall3;
    this.ivBgSmall4 = ivBgSmall4;
    this.ivHeaderBg = ivHeaderBg;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelFivePicBinding>inflateInternal(inflater, R.layout.item_home_model_five_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelFivePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view carries no layout parameters from
    // a container until a caller adds it somewhere.
    return ViewDataBinding.<ItemHomeModelFivePicBinding>inflateInternal(inflater, R.layout.item_home_model_five_pic, null, false, component);
  }

  public static ItemHomeModelFivePicBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component, so both bind entry points
    // share one code path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelFivePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeModelFivePicBinding)bind(component, view, R.layout.item_home_model_five_pic);
  }
}
