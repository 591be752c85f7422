/*
 * Gives final-field access to the five id-bearing views of the fragment_category layout, two
 * RecyclerViews, a SmartRefreshLayout from the scwang smartrefresh library, a LinearLayout and a
 * plain View, and creates the binding either by inflating that layout or by wrapping a view
 * already inflated from it. Component-free overloads add DataBindingUtil.getDefaultComponent() and
 * forward to overloads that call ViewDataBinding with R.layout.fragment_category, which picks and
 * returns the concrete subclass.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_category, with one final field per view in that layout that has an
 * id.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvTwo;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare that class for the view
   * with this id.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Views arrive in alphabetical order: rvOne, rvTwo, swipe, viewSearch, viewTop; rvOne and rvTwo
   * share a type, so swapping them would compile and mis-wire the two lists.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOne, RecyclerView rvTwo, SmartRefreshLayout swipe, LinearLayout viewSearch,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOne = rvOne;
    this.rvTwo = rvTwo;
    this.swipe = swipe;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suits a fragment creating its view: with attachToRoot false the container only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_category and returns the binding made for that
    // layout.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root element's layout params stay unapplied until the view is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument call with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_category layout and casts the result to
    // this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
