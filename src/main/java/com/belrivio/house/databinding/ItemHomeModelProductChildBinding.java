/*
 * Binds the item_home_model_product_child layout to one ImageView, ivProduct, and three TextViews:
 * tvLinePrice, tvPrice and tvTitle. A binding comes from an inflate overload, or from bind on an
 * existing view. Each overload reaches ViewDataBinding with this layout's id and a component,
 * which is the default one when none is passed.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ItemHomeModelProductChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  /**
   * A TextView separate from tvPrice, so the two prices can be set independently.
   */
  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The text and image views arrive as separate parameters and are stored in matching final
   * fields.
   */
  protected ItemHomeModelProductChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProduct, TextView tvLinePrice, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the LayoutInflater rules, and the component goes to
    // ViewDataBinding unchanged.
    return ViewDataBinding.<ItemHomeModelProductChildBinding>inflateInternal(inflater, R.layout.item_home_model_product_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that attach the view themselves later.
    return ViewDataBinding.<ItemHomeModelProductChildBinding>inflateInternal(inflater, R.layout.item_home_model_product_child, null, false, component);
  }

  public static ItemHomeModelProductChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelProductChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties this binding type to the given view through the product-child layout id, then casts.
    return (ItemHomeModelProductChildBinding)bind(component, view, R.layout.item_home_model_product_child);
  }
}
