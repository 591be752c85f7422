/*
 * Declares typed handles for the commodity details screen's views, among them a video player, a
 * banner and two recycler views, plus the factory methods that build a binding for that screen.
 * The inflate overloads create a new view tree from R.layout.activity_commodity_details, while
 * bind attaches to a tree that already exists; both go through ViewDataBinding, which creates the
 * concrete subclass that fills the fields through the protected constructor. Each field is set
 * once there and never reassigned.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.aliyun.AliyunVodPlayerView;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.activity_commodity_details, with one final field per view in that layout
 * that has an id.
 */
public abstract class ActivityCommodityDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceBehind;

  @NonNull
  public final TextView tvPriceFront;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvSelectSize;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final AliyunVodPlayerView video;

  @NonNull
  public final Banner viewBanner;

  @NonNull
  public final LinearLayout viewSelectSize;

  @NonNull
  public final LinearLayout viewServe;

  @NonNull
  public final LinearLayout viewStory;

  @NonNull
  public final FrameLayout viewVideo;

  /**
   * Parameters follow the field names in alphabetical order, not their place in the layout; a
   * subclass must pass each view in this order, since swapping two of the same type, such as ivCar
   * and ivKefu, would still compile and put a view in the wrong field.
   */
  protected ActivityCommodityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnBuy, ImageView ivCar, ImageView ivKefu, ImageView ivLike,
      ImageView ivShare, ImageView ivStatus, RecyclerView rvImage, RecyclerView rvTag,
      ImageView titleLeft, TextView tvCarNum, TextView tvIntro, TextView tvLinePrice,
      TextView tvOriginalPrice, TextView tvPriceBehind, TextView tvPriceFront, TextView tvProductId,
      TextView tvSelectSize, TextView tvServe, TextView tvStatus, TextView tvStory,
      AliyunVodPlayerView video, Banner viewBanner, LinearLayout viewSelectSize,
      LinearLayout viewServe, LinearLayout viewStory, FrameLayout viewVideo) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.ivCar = ivCar;
    this.ivKefu = ivKefu;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.rvImage = rvImage;
    this.rvTag = rvTag;
    this.titleLeft = titleLeft;
    this.tvCarNum = tvCarNum;
    this.tvIntro = tvIntro;
    this.tvLinePrice = tvLinePrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceBehind = tvPriceBehind;
    this.tvPriceFront = tvPriceFront;
    this.tvProductId = tvProductId;
    this.tvSelectSize = tvSelectSize;
    this.tvServe = tvServe;
    this.tvStatus = tvStatus;
    this.tvStory = tvStory;
    this.video = video;
    this.viewBanner = viewBanner;
    this.viewSelectSize = viewSelectSize;
    this.viewServe = viewServe;
    this.viewStory = viewStory;
    this.viewVideo = viewVideo;
  }

  /**
   * Uses the default DataBindingComponent; root serves as the parent for layout params, and the
   * view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with a caller-supplied component; marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a view tree itself.
   */
  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityDetailsBinding>inflateInternal(inflater, R.layout.activity_commodity_details, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, such as one set by setContentView, using the default
   * component.
   */
  public static ActivityCommodityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommodityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; bind looks the layout up by
    // R.layout.activity_commodity_details.
    return (ActivityCommodityDetailsBinding)bind(component, view, R.layout.activity_commodity_details);
  }
}
