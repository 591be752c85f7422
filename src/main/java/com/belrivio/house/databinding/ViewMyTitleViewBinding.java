/*
 * Holds final references to seven views of the view_my_title_view layout (ivMsg, relMessage,
 * tvMsgNum, tvSearchContent, view1, viewSearch and viewTopBg), typed as ImageView, RelativeLayout,
 * TextView, LinearLayout or plain View. Creation either inflates R.layout.view_my_title_view
 * through inflateInternal or wraps an existing view with the base bind. The component-free
 * overloads supply DataBindingUtil's default component and delegate.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ViewMyTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RelativeLayout relMessage;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final RelativeLayout view1;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * Typed only as View, so callers need a cast to use any widget-specific method on it.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Views are matched to fields purely by position. Two TextViews and two RelativeLayouts share a
   * type each, so passing them in another order still compiles but wires the fields to the wrong
   * views.
   */
  protected ViewMyTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsg, RelativeLayout relMessage, TextView tvMsgNum, TextView tvSearchContent,
      RelativeLayout view1, LinearLayout viewSearch, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsg = ivMsg;
    this.relMessage = relMessage;
    this.tvMsgNum = tvMsgNum;
    this.tvSearchContent = tvSearchContent;
    this.view1 = view1;
    this.viewSearch = viewSearch;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static ViewMyTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyTitleViewBinding>inflateInternal(inflater, R.layout.view_my_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root where needed.
    return ViewDataBinding.<ViewMyTitleViewBinding>inflateInternal(inflater, R.layout.view_my_title_view, null, false, component);
  }

  public static ViewMyTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMyTitleViewBinding)bind(component, view, R.layout.view_my_title_view);
  }
}
