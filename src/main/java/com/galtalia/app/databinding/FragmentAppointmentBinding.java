/*
 * Holds typed, final references to the six views of the appointment layout, among them a
 * swipe-refresh layout, a RecyclerView, a nested scroll view and a loading screen, and offers
 * factories that produce an instance. The inflate overloads inflate fragment_appointment by
 * resource id, and bind wraps a tree that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default one before delegating to the deprecated Object-typed versions.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView appointmentsNestedScroll;

  @NonNull
  public final RecyclerView appointmentsRecycler;

  @NonNull
  public final LinearLayout emptyAppointments;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final AppCompatTextView scheduleAppointmentButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * No included binding is passed, so nothing is linked with setContainedBinding; the subclass
   * decides the observed field count.
   */
  protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView appointmentsNestedScroll, RecyclerView appointmentsRecycler,
      LinearLayout emptyAppointments, GenericLoadingScreen genericLoadingScreen,
      AppCompatTextView scheduleAppointmentButton, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentsNestedScroll = appointmentsNestedScroll;
    this.appointmentsRecycler = appointmentsRecycler;
    this.emptyAppointments = emptyAppointments;
    this.genericLoadingScreen = genericLoadingScreen;
    this.scheduleAppointmentButton = scheduleAppointmentButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A null root gives the view no layout parameters from a parent; when attachToRoot is true the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent and unattached; the caller adds the root view to its
   * container.
   */
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentBinding>inflateInternal(inflater, R.layout.fragment_appointment, null, false, component);
  }

  /**
   * Returns the binding already stored on the view if there is one, otherwise builds one for a
   * tree inflated from fragment_appointment.
   */
  public static FragmentAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppointmentBinding)bind(component, view, R.layout.fragment_appointment);
  }
}
