/*
 * Gives typed access to the sixteen views of the view_pay layout: three CheckBoxes, three
 * ImageViews, four RelativeLayouts, four TextViews, a TitleBar and a CircularProgress. Creation
 * either inflates R.layout.view_pay through inflateInternal or wraps an existing view through the
 * base bind. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the ones that take it. Each field is final and assigned exactly once in the
 * constructor.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.CircularProgress;
import com.belrivio.house.view.custom.TitleBar;

public abstract class ViewPayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbPayment;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout linContent;

  /**
   * Declared with the custom CircularProgress type. The view that ViewPayBindingImpl casts into
   * this field must be that class or a subclass, or construction fails on the cast.
   */
  @NonNull
  public final CircularProgress loading;

  @NonNull
  public final RelativeLayout relAlipay;

  @NonNull
  public final RelativeLayout relPayment;

  @NonNull
  public final RelativeLayout relWechat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvSurepay;

  /**
   * Arguments are positional and many share a type: three CheckBoxes, three ImageViews, four
   * RelativeLayouts and four TextViews. A subclass that passes them in a different order still
   * compiles but assigns the fields to the wrong views.
   */
  protected ViewPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAlipay, CheckBox cbPayment, CheckBox cbWechat, ImageView iv1, ImageView iv2,
      ImageView iv3, RelativeLayout linContent, CircularProgress loading, RelativeLayout relAlipay,
      RelativeLayout relPayment, RelativeLayout relWechat, TitleBar titleBar, TextView tv3,
      TextView tvMoney, TextView tvPayment, TextView tvSurepay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAlipay = cbAlipay;
    this.cbPayment = cbPayment;
    this.cbWechat = cbWechat;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.linContent = linContent;
    this.loading = loading;
    this.relAlipay = relAlipay;
    this.relPayment = relPayment;
    this.relWechat = relWechat;
    this.titleBar = titleBar;
    this.tv3 = tv3;
    this.tvMoney = tvMoney;
    this.tvPayment = tvPayment;
    this.tvSurepay = tvSurepay;
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPayBinding>inflateInternal(inflater, R.layout.view_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the returned root is not yet in any container.
    return ViewDataBinding.<ViewPayBinding>inflateInternal(inflater, R.layout.view_pay, null, false, component);
  }

  public static ViewPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPayBinding)bind(component, view, R.layout.view_pay);
  }
}
