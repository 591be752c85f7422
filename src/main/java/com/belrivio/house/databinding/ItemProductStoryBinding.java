/*
 * Abstract binding for the item_product_story layout, pairing a title ImageView with a
 * RecyclerView as final fields that a subclass constructor sets once. The RecyclerView gets no
 * adapter or layout manager here, so the caller must set both before it shows any rows. Inflate
 * and bind overloads add DataBindingUtil's default component and route to inflateInternal or bind
 * with R.layout.item_product_story.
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

public abstract class ItemProductStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvModelProduct;

  /**
   * Fields are assigned straight from the arguments; nothing here configures the RecyclerView.
   */
  protected ItemProductStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RecyclerView rvModelProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvModelProduct = rvModelProduct;
  }

  @NonNull
  public static ItemProductStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is filled in before delegating; attachToRoot true adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductStoryBinding>inflateInternal(inflater, R.layout.item_product_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductStoryBinding>inflateInternal(inflater, R.layout.item_product_story, null, false, component);
  }

  public static ItemProductStoryBinding bind(@NonNull View view) {
    // Pass the root view of an inflated item_product_story layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductStoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductStoryBinding)bind(component, view, R.layout.item_product_story);
  }
}
