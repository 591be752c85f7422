/*
 * Abstract binding for the item_home_model_two_scroll layout, holding two picture ImageViews, a
 * HorizontalScrollView and one more child typed only as View. A subclass constructor assigns all
 * four fields once. The public inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.item_home_model_two_scroll.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ItemHomeModelTwoScrollBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods here, not ImageView ones.
   */
  @NonNull
  public final View iv2;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final HorizontalScrollView viewSwipe;

  /**
   * Arguments are assigned in declaration order; swapping two same-typed views in a subclass call
   * would silently cross ivPic1 and ivPic2.
   */
  protected ItemHomeModelTwoScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iv2, ImageView ivPic1, ImageView ivPic2, HorizontalScrollView viewSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv2 = iv2;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.viewSwipe = viewSwipe;
  }

  @NonNull
  public static ItemHomeModelTwoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the item to root, false only uses root
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelTwoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelTwoScrollBinding>inflateInternal(inflater, R.layout.item_home_model_two_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelTwoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere and gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelTwoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelTwoScrollBinding>inflateInternal(inflater, R.layout.item_home_model_two_scroll, null, false, component);
  }

  public static ItemHomeModelTwoScrollBinding bind(@NonNull View view) {
    // Expects the root view of this layout; the lookup is keyed by
    // R.layout.item_home_model_two_scroll.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelTwoScrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeModelTwoScrollBinding)bind(component, view, R.layout.item_home_model_two_scroll);
  }
}
