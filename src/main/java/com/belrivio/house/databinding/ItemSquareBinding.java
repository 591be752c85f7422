/*
 * Abstract binding for the item_square layout, exposing eleven views as final fields. They are a
 * circular avatar of the project's ImageViewCircle type, a picture RecyclerView, a product image
 * and RelativeLayout container, and seven TextViews. A subclass constructor sets the fields once.
 * Inflate and bind overloads without a component add DataBindingUtil's default component and
 * forward with R.layout.item_square.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.ImageViewCircle;

public abstract class ItemSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCircle ivHead;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewProduct;

  /**
   * Parameters follow alphabetical field order, so a subclass must reorder its resolved views to
   * match; ItemSquareBindingImpl does this, for example passing slot 10 as tvLinePrice and slot 2
   * as tvName.
   */
  protected ItemSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCircle ivHead, ImageView ivProduct, RecyclerView rvPic, TextView tvContent,
      TextView tvLinePrice, TextView tvName, TextView tvPrice, TextView tvShare, TextView tvTime,
      TextView tvTitle, RelativeLayout viewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivProduct = ivProduct;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvLinePrice = tvLinePrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewProduct = viewProduct;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is filled in; with attachToRoot true the item joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareBinding>inflateInternal(inflater, R.layout.item_square, null, false, component);
  }

  public static ItemSquareBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_square layout, since the lookup is keyed by
    // that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareBinding)bind(component, view, R.layout.item_square);
  }
}
