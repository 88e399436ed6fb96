/*
 * Gives typed access to the separator view and the text label of the location type item layout,
 * and offers static ways to create that binding. The inflate overloads build the layout from a
 * LayoutInflater, and the bind overloads wrap a view that is already inflated. Each form without a
 * component passes DataBindingUtil's default component to its deprecated counterpart, which does
 * the work through ViewDataBinding.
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

public abstract class LayoutLocationTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View separator;

  @NonNull
  public final android.widget.TextView text;

  protected LayoutLocationTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View separator
      , android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.text = text;
  }

  @NonNull
  public static LayoutLocationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. With a null root, it is inflated
    // without layout parameters from a parent.
    return ViewDataBinding.<LayoutLocationTypeItemBinding>inflateInternal(inflater, R.layout.layout_location_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationTypeItemBinding>inflateInternal(inflater, R.layout.layout_location_type_item, null, false, component);
  }

  public static LayoutLocationTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_location_type_item. The cast relies on the library
    // returning the binding class for that layout id.
    return (LayoutLocationTypeItemBinding)bind(component, view, R.layout.layout_location_type_item);
  }
}
