/*
 * Gives typed access to the views of the item_square_tab layout, an ImageView and a TextView, and
 * creates instances either by inflating that layout or by binding a view already inflated from it.
 * Each inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. Every creation path therefore ends in
 * inflateInternal or the base bind call with R.layout.item_square_tab.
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

public abstract class ItemSquareTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTab;

  /**
   * A subclass passes the views it has already located in the inflated tree. The base constructor
   * receives the component, the root and the count of observed local fields before the view fields
   * are set.
   */
  protected ItemSquareTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareTabBinding>inflateInternal(inflater, R.layout.item_square_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemSquareTabBinding>inflateInternal(inflater, R.layout.item_square_tab, null, false, component);
  }

  public static ItemSquareTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareTabBinding)bind(component, view, R.layout.item_square_tab);
  }
}
