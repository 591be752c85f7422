/*
 * Abstract binding for activity_home_main that holds seven views: five tab TextViews, a TextView
 * named tvCarNum and a ViewPager. A subclass constructor supplies them once, and they stay fixed
 * for the life of the binding. The static inflate and bind overloads inflate or attach
 * R.layout.activity_home_main, and they pass DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;

/**
 * Binding for R.layout.activity_home_main, with one final field per view in that layout that has an
 * id.
 */
public abstract class ActivityHomeMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView tabCategory;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMy;

  @NonNull
  public final TextView tabShop;

  @NonNull
  public final TextView tabSquare;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical order of the field names, not layout order.
   * ActivityHomeMainBindingImpl passes bindings[3] (tab_category) first and bindings[1]
   * (view_pager) last, so any reordering here needs the same change there.
   */
  protected ActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabCategory, TextView tabHome, TextView tabMy, TextView tabShop, TextView tabSquare,
      TextView tvCarNum, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once; being final, the views cannot be swapped after construction.
    this.tabCategory = tabCategory;
    this.tabHome = tabHome;
    this.tabMy = tabMy;
    this.tabShop = tabShop;
    this.tabSquare = tabSquare;
    this.tvCarNum = tvCarNum;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ActivityHomeMainBinding>inflateInternal(inflater, R.layout.activity_home_main, null, false, component);
  }

  public static ActivityHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_home_main; the cast assumes
    // that layout.
    return (ActivityHomeMainBinding)bind(component, view, R.layout.activity_home_main);
  }
}
