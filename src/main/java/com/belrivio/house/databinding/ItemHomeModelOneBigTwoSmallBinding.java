/*
 * Binds the item_home_model_one_big_two_small layout to three picture ImageViews and a title
 * ImageView. Each static factory resolves to one ViewDataBinding call with this layout's id.
 * inflate creates the views from the layout, while bind attaches this binding type to views that
 * already exist.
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

public abstract class ItemHomeModelOneBigTwoSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Each ImageView parameter is copied into the field of the same name, in declaration order.
   */
  protected ItemHomeModelOneBigTwoSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers that do not manage a component
    // get whatever default was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflated view pick up root's layout
    // parameters without being added to it yet.
    return ViewDataBinding.<ItemHomeModelOneBigTwoSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_big_two_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOneBigTwoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOneBigTwoSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_big_two_small, null, false, component);
  }

  public static ItemHomeModelOneBigTwoSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOneBigTwoSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_home_model_one_big_two_small, and casts the result from
    // the base ViewDataBinding to this type.
    return (ItemHomeModelOneBigTwoSmallBinding)bind(component, view, R.layout.item_home_model_one_big_two_small);
  }
}
