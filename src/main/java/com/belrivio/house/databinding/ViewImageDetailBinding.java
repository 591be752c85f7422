/*
 * Exposes the single TextView of the view_image_detail layout and builds the binding either by
 * inflating that layout or by attaching to an existing view inflated from it. The overloads
 * lacking a component argument look up DataBindingUtil's default component and delegate. All
 * creation therefore goes through inflateInternal or bind with R.layout.view_image_detail.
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

import com.belrivio.house.R;

public abstract class ViewImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBusinessName;

  protected ViewImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBusinessName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBusinessName = tvBusinessName;
  }

  @NonNull
  public static ViewImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. The new tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImageDetailBinding>inflateInternal(inflater, R.layout.view_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the returned root is in no container until the
    // caller adds it.
    return ViewDataBinding.<ViewImageDetailBinding>inflateInternal(inflater, R.layout.view_image_detail, null, false, component);
  }

  public static ViewImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewImageDetailBinding)bind(component, view, R.layout.view_image_detail);
  }
}
