/*
 * Abstract binding for the item_product_two layout, exposing seven views as final fields: a
 * product image, a title, price and line price, two tag TextViews and a LinearLayout container.
 * Unlike ItemProductBinding it has no ivTopDivide field. A subclass constructor assigns the fields
 * once. The public inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take R.layout.item_product_two.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ItemProductTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewProduct;

  /**
   * Five TextView parameters sit side by side, so argument order is the only thing keeping
   * tvLinePrice, tvPrice, tvTag1, tvTag2 and tvTitle apart.
   */
  protected ItemProductTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvLinePrice, TextView tvPrice, TextView tvTag1, TextView tvTag2,
      TextView tvTitle, LinearLayout viewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvLinePrice = tvLinePrice;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.viewProduct = viewProduct;
  }

  @NonNull
  public static ItemProductTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added; root may be null, which makes attachToRoot ineffective.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTwoBinding>inflateInternal(inflater, R.layout.item_product_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached item.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductTwoBinding>inflateInternal(inflater, R.layout.item_product_two, null, false, component);
  }

  public static ItemProductTwoBinding bind(@NonNull View view) {
    // Expects the root view of an item_product_two layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductTwoBinding)bind(component, view, R.layout.item_product_two);
  }
}
