/*
 * Gives typed access to two LinearLayouts and a TextView of the view_current_location layout,
 * named container, currentLocationLv and currentLocationTv. Static factories inflate that layout
 * or bind an existing view through ViewDataBinding with R.layout.view_current_location. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The returned subclass fills the
 * three fields through the protected constructor, in the order of its parameters.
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

public abstract class ViewCurrentLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout currentLocationLv;

  @NonNull
  public final android.widget.TextView currentLocationTv;

  /**
   * The subclass passes container, currentLocationLv and currentLocationTv in this order.
   */
  protected ViewCurrentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout container
      , android.widget.LinearLayout currentLocationLv
      , android.widget.TextView currentLocationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.currentLocationLv = currentLocationLv;
    this.currentLocationTv = currentLocationTv;
  }

  @NonNull
  public static ViewCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentLocationBinding>inflateInternal(inflater, R.layout.view_current_location, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCurrentLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCurrentLocationBinding>inflateInternal(inflater, R.layout.view_current_location, null, false, component);
  }

  public static ViewCurrentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCurrentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_current_location, since the base bind
    // chooses the binding class by layout id.
    return (ViewCurrentLocationBinding)bind(component, view, R.layout.view_current_location);
  }
}
