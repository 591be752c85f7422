/*
 * Exposes the agree and refuse buttons and the DWebView of R.layout.dialog_agreement as public
 * final fields, with factories that inflate or bind that layout. Each factory without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and calls a deprecated variant that
 * passes the layout id to ViewDataBinding. Subclasses provide all three views through the
 * protected constructor.
 */
package com.belrivio.house.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrivio.house.R;
import wendu.dsbridge.DWebView;

/**
 * Binding for R.layout.dialog_agreement, with one final field per view in that layout that has an
 * id.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {

  /**
   * Set from the view with id R.id.btn_agree.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final DWebView webView;

  /**
   * Parameters come in the order btnAgree, btnRefuse, webView, which callers must match by
   * position.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnRefuse, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.webView = webView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the returned view is detached but still carries
    // root's layout params.
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_agreement inflation for the cast to hold.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
