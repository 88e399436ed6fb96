/*
 * Exposes the date, time, walk-in message and add-to-calendar views of the view_appointment_info
 * layout, one a LinearLayout and four text views, as final fields. Static factories inflate that
 * layout or bind to a view already inflated from it. All inflate paths end in
 * ViewDataBinding.inflateInternal and all bind paths in ViewDataBinding.bind, with
 * R.layout.view_appointment_info. The concrete subclass supplies the resolved views.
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

public abstract class ViewAppointmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addCalendar;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView textAddToCalendars;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView walkInAppointmentMsg;

  /**
   * Parameters come in alphabetical field order, while the subclass stores the views by slot. Each
   * argument is assigned once.
   */
  protected ViewAppointmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout addCalendar
      , android.widget.TextView date
      , android.widget.TextView textAddToCalendars
      , android.widget.TextView time
      , android.widget.TextView walkInAppointmentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCalendar = addCalendar;
    this.date = date;
    this.textAddToCalendars = textAddToCalendars;
    this.time = time;
    this.walkInAppointmentMsg = walkInAppointmentMsg;
  }

  @NonNull
  public static ViewAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ViewAppointmentInfoBinding>inflateInternal(inflater, R.layout.view_appointment_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppointmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached.
    return ViewDataBinding.<ViewAppointmentInfoBinding>inflateInternal(inflater, R.layout.view_appointment_info, null, false, component);
  }

  public static ViewAppointmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppointmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_appointment_info.
    return (ViewAppointmentInfoBinding)bind(component, view, R.layout.view_appointment_info);
  }
}
