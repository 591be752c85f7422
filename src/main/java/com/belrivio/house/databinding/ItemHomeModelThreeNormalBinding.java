/*
 * Binds the item_home_model_three_normal layout to three ImageViews, ivPic1 to ivPic3, plus
 * ivTitle. Every instance comes from a static factory: inflate builds the views from that layout,
 * and bind attaches to existing ones. Each path reaches ViewDataBinding with this layout's id and
 * a component, which is the default one when none is given.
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

/**
 * Its fields are public and final, so callers read the views directly but cannot swap them.
 */
public abstract class ItemHomeModelThreeNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  protected ItemHomeModelThreeNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelThreeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, keeping one inflate path for each parent setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelThreeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelThreeNormalBinding>inflateInternal(inflater, R.layout.item_home_model_three_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelThreeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelThreeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so LayoutInflater does not apply the layout root's layout_ attributes.
    return ViewDataBinding.<ItemHomeModelThreeNormalBinding>inflateInternal(inflater, R.layout.item_home_model_three_normal, null, false, component);
  }

  public static ItemHomeModelThreeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelThreeNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_home_model_three_normal, and the result is cast to this class.
    return (ItemHomeModelThreeNormalBinding)bind(component, view, R.layout.item_home_model_three_normal);
  }
}
