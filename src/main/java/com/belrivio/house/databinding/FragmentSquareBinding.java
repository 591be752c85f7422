/*
 * Gives typed access to the views of the fragment_square layout: a top view, a refresh layout that
 * wraps a consecutive scroller, a search row with its text view, a banner header, a sliding tab
 * strip and a view pager. The static inflate overloads build the view tree from the layout, and
 * the bind overloads attach to a tree that is already inflated. Each path ends in the data binding
 * library, which creates the concrete subclass and passes every view it found to the protected
 * constructor. Callers then read the public final fields directly and never look views up by id.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.belrivio.house.R;
import com.belrivio.house.view.custom.MyBanner;
import com.belrivio.house.view.custom.consecutivescroller.ConsecutiveScrollerLayout;
import com.belrivio.house.view.custom.consecutivescroller.ConsecutiveViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final MyBanner bannerHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final ConsecutiveViewPager viewPager;

  @NonNull
  public final LinearLayout viewSearch;

  @NonNull
  public final View viewTop;

  /**
   * Only a subclass can call this constructor, and the library supplies the views in this fixed
   * parameter order; _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyBanner bannerHeader, SmartRefreshLayout refreshLayout,
      ConsecutiveScrollerLayout scrollerLayout, SlidingTabLayout tabLayout,
      TextView tvSearchContent, ConsecutiveViewPager viewPager, LinearLayout viewSearch,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHeader = bannerHeader;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.tvSearchContent = tvSearchContent;
    this.viewPager = viewPager;
    this.viewSearch = viewSearch;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the component registered through DataBindingUtil.setDefaultComponent, which is null
    // unless one was set; with attachToParent true the new root is added to parent, otherwise
    // parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a container; the caller must add it to one.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given root view.
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
