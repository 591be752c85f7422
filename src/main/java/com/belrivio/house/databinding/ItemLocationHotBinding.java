/*
 * Abstract binding for the item_location_hot layout that exposes a city TextView and a
 * RelativeLayout as final fields, set once by a subclass constructor. Inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to inflateInternal with this
 * layout id. The bind overloads wrap a view that is already inflated.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ItemLocationHotBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMyCity;

  /**
   * A RelativeLayout inside the layout, held apart from the binding root that is passed to the
   * superclass.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * tvMyCity and viewRoot are stored as given; the superclass keeps the root view and field count.
   */
  protected ItemLocationHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMyCity, RelativeLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMyCity = tvMyCity;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemLocationHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is added here; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationHotBinding>inflateInternal(inflater, R.layout.item_location_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocationHotBinding>inflateInternal(inflater, R.layout.item_location_hot, null, false, component);
  }

  public static ItemLocationHotBinding bind(@NonNull View view) {
    // The view must be the root of an item_location_hot layout for the id-keyed lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocationHotBinding)bind(component, view, R.layout.item_location_hot);
  }
}
