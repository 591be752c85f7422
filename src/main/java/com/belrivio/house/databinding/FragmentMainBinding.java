/*
 * Holds typed references to the fifteen id-tagged views of the main screen layout and supplies the
 * static factories that build or attach a binding for it. The inflate overloads either attach to a
 * given parent or return a detached root, while bind wraps a view that already exists. Each path
 * without a component argument substitutes DataBindingUtil's default component before reaching
 * ViewDataBinding with R.layout.fragment_main.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.LowNestScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_main, with one final field per view in that layout that has an id.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView againGet;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final ImageView ivFloat;

  @NonNull
  public final ImageView ivHeaderTwo;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvModel;

  /**
   * Typed as LowNestScrollView, so the layout must declare that class for this id or the cast in
   * the subclass fails.
   */
  @NonNull
  public final LowNestScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final LinearLayout viewLike;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final View viewTopBg;

  /**
   * The parameters follow the field names alphabetically, not the layout order. A subclass must
   * pass views in exactly this order, since swapping same-typed views (three RecyclerViews, three
   * ImageViews) still compiles but puts them in the wrong fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView againGet, Banner bannerHeader, ImageView ivFloat, ImageView ivHeaderTwo,
      ImageView ivMsg, RecyclerView rvIcon, RecyclerView rvLike, RecyclerView rvModel,
      LowNestScrollView scrollView, SmartRefreshLayout swipe, TextView tvLocation,
      TextView tvMsgNum, LinearLayout viewLike, LinearLayout viewSearch, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againGet = againGet;
    this.bannerHeader = bannerHeader;
    this.ivFloat = ivFloat;
    this.ivHeaderTwo = ivHeaderTwo;
    this.ivMsg = ivMsg;
    this.rvIcon = rvIcon;
    this.rvLike = rvLike;
    this.rvModel = rvModel;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.tvLocation = tvLocation;
    this.tvMsgNum = tvMsgNum;
    this.viewLike = viewLike;
    this.viewSearch = viewSearch;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of a view already inflated from fragment_main and casts
    // the result to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
