/*
 * Gives typed, final access to the twenty-four id-tagged views of the fragment_my layout and the
 * static entry points that produce a binding for it. A caller either inflates the layout, attached
 * to a parent or detached, or binds a view already built from it. The shorter overloads add
 * DataBindingUtil's default component and fall through to the deprecated forms, which name
 * R.layout.fragment_my to ViewDataBinding. The fields are assigned only in the constructor.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_my, with one final field per view in that layout that has an id.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {

  /**
   * Each view field is non-null and final, assigned once by the constructor.
   */
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivRefre;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvTool;

  @NonNull
  public final SmartRefreshLayout swp;

  @NonNull
  public final TextView tvCounpon;

  @NonNull
  public final TextView tvDfh;

  @NonNull
  public final TextView tvDfk;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvSh;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYwc;

  @NonNull
  public final RelativeLayout viewDfh;

  @NonNull
  public final RelativeLayout viewDfk;

  @NonNull
  public final RelativeLayout viewDsh;

  @NonNull
  public final RelativeLayout viewSh;

  @NonNull
  public final View viewTop;

  @NonNull
  public final RelativeLayout viewYwc;

  /**
   * Twenty-four views follow the three base arguments in alphabetical field order. Ten are
   * TextViews, six ImageViews and five RelativeLayouts, so swapping same-typed arguments still
   * compiles but binds the wrong view.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader, ImageView ivIdentify, ImageView ivInvite, ImageView ivMsg,
      ImageView ivRefre, ImageView ivSetting, RecyclerView rvTool, SmartRefreshLayout swp,
      TextView tvCounpon, TextView tvDfh, TextView tvDfk, TextView tvDsh, TextView tvLookMore,
      TextView tvMoney, TextView tvMsgNum, TextView tvSh, TextView tvUserName, TextView tvYwc,
      RelativeLayout viewDfh, RelativeLayout viewDfk, RelativeLayout viewDsh, RelativeLayout viewSh,
      View viewTop, RelativeLayout viewYwc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.ivIdentify = ivIdentify;
    this.ivInvite = ivInvite;
    this.ivMsg = ivMsg;
    this.ivRefre = ivRefre;
    this.ivSetting = ivSetting;
    this.rvTool = rvTool;
    this.swp = swp;
    this.tvCounpon = tvCounpon;
    this.tvDfh = tvDfh;
    this.tvDfk = tvDfk;
    this.tvDsh = tvDsh;
    this.tvLookMore = tvLookMore;
    this.tvMoney = tvMoney;
    this.tvMsgNum = tvMsgNum;
    this.tvSh = tvSh;
    this.tvUserName = tvUserName;
    this.tvYwc = tvYwc;
    this.viewDfh = viewDfh;
    this.viewDfk = viewDfk;
    this.viewDsh = viewDsh;
    this.viewSh = viewSh;
    this.viewTop = viewTop;
    this.viewYwc = viewYwc;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my under root and returns the binding set up for
    // the new view; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent, and the caller must
    // add it.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_my; the result is cast to this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
