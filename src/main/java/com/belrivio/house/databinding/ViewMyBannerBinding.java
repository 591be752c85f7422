/*
 * Binds the view_my_banner layout, exposing a ViewPager and a LinearLayout named viewIndicator as
 * typed fields. Instances come from inflating the layout through inflateInternal or from wrapping
 * an already inflated view through the base bind. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it. Both fields are final
 * and set once in the constructor, so they refer to the same view objects for the binding's
 * lifetime.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;

public abstract class ViewMyBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by a concrete subclass that has already located both views. _localFieldCount is handed
   * to the base class unchanged.
   */
  protected ViewMyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewMyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyBannerBinding>inflateInternal(inflater, R.layout.view_my_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMyBannerBinding>inflateInternal(inflater, R.layout.view_my_banner, null, false, component);
  }

  public static ViewMyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMyBannerBinding)bind(component, view, R.layout.view_my_banner);
  }
}
