/*
 * Gives typed access to three views of the view_cancel_reschedule_appointment layout: two
 * TextViews and the LinearLayout resheduleAppointment. Static factories either inflate that layout
 * or attach a binding to an existing view. All of them end in ViewDataBinding.inflateInternal or
 * the base bind with that layout id. The returned subclass supplies the three views through the
 * protected constructor, and overloads without a component argument pass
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

public abstract class ViewCancelRescheduleAppointmentBinding extends ViewDataBinding {
  /**
   * Read by the subclass from the view with R.id.cancel_appointment, the same id that the
   * cancel-only layout's binding uses.
   */
  @NonNull
  public final android.widget.TextView cancelAppointment;

  @NonNull
  public final android.widget.TextView rescheduleAppointmentText;

  /**
   * Non-null LinearLayout taken from mapped slot 1, which is R.id.reshedule_appointment.
   */
  @NonNull
  public final android.widget.LinearLayout resheduleAppointment;

  /**
   * The parameter order is fixed: cancelAppointment, then rescheduleAppointmentText, then
   * resheduleAppointment. Subclasses must pass the views in this order, whatever their slot
   * numbers are.
   */
  protected ViewCancelRescheduleAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView cancelAppointment
      , android.widget.TextView rescheduleAppointmentText
      , android.widget.LinearLayout resheduleAppointment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAppointment = cancelAppointment;
    this.rescheduleAppointmentText = rescheduleAppointmentText;
    this.resheduleAppointment = resheduleAppointment;
  }

  @NonNull
  public static ViewCancelRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or only given root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelRescheduleAppointmentBinding>inflateInternal(inflater, R.layout.view_cancel_reschedule_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCancelRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCancelRescheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCancelRescheduleAppointmentBinding>inflateInternal(inflater, R.layout.view_cancel_reschedule_appointment, null, false, component);
  }

  public static ViewCancelRescheduleAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCancelRescheduleAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_cancel_reschedule_appointment, because
    // the base bind picks the binding class from that layout id.
    return (ViewCancelRescheduleAppointmentBinding)bind(component, view, R.layout.view_cancel_reschedule_appointment);
  }
}
