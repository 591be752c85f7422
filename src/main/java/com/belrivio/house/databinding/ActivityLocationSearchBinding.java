/*
 * Abstract binding for activity_location_search with four views fixed at construction: two
 * RecyclerViews, a TitleBar and a TextView. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_location_search, and bind casts the
 * binding found for an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

/**
 * Binding for R.layout.activity_location_search, with one final field per view in that layout that
 * has an id.
 */
public abstract class ActivityLocationSearchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurrent;

  /**
   * Parameters follow alphabetical field order (rvCity, rvHot, titleBar, tvCurrent).
   * ActivityLocationSearchBindingImpl fills them from slots 4, 3, 1 and 2, so both must change
   * together.
   */
  protected ActivityLocationSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvHot, TitleBar titleBar, TextView tvCurrent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once; callers read these views directly.
    this.rvCity = rvCity;
    this.rvHot = rvHot;
    this.titleBar = titleBar;
    this.tvCurrent = tvCurrent;
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; callers can use this instead of the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, and because no parent is given its XML layout params are
    // not applied.
    return ViewDataBinding.<ActivityLocationSearchBinding>inflateInternal(inflater, R.layout.activity_location_search, null, false, component);
  }

  public static ActivityLocationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityLocationSearchBinding)bind(component, view, R.layout.activity_location_search);
  }
}
