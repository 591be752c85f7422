/*
 * Wraps the dialog_product_serve layout, exposing its three id-bearing views as final fields, and
 * provides inflate and bind entry points that route through ViewDataBinding with
 * R.layout.dialog_product_serve. Overloads lacking a component argument supply the default
 * component and delegate to those that take it, so each shape of call reaches one inflateInternal
 * or bind call.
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

/**
 * Binding for R.layout.dialog_product_serve, with one final field per view in that layout that has
 * an id.
 */
public abstract class DialogProductServeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSure;

  /**
   * Views arrive in the order ivClose, rvList, tvSure and are stored as given, so the subclass
   * must supply them in that order.
   */
  protected DialogProductServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvList, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogProductServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root to build the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which concrete binding is
    // returned.
    return ViewDataBinding.<DialogProductServeBinding>inflateInternal(inflater, R.layout.dialog_product_serve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductServeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the root element stay unapplied until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument path with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<DialogProductServeBinding>inflateInternal(inflater, R.layout.dialog_product_serve, null, false, component);
  }

  public static DialogProductServeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductServeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_product_serve layout and casts the result
    // to this type.
    return (DialogProductServeBinding)bind(component, view, R.layout.dialog_product_serve);
  }
}
