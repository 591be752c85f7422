/*
 * Exposes the ten id-bearing views of the dialog_share layout, three images, two texts and five
 * LinearLayouts, as final fields, and creates the binding either by inflating that layout or by
 * wrapping a view already inflated from it. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which in turn call
 * ViewDataBinding with R.layout.dialog_share, so layout lookup and subclass creation happen in one
 * place.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

/**
 * Binding for R.layout.dialog_share, with one final field per view in that layout that has an id.
 */
public abstract class DialogShareBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout linPyq;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Views must arrive in the alphabetical order of the parameters; the five LinearLayouts share a
   * type, so passing two of them swapped would compile and wire linWx, linSave or viewShare to the
   * wrong view.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ImageView ivImage, ImageView ivUser, LinearLayout linPyq,
      LinearLayout linSave, LinearLayout linWx, TextView tvIntro, TextView tvUserName,
      LinearLayout viewContent, LinearLayout viewShare) {
    // The base class is initialized first; the fields are then set once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivImage = ivImage;
    this.ivUser = ivUser;
    this.linPyq = linPyq;
    this.linSave = linSave;
    this.linWx = linWx;
    this.tvIntro = tvIntro;
    this.tvUserName = tvUserName;
    this.viewContent = viewContent;
    this.viewShare = viewShare;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the inflated root is not added to root, which only provides its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share and returns the binding made for it, cast
    // through the type argument.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout params are not applied until the view is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument call with a null root and attachToRoot false.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that should be the root of an inflated dialog_share layout.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
