/*
 * Declares the typed view fields of the fragment_scheduling_select_doctor layout: a RecyclerView,
 * a loading screen, an included schedule-appointment header binding and a TextView. It also
 * provides the static factories that create or wrap them. The inflate overloads build a new tree
 * from the layout, the bind overloads wrap an inflated view, and the short forms supply
 * DataBindingUtil's default component. The constructor links the header binding to this one right
 * when it is stored.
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

public abstract class FragmentSchedulingSelectDoctorBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appointmentDoctorsRecycler;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final com.galtalia.app.databinding.ViewScheduleApptHeaderBinding headerView;

  @NonNull
  public final android.widget.TextView labelWhichDoctor;

  protected FragmentSchedulingSelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView appointmentDoctorsRecycler
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , com.galtalia.app.databinding.ViewScheduleApptHeaderBinding headerView
      , android.widget.TextView labelWhichDoctor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentDoctorsRecycler = appointmentDoctorsRecycler;
    this.genericLoadingScreen = genericLoadingScreen;
    this.headerView = headerView;
    // Registers this binding as the header's container before a subclass constructor body runs.
    setContainedBinding(this.headerView);
    this.labelWhichDoctor = labelWhichDoctor;
  }

  @NonNull
  public static FragmentSchedulingSelectDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedulingSelectDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id under root, attaches only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<FragmentSchedulingSelectDoctorBinding>inflateInternal(inflater, R.layout.fragment_scheduling_select_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulingSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedulingSelectDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentSchedulingSelectDoctorBinding>inflateInternal(inflater, R.layout.fragment_scheduling_select_doctor, null, false, component);
  }

  public static FragmentSchedulingSelectDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedulingSelectDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast depends on the fixed layout id.
    return (FragmentSchedulingSelectDoctorBinding)bind(component, view, R.layout.fragment_scheduling_select_doctor);
  }
}
