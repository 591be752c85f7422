/*
 * Binds the item_home_model_one_pic_small layout to ivPic1 and ivTitle, both ImageViews. The
 * fields match those of ItemHomeModelOnePicBinding, but the class is tied to its own layout id.
 * Every factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that id,
 * after filling in the default component where the caller gave none.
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

public abstract class ItemHomeModelOnePicSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Hands the binding state to ViewDataBinding first, as a Java constructor must, then stores the
   * two views.
   */
  protected ItemHomeModelOnePicSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root during inflation, so
    // callers must not add it again.
    return ViewDataBinding.<ItemHomeModelOnePicSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOnePicSmallBinding>inflateInternal(inflater, R.layout.item_home_model_one_pic_small, null, false, component);
  }

  public static ItemHomeModelOnePicSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOnePicSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this layout's binding class.
    return (ItemHomeModelOnePicSmallBinding)bind(component, view, R.layout.item_home_model_one_pic_small);
  }
}
