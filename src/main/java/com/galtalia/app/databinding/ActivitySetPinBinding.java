/*
 * Abstract data binding for the set PIN screen layout: the static inflate and bind methods create
 * or attach a binding for R.layout.activity_set_pin, and the concrete subclass supplies the
 * FrameLayout through the protected constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

/**
 * Binding for R.layout.activity_set_pin. Its only view is the FrameLayout root, exposed
 * as container.
 */
public abstract class ActivitySetPinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes the root FrameLayout it mapped, and passes 0 as _localFieldCount because
   * the layout observes no fields.
   */
  protected ActivitySetPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySetPinBinding>inflateInternal(inflater, R.layout.activity_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, and its layout_ attributes are not applied
    // until it is added to a parent.
    return ViewDataBinding.<ActivitySetPinBinding>inflateInternal(inflater, R.layout.activity_set_pin, null, false, component);
  }

  public static ActivitySetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_set_pin layout, and the cast assumes the
    // returned binding is of this type.
    return (ActivitySetPinBinding)bind(component, view, R.layout.activity_set_pin);
  }
}
