/*
 * Exposes the nineteen id-tagged views of the fragment_shop layout as final typed fields, along
 * with static factories for its binding. Inflating builds the view tree, optionally under a
 * parent, while bind adopts a view already built from the layout. The overloads that lack a
 * component supply DataBindingUtil's default and forward to the deprecated ones, which pass
 * R.layout.fragment_shop to ViewDataBinding.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_shop, with one final field per view in that layout that has an id.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {

  /**
   * The buttons come first because fields and constructor parameters follow alphabetical names,
   * not their place in the layout.
   */
  @NonNull
  public final Button btnManyDelete;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvNoUse;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMoneyBehind;

  @NonNull
  public final TextView tvMoneyFront;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final LinearLayout viewCar;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewMoney;

  @NonNull
  public final LinearLayout viewNoUser;

  @NonNull
  public final LinearLayout viewOperate;

  @NonNull
  public final View viewTop;

  /**
   * A subclass must supply the nineteen views in this exact order. With five TextViews, five
   * LinearLayouts and three RecyclerViews, swapping same-typed views still compiles but binds the
   * wrong view.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManyDelete, Button btnPay, ImageView ivAllSelect, ImageView ivDelete,
      RecyclerView rvCar, RecyclerView rvLike, RecyclerView rvNoUse, SmartRefreshLayout swipe,
      TextView tvLookMore, TextView tvManage, TextView tvMoneyBehind, TextView tvMoneyFront,
      TextView tvNotify, LinearLayout viewCar, LinearLayout viewEmpty, LinearLayout viewMoney,
      LinearLayout viewNoUser, LinearLayout viewOperate, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManyDelete = btnManyDelete;
    this.btnPay = btnPay;
    this.ivAllSelect = ivAllSelect;
    this.ivDelete = ivDelete;
    this.rvCar = rvCar;
    this.rvLike = rvLike;
    this.rvNoUse = rvNoUse;
    this.swipe = swipe;
    this.tvLookMore = tvLookMore;
    this.tvManage = tvManage;
    this.tvMoneyBehind = tvMoneyBehind;
    this.tvMoneyFront = tvMoneyFront;
    this.tvNotify = tvNotify;
    this.viewCar = viewCar;
    this.viewEmpty = viewEmpty;
    this.viewMoney = viewMoney;
    this.viewNoUser = viewNoUser;
    this.viewOperate = viewOperate;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload below, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root when attachToRoot is true. Otherwise root only supplies
    // layout parameters, and the caller attaches the returned root.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters and stays unattached.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_shop, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result from ViewDataBinding is cast to this type.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
