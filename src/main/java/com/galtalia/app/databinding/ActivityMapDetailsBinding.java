/*
 * Exposes the activity_map_details layout as typed public fields: a LinearLayout root, a
 * FrameLayout container and the binding of a location row included inside it. Because the row is
 * itself a binding, the constructor registers it as a contained binding so the parent can drive
 * it. Static inflate overloads reach ViewDataBinding.inflateInternal with this resource and bind
 * overloads reach ViewDataBinding.bind.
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

public abstract class ActivityMapDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its own fields give access to the row's views.
   */
  @NonNull
  public final com.galtalia.app.databinding.LayoutLocationListRowBinding locationItem;

  @NonNull
  public final android.widget.FrameLayout locationItemContainer;

  @NonNull
  public final android.widget.LinearLayout topContainer;

  /**
   * Stores views the subclass found and registers locationItem as a child, so its pending bindings
   * are run from this binding.
   */
  protected ActivityMapDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.databinding.LayoutLocationListRowBinding locationItem
      , android.widget.FrameLayout locationItemContainer
      , android.widget.LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationItem = locationItem;
    setContainedBinding(this.locationItem);
    this.locationItemContainer = locationItemContainer;
    this.topContainer = topContainer;
  }

  @NonNull
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_map_details so the binding always matches these fields;
    // component may be null.
    return ViewDataBinding.<ActivityMapDetailsBinding>inflateInternal(inflater, R.layout.activity_map_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false mean the root's layout_ attributes are not resolved.
    return ViewDataBinding.<ActivityMapDetailsBinding>inflateInternal(inflater, R.layout.activity_map_details, null, false, component);
  }

  public static ActivityMapDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the superclass to this type.
    return (ActivityMapDetailsBinding)bind(component, view, R.layout.activity_map_details);
  }
}
