/*
 * Binds the item_home_model_one_pic layout to two ImageViews, ivPic1 and ivTitle. The inflate
 * overloads build the view tree from that layout and return its binding, while bind wraps a view
 * that was inflated elsewhere. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeModelOnePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Only the base class sees _bindingComponent and _localFieldCount, and this constructor stores
   * just the two views.
   */
  protected ItemHomeModelOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding rather than the view; the inflated root view is available from it
    // through getRoot().
    return ViewDataBinding.<ItemHomeModelOnePicBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout root's layout_ attributes,
    // since no container is known to interpret them.
    return ViewDataBinding.<ItemHomeModelOnePicBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic, null, false, component);
  }

  public static ItemHomeModelOnePicBinding bind(@NonNull View view) {
    // Shares the two-argument path, passing in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOnePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeModelOnePicBinding)bind(component, view, R.layout.item_home_model_one_pic);
  }
}
