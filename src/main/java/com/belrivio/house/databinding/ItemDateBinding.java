/*
 * Gives typed access to the one text view of the item_date layout, which shows a date and time.
 * The inflate overloads build the views, and the bind overloads attach to a view tree that is
 * already inflated. Both go through the data binding library, which creates the concrete subclass
 * and passes the found text view to the protected constructor.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;

public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  /**
   * Takes the single text view found in the layout and stores it in the public final field.
   */
  protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Supplies the default component, which is null when none has been registered; with
    // attachToParent true the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent, so it needs layout parameters from whatever container
    // the caller adds it to.
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, component);
  }

  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes item_date's layout id so the library picks this binding class.
    return (ItemDateBinding)bind(component, view, R.layout.item_date);
  }
}
