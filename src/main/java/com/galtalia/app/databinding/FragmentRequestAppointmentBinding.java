/*
 * Defines the typed handle for the appointment-request layout, where each public final field holds
 * one view or nested binding, set once by the constructor. The static inflate methods build the
 * view tree from the layout resource and return the matching binding, and bind attaches to a view
 * already inflated from that layout. The header, type-selection, date and time bindings are
 * registered as contained, so the parent drives their rebinds. Subclasses resolve the concrete
 * views and say how many local fields are observed.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentRequestAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText additionalDetails;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final ViewScheduleApptHeaderBinding headerView;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView requestAppointment;

  @NonNull
  public final ViewRequestApptTypeSelectionBinding viewSchedulingType;

  @NonNull
  public final ViewRequestApptPrefferedDatesBinding viewSelectDate;

  @NonNull
  public final ViewRequestApptPrefferedTimeBinding viewSelectTime;

  /**
   * The view arguments must come in the same order the subclass casts them from its mapped array;
   * _localFieldCount tells the base class how many observed local slots to reserve.
   */
  protected FragmentRequestAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText additionalDetails,
      GenericLoadingScreen genericLoadingScreen, ViewScheduleApptHeaderBinding headerView,
      CoordinatorLayout mainContainer, NestedScrollView nestedScroll,
      AppCompatTextView requestAppointment, ViewRequestApptTypeSelectionBinding viewSchedulingType,
      ViewRequestApptPrefferedDatesBinding viewSelectDate,
      ViewRequestApptPrefferedTimeBinding viewSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetails = additionalDetails;
    this.genericLoadingScreen = genericLoadingScreen;
    this.headerView = headerView;
    // Marking the included binding as contained routes its rebind requests through this parent
    // rather than scheduling them on its own; the other three nested bindings get the same step
    // right after they are stored.
    setContainedBinding(this.headerView);
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.requestAppointment = requestAppointment;
    this.viewSchedulingType = viewSchedulingType;
    setContainedBinding(this.viewSchedulingType);
    this.viewSelectDate = viewSelectDate;
    setContainedBinding(this.viewSelectDate);
    this.viewSelectTime = viewSelectTime;
    setContainedBinding(this.viewSelectTime);
  }

  @NonNull
  public static FragmentRequestAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<FragmentRequestAppointmentBinding>inflateInternal(inflater, R.layout.fragment_request_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the inflated root carries no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentRequestAppointmentBinding>inflateInternal(inflater, R.layout.fragment_request_appointment, null, false, component);
  }

  public static FragmentRequestAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the lookup is keyed by the layout
    // resource id.
    return (FragmentRequestAppointmentBinding)bind(component, view, R.layout.fragment_request_appointment);
  }
}
