/*
 * Holds direct references to the thirteen id-bearing views of the dialog_guige layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper called with R.layout.dialog_guige, which builds a
 * concrete subclass that hands the found views to the protected constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the overloads
 * that take one, so all paths share the same inflation code.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;

/**
 * Binding for R.layout.dialog_guige, with one final field per view in that layout that has an id.
 */
public abstract class DialogGuigeBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView tvHasSelectSize;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceBehind;

  @NonNull
  public final TextView tvPriceFront;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LinearLayout viewShowNum;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout,
   * so a subclass must pass views in exactly this sequence; swapping two same-typed views, such as
   * two of the five TextViews, still compiles but points a field at the wrong widget.
   */
  protected DialogGuigeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNum, ImageView iv, ImageView ivAdd, ImageView ivClose, ImageView ivReduce,
      RecyclerView listview, TextView tvHasSelectSize, TextView tvLinePrice,
      TextView tvOriginalPrice, TextView tvPriceBehind, TextView tvPriceFront, TextView tvSure,
      LinearLayout viewShowNum) {
    // The base class is set up before any view is stored, and because the fields are final each
    // one keeps the view it received for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNum = edtNum;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivReduce = ivReduce;
    this.listview = listview;
    this.tvHasSelectSize = tvHasSelectSize;
    this.tvLinePrice = tvLinePrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceBehind = tvPriceBehind;
    this.tvPriceFront = tvPriceFront;
    this.tvSure = tvSure;
    this.viewShowNum = viewShowNum;
  }

  @NonNull
  public static DialogGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root as a child; with false, root only
    // supplies the layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_guige and returns the binding created for it, cast
    // through the type argument; component may be null per its annotation.
    return ViewDataBinding.<DialogGuigeBinding>inflateInternal(inflater, R.layout.dialog_guige, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root element are not resolved
    // against any container until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<DialogGuigeBinding>inflateInternal(inflater, R.layout.dialog_guige, null, false, component);
  }

  public static DialogGuigeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuigeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view expected to be the root of an already inflated dialog_guige
    // layout, cast to this type.
    return (DialogGuigeBinding)bind(component, view, R.layout.dialog_guige);
  }
}
