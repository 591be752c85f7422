/*
 * Binds the item_home_model_product_list layout to a title ImageView and the RecyclerView
 * rvModelProduct. The inflate overloads create the view tree from that layout, and bind wraps one
 * that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;

public abstract class ItemHomeModelProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  /**
   * Exposes the RecyclerView so its adapter and layout manager can be set from outside; nothing in
   * this class configures it.
   */
  @NonNull
  public final RecyclerView rvModelProduct;

  /**
   * Stores both views after ViewDataBinding has been initialised with the component and the local
   * field count.
   */
  protected ItemHomeModelProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, RecyclerView rvModelProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvModelProduct = rvModelProduct;
  }

  @NonNull
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning before the result is wrapped
    // in this binding type.
    return ViewDataBinding.<ItemHomeModelProductListBinding>inflateInternal(inflater, R.layout.item_home_model_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelProductListBinding>inflateInternal(inflater, R.layout.item_home_model_product_list, null, false, component);
  }

  public static ItemHomeModelProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result for a view built from item_home_model_product_list.
    return (ItemHomeModelProductListBinding)bind(component, view, R.layout.item_home_model_product_list);
  }
}
