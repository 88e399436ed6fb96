/*
 * Declares the typed handle for the appointment calendar layout: four non-null view fields set
 * once in the constructor, plus static factories that build an instance. Every inflate overload
 * ends in inflateInternal with the calendar layout resource, either under a given parent or with
 * no parent at all. The bind forms wrap a view that is already inflated. Overloads without a
 * component argument pass the library's default component, so callers normally use those rather
 * than the deprecated component forms.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;

import jp.co.brilator.android.lightcalendarview.LightCalenderViewGroup;

public abstract class FragmentAppointmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LightCalenderViewGroup appointmentCalendarView;

  @NonNull
  public final RecyclerView appointmentsCalendarRecycler;

  @NonNull
  public final NestedScrollView appointmentsNestedScroll;

  @NonNull
  public final TextView noAppointments;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the Impl
   * subclass passes 0 because this layout has none.
   */
  protected FragmentAppointmentCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LightCalenderViewGroup appointmentCalendarView,
      RecyclerView appointmentsCalendarRecycler, NestedScrollView appointmentsNestedScroll,
      TextView noAppointments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentCalendarView = appointmentCalendarView;
    this.appointmentsCalendarRecycler = appointmentsCalendarRecycler;
    this.appointmentsNestedScroll = appointmentsNestedScroll;
    this.noAppointments = noAppointments;
  }

  @NonNull
  public static FragmentAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_appointment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the root view detached, and no parent supplies its
    // layout params.
    return ViewDataBinding.<FragmentAppointmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_appointment_calendar, null, false, component);
  }

  public static FragmentAppointmentCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the calendar layout, since that layout id is
    // what is passed to the base bind.
    return (FragmentAppointmentCalendarBinding)bind(component, view, R.layout.fragment_appointment_calendar);
  }
}
