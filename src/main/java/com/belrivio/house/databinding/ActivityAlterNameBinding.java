/*
 * Holds the views of activity_alter_name (a sure control typed as TextView, a text field, a clear
 * icon and the title bar) so code reaches them through fields. The static inflate and bind methods
 * are the entry points. Those without a component argument insert DataBindingUtil's default
 * component and call the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import com.belrivio.house.view.custom.TitleBar;

public abstract class ActivityAlterNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSure;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each parameter lands in the field of the same name, and Java requires the superclass call to
   * come before those assignments.
   */
  protected ActivityAlterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSure, EditText etText, ImageView ivClear, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.etText = etText;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAlterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlterNameBinding>inflateInternal(inflater, R.layout.activity_alter_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives the same result as the three-argument inflate with a null root, so the returned root
    // view has no parent yet.
    return ViewDataBinding.<ActivityAlterNameBinding>inflateInternal(inflater, R.layout.activity_alter_name, null, false, component);
  }

  public static ActivityAlterNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding returned for this view and layout id being an
   * ActivityAlterNameBinding.
   */
  @Deprecated
  public static ActivityAlterNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAlterNameBinding)bind(component, view, R.layout.activity_alter_name);
  }
}
