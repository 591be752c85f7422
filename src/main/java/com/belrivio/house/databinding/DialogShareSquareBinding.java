/*
 * Gives final-field access to the two id-bearing views of the dialog_share_square layout, an
 * ImageView and a LinearLayout, and creates the binding by inflating that layout or wrapping an
 * already inflated view. Component-free overloads add the default component and forward to the
 * overloads that call ViewDataBinding with R.layout.dialog_share_square.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

/**
 * Binding for R.layout.dialog_share_square, with one final field per view in that layout that has
 * an id.
 */
public abstract class DialogShareSquareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Arguments must come as ivWx then viewShare; the two differ in type, so a swap would fail to
   * compile.
   */
  protected DialogShareSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWx, LinearLayout viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWx = ivWx;
    this.viewShare = viewShare;
  }

  @NonNull
  public static DialogShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only sized with root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share_square and returns the binding for it.
    return ViewDataBinding.<DialogShareSquareBinding>inflateInternal(inflater, R.layout.dialog_share_square, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params wait until the view is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument call with a null root and attachToRoot false.
    return ViewDataBinding.<DialogShareSquareBinding>inflateInternal(inflater, R.layout.dialog_share_square, null, false, component);
  }

  public static DialogShareSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view expected to be the root of an inflated dialog_share_square
    // layout.
    return (DialogShareSquareBinding)bind(component, view, R.layout.dialog_share_square);
  }
}
