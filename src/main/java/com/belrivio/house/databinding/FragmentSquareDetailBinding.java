/*
 * Exposes the two RecyclerViews of the fragment_square_detail layout, a dates list and a model
 * list, as public final fields. The inflate overloads build the views from the layout, while the
 * bind overloads wrap a view tree that already exists. Every path goes through the data binding
 * library, which creates the concrete subclass and passes the views it found to the protected
 * constructor. Each list still needs its own adapter and layout manager from the caller.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrivio.house.R;

public abstract class FragmentSquareDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvModel;

  /**
   * The library passes the dates list first and the model list second; swapping the arguments
   * would put each list in the other's field without any type error.
   */
  protected FragmentSquareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDates, RecyclerView rvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDates = rvDates;
    this.rvModel = rvModel;
  }

  @NonNull
  public static FragmentSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered;
    // attachToParent true adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareDetailBinding>inflateInternal(inflater, R.layout.fragment_square_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSquareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSquareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters
    // yet.
    return ViewDataBinding.<FragmentSquareDetailBinding>inflateInternal(inflater, R.layout.fragment_square_detail, null, false, component);
  }

  public static FragmentSquareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentSquareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by this layout id for the supplied root view.
    return (FragmentSquareDetailBinding)bind(component, view, R.layout.fragment_square_detail);
  }
}
