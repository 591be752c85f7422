/*
 * Abstract binding for the item_home_model_two_normal layout that exposes two picture views and a
 * title view as final fields. A subclass constructor sets those fields once. The inflate overloads
 * without a component fill in DataBindingUtil's default component and then reach inflateInternal
 * with this layout id, while the bind overloads wrap a view that was already inflated.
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

public abstract class ItemHomeModelTwoNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Views arrive in the order ivPic1, ivPic2, ivTitle; the fields are final, so this constructor
   * is the only place they are set.
   */
  protected ItemHomeModelTwoNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivPic2, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivTitle = ivTitle;
  }

  /**
   * Uses the default component; with a non-null root and attachToRoot true the inflated item is
   * added to that parent.
   */
  @NonNull
  public static ItemHomeModelTwoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelTwoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelTwoNormalBinding>inflateInternal(inflater, R.layout.item_home_model_two_normal, root, attachToRoot, component);
  }

  /**
   * Inflates detached (null root, attachToRoot false), so the parent's layout params are not
   * applied to the item's root.
   */
  @NonNull
  public static ItemHomeModelTwoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelTwoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelTwoNormalBinding>inflateInternal(inflater, R.layout.item_home_model_two_normal, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_home_model_two_normal layout, because the
   * lookup below is keyed by that layout id.
   */
  public static ItemHomeModelTwoNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelTwoNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeModelTwoNormalBinding)bind(component, view, R.layout.item_home_model_two_normal);
  }
}
