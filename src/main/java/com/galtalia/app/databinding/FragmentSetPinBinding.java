/*
 * Declares the typed view handles for the fragment_set_pin layout and the static entry points that
 * build them. Both inflate pairs and the bind pair end in ViewDataBinding with
 * R.layout.fragment_set_pin. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so each pair behaves the same.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentSetPinBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Binding of the included view_passcode layout, not a plain view; that layout's children are
   * reached through it.
   */
  @NonNull
  public final ViewPasscodeBinding passCodeId;

  protected FragmentSetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, ViewPasscodeBinding passCodeId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.passCodeId = passCodeId;
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.passCodeId);
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentSetPinBinding>inflateInternal(inflater, R.layout.fragment_set_pin, null, false, component);
  }

  public static FragmentSetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by layout id, so view must be the root of an inflated
    // fragment_set_pin layout or the cast fails.
    return (FragmentSetPinBinding)bind(component, view, R.layout.fragment_set_pin);
  }
}
