/*
 * Abstract binding for the appointment root layout, exposing one FrameLayout,
 * appointmentRootContainer, as a final field. Its inflate and bind overloads all resolve to
 * ViewDataBinding with R.layout.fragment_appointment_root, and those without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies the mapped container through
 * the protected constructor.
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

public abstract class FragmentAppointmentRootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appointmentRootContainer;

  /**
   * The container is assigned once and never replaced, so callers may hold it as long as the
   * binding.
   */
  protected FragmentAppointmentRootBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout appointmentRootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentRootContainer = appointmentRootContainer;
  }

  @NonNull
  public static FragmentAppointmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentAppointmentRootBinding>inflateInternal(inflater, R.layout.fragment_appointment_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentRootBinding>inflateInternal(inflater, R.layout.fragment_appointment_root, null, false, component);
  }

  public static FragmentAppointmentRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding for fragment_appointment_root.
    return (FragmentAppointmentRootBinding)bind(component, view, R.layout.fragment_appointment_root);
  }
}
