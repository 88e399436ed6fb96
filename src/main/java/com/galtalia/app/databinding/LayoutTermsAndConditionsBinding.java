/*
 * Exposes the accept checkbox and the terms text of layout_terms_and_conditions as typed fields
 * and supplies the static factories for this binding. inflate creates the layout, either detached
 * or under a given parent, and bind adopts a view that is already the root of that layout. Each
 * overload without a component fills in DataBindingUtil's default component and calls the
 * deprecated overload, which delegates to ViewDataBinding.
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

public abstract class LayoutTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox acceptTermsAndConditions;

  @NonNull
  public final android.widget.TextView termsAndConditions;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0.
   */
  protected LayoutTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox acceptTermsAndConditions
      , android.widget.TextView termsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.termsAndConditions = termsAndConditions;
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that parent as
    // part of this call.
    return ViewDataBinding.<LayoutTermsAndConditionsBinding>inflateInternal(inflater, R.layout.layout_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTermsAndConditionsBinding>inflateInternal(inflater, R.layout.layout_terms_and_conditions, null, false, component);
  }

  public static LayoutTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTermsAndConditionsBinding)bind(component, view, R.layout.layout_terms_and_conditions);
  }
}
