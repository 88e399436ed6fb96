/*
 * Exposes the dependentName TextView of the view_dependents_list_item layout as a typed field.
 * Static factories inflate that layout or bind an existing view with
 * R.layout.view_dependents_list_item, through ViewDataBinding.inflateInternal or the base bind.
 * The subclass that comes back supplies the TextView through the protected constructor, and
 * overloads without a component pass the default one.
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

public abstract class ViewDependentsListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dependentName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
   */
  protected ViewDependentsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView dependentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentName = dependentName;
  }

  @NonNull
  public static ViewDependentsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a list parent only supplies layout
    // params and does not take the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDependentsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDependentsListItemBinding>inflateInternal(inflater, R.layout.view_dependents_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDependentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDependentsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDependentsListItemBinding>inflateInternal(inflater, R.layout.view_dependents_list_item, null, false, component);
  }

  public static ViewDependentsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDependentsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_dependents_list_item. Any other layout makes the
    // cast fail.
    return (ViewDependentsListItemBinding)bind(component, view, R.layout.view_dependents_list_item);
  }
}
