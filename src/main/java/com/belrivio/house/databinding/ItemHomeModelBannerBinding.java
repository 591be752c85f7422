/*
 * Exposes the views of the item_home_model_banner layout: a Banner from the com.youth.banner
 * library and a title image. The inflate overloads build the view tree from the layout, while the
 * bind overloads wrap an existing one. Each ends in the data binding library, which creates the
 * concrete subclass and hands the two views to the protected constructor. The caller then sets up
 * the banner's adapter and images through the public final fields.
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

public abstract class ItemHomeModelBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The library passes the banner first and the title image second, in the same order as the
   * fields.
   */
  protected ItemHomeModelBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivTitle = ivTitle;
  }

  @NonNull
  public static ItemHomeModelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was set; when
    // attachToParent is false, parent only shapes the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeModelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModelBannerBinding>inflateInternal(inflater, R.layout.item_home_model_banner, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeModelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeModelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<ItemHomeModelBannerBinding>inflateInternal(inflater, R.layout.item_home_model_banner, null, false, component);
  }

  public static ItemHomeModelBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeModelBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the root view to this binding class by the item_home_model_banner layout id.
    return (ItemHomeModelBannerBinding)bind(component, view, R.layout.item_home_model_banner);
  }
}
