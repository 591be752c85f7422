/*
 * Wraps the views of the item_category_two layout: a title image, a title text and a nested
 * RecyclerView for child entries. The inflate overloads create the view tree, and the bind
 * overloads attach to one that already exists. Each goes through the data binding library, which
 * builds the concrete subclass and gives the found views to the protected constructor. The nested
 * list gets its own adapter from the caller, separate from whatever list holds this entry.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;

public abstract class ItemCategoryTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order: the title image, then the child list, then the title
   * text.
   */
  protected ItemCategoryTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitle, RecyclerView rvChild, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.rvChild = rvChild;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component, null unless registered; parent gives the
    // root its layout parameters even when it is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTwoBinding>inflateInternal(inflater, R.layout.item_category_two, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCategoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root has no layout parameters until a container
    // adds it.
    return ViewDataBinding.<ItemCategoryTwoBinding>inflateInternal(inflater, R.layout.item_category_two, null, false, component);
  }

  public static ItemCategoryTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoryTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses item_category_two's id to pick the matching binding for the given view.
    return (ItemCategoryTwoBinding)bind(component, view, R.layout.item_category_two);
  }
}
