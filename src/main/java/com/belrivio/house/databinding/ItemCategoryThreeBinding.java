/*
 * Exposes the picture and name views of the item_category_three layout through public final
 * fields. New entries are created with the inflate overloads, and existing view trees are wrapped
 * with the bind overloads. All of them pass through the data binding library, which builds the
 * concrete subclass and hands the two found views to the protected constructor. Callers fill the
 * picture and the name text themselves.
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

public abstract class ItemCategoryThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvName;

  /**
   * The library supplies the image view first and the text view second, matching the field order.
   */
  protected ItemCategoryThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component to the one set via DataBindingUtil.setDefaultComponent, which is null
    // when none was set; attachToParent true adds the new root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryThreeBinding>inflateInternal(inflater, R.layout.item_category_three, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCategoryThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCategoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without container layout parameters, so
    // adding it to a container is the caller's job.
    return ViewDataBinding.<ItemCategoryThreeBinding>inflateInternal(inflater, R.layout.item_category_three, null, false, component);
  }

  public static ItemCategoryThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoryThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates for this root.
    return (ItemCategoryThreeBinding)bind(component, view, R.layout.item_category_three);
  }
}
