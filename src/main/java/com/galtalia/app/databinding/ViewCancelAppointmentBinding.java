/*
 * Exposes the single TextView of the view_cancel_appointment layout as a typed field. Static
 * factories either inflate that layout or attach a binding to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.view_cancel_appointment. The result is a concrete subclass that supplied
 * cancelAppointment through the protected constructor.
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

public abstract class ViewCancelAppointmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view carrying R.id.cancel_appointment and marked
   * non-null, so the layout must contain that id.
   */
  @NonNull
  public final android.widget.TextView cancelAppointment;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataCinding; the subclass passes 0 because this
   * layout observes no fields.
   */
  protected ViewCancelAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cancelAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAppointment = cancelAppointment;
  }

  @NonNull
  public static ViewCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent. With attachToRoot false, the new
    // view takes layout params from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelAppointmentBinding>inflateInternal(inflater, R.layout.view_cancel_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view has no container layout
    // params until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelAppointmentBinding>inflateInternal(inflater, R.layout.view_cancel_appointment, null, false, component);
  }

  public static ViewCancelAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCancelAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_cancel_appointment, since the base bind
    // resolves the binding class from that layout id.
    return (ViewCancelAppointmentBinding)bind(component, view, R.layout.view_cancel_appointment);
  }
}
