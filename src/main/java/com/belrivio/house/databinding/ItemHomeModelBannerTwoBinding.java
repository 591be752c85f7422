/*
 * Binds the item_home_model_banner_two layout to typed references for its Banner and its ivTitle
 * ImageView. Callers get an instance in one of two ways: an inflate overload creates the layout,
 * and bind wraps a view that was already inflated. Every path ends in a ViewDataBinding call keyed
 * on that same layout id.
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
import com.youth.banner.Banner;

public abstract class ItemHomeModelBannerTwoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The view references are final and set once, so a binding stays tied to the views it was built
   * with.
   */
  protected ItemHomeModelBannerTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ItemHomeModelBannerTwoBinding>inflateInternal(inflater, R.layout.item_home_model_banner_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeModelBannerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModelBannerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelBannerTwoBinding>inflateInternal(inflater, R.layout.item_home_model_banner_two, null, false, component);
  }

  public static ItemHomeModelBannerTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeModelBannerTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this layout's binding type.
    return (ItemHomeModelBannerTwoBinding)bind(component, view, R.layout.item_home_model_banner_two);
  }
}
