/*
 * Gives typed access to the single image view of the item_category_banner layout. The inflate
 * overloads build a new view tree from the layout, and the bind overloads wrap one that already
 * exists. Both hand the work to the data binding library, which creates the concrete subclass and
 * passes the found image view to the protected constructor for the public final ivPic field.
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

public abstract class ItemCategoryBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * Receives the one image view found in the layout; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected ItemCategoryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, null if none was registered; when attachToParent
    // is false, parent is used only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryBannerBinding>inflateInternal(inflater, R.layout.item_category_banner, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with a null parent and no attaching, so the caller must place the root in
    // a container.
    return ViewDataBinding.<ItemCategoryBannerBinding>inflateInternal(inflater, R.layout.item_category_banner, null, false, component);
  }

  public static ItemCategoryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id so the library returns the binding class for the given root.
    return (ItemCategoryBannerBinding)bind(component, view, R.layout.item_category_banner);
  }
}
