/*
 * Binds the item_home_model_three_pic layout to three RoundedImageView fields, ivPic1 to ivPic3,
 * and an ivTitle ImageView. The convenience overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those deprecated
 * overloads are the only factories that call into ViewDataBinding with this layout's id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.belrivio.house.R;

public abstract class ItemHomeModelThreePicBinding extends ViewDataBinding {
  /**
   * Typed as RoundedImageView, unlike the ImageView pictures in ItemHomeModelThreeNormalBinding,
   * so that library's corner settings can be reached without a cast.
   */
  @NonNull
  public final RoundedImageView ivPic1;

  @NonNull
  public final RoundedImageView ivPic2;

  @NonNull
  public final RoundedImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The picture parameters must be RoundedImageView instances, while ivTitle stays a plain
   * ImageView.
   */
  protected ItemHomeModelThreePicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivPic1, RoundedImageView ivPic2,
      RoundedImageView ivPic3, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only provides layout parameters and the
    // view stays detached.
    return ViewDataBinding.<ItemHomeModelThreePicBinding>inflateInternal(inflater, R.layout.item_home_model_three_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelThreePicBinding>inflateInternal(inflater, R.layout.item_home_model_three_pic, null, false, component);
  }

  public static ItemHomeModelThreePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelThreePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home_model_three_pic and casts the result to this
    // type.
    return (ItemHomeModelThreePicBinding)bind(component, view, R.layout.item_home_model_three_pic);
  }
}
