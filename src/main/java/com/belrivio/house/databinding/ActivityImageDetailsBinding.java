/*
 * Abstract binding for activity_image_details that exposes its one view with an id, a ViewPager,
 * as a final field set by the subclass constructor. The static factories either inflate
 * R.layout.activity_image_details through ViewDataBinding.inflateInternal or attach to an existing
 * view through the inherited bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrivio.house.R;

/**
 * Binding for R.layout.activity_image_details, with one final field per view in that layout that
 * has an id.
 */
public abstract class ActivityImageDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager viewPager;

  protected ActivityImageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    // ActivityImageDetailsBindingImpl passes a local field count of 0, since nothing in this
    // layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that behaves like the deprecated one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageDetailsBinding>inflateInternal(inflater, R.layout.activity_image_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its XML layout
    // params are not applied.
    return ViewDataBinding.<ActivityImageDetailsBinding>inflateInternal(inflater, R.layout.activity_image_details, null, false, component);
  }

  public static ActivityImageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (ActivityImageDetailsBinding)bind(component, view, R.layout.activity_image_details);
  }
}
