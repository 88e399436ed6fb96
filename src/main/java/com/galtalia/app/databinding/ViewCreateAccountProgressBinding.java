/*
 * Exposes the header title, the optional-fields text and the progress bar of the
 * view_create_account_progress layout as typed fields. Static factories inflate that layout or
 * bind an existing view through ViewDataBinding, always with
 * R.layout.view_create_account_progress. The returned object is a subclass that passes the three
 * views to the protected constructor in a fixed order. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class ViewCreateAccountProgressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView optionalFields;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Subclasses must pass headerTitle, optionalFields and progressBar in this order. Swapping the
   * two TextViews would compile but bind the wrong views.
   */
  protected ViewCreateAccountProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headerTitle
      , android.widget.TextView optionalFields
      , android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.optionalFields = optionalFields;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ViewCreateAccountProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateAccountProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateAccountProgressBinding>inflateInternal(inflater, R.layout.view_create_account_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateAccountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateAccountProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCreateAccountProgressBinding>inflateInternal(inflater, R.layout.view_create_account_progress, null, false, component);
  }

  public static ViewCreateAccountProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateAccountProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from view_create_account_progress.
    return (ViewCreateAccountProgressBinding)bind(component, view, R.layout.view_create_account_progress);
  }
}
