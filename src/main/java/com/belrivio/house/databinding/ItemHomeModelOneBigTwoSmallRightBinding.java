/*
 * Binds the item_home_model_one_big_two_small_right layout to three picture ImageViews and a title
 * ImageView. It has the same fields as ItemHomeModelOneBigTwoSmallBinding but its own layout id
 * and class. The convenience overloads fill in the default component and pass the call to the
 * deprecated ones. Only those deprecated overloads reach ViewDataBinding.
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

public abstract class ItemHomeModelOneBigTwoSmallRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Forwards the component, the root view and the local field count to ViewDataBinding before
   * filling the view fields.
   */
  protected ItemHomeModelOneBigTwoSmallRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelOneBigTwoSmallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOneBigTwoSmallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the null-root overload below, so any change to the layout
    // id must be made in both.
    return ViewDataBinding.<ItemHomeModelOneBigTwoSmallRightBinding>inflateInternal(inflater, R.layout.item_home_model_one_big_two_small_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelOneBigTwoSmallRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelOneBigTwoSmallRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelOneBigTwoSmallRightBinding>inflateInternal(inflater, R.layout.item_home_model_one_big_two_small_right, null, false, component);
  }

  public static ItemHomeModelOneBigTwoSmallRightBinding bind(@NonNull View view) {
    // Uses the default component, matching the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelOneBigTwoSmallRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, as ViewDataBinding.bind expects, then the view and the layout
    // id.
    return (ItemHomeModelOneBigTwoSmallRightBinding)bind(component, view, R.layout.item_home_model_one_big_two_small_right);
  }
}
