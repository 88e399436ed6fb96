/*
 * Abstract binding for the appointment tabs layout. It exposes as final fields a
 * NonSwipeableViewPager, a tab container, a tabSwitch TextView, and two LinearLayouts named for
 * unselected past and upcoming tabs. Its inflate and bind overloads all resolve to ViewDataBinding
 * with R.layout.fragment_appointment_tabs, and overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class FragmentAppointmentTabsBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.baseui.view.NonSwipeableViewPager pagerAppointments;

  @NonNull
  public final android.widget.LinearLayout pastTabUnselected;

  @NonNull
  public final android.widget.LinearLayout tabContainer;

  @NonNull
  public final android.widget.TextView tabSwitch;

  @NonNull
  public final android.widget.LinearLayout upcomingTabUnselected;

  /**
   * Parameters follow the fields' alphabetical order. pastTabUnselected, tabContainer and
   * upcomingTabUnselected are all LinearLayout, so swapping any of them in a subclass call would
   * compile but wire the wrong views.
   */
  protected FragmentAppointmentTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.baseui.view.NonSwipeableViewPager pagerAppointments
      , android.widget.LinearLayout pastTabUnselected
      , android.widget.LinearLayout tabContainer
      , android.widget.TextView tabSwitch
      , android.widget.LinearLayout upcomingTabUnselected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerAppointments = pagerAppointments;
    this.pastTabUnselected = pastTabUnselected;
    this.tabContainer = tabContainer;
    this.tabSwitch = tabSwitch;
    this.upcomingTabUnselected = upcomingTabUnselected;
  }

  @NonNull
  public static FragmentAppointmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentAppointmentTabsBinding>inflateInternal(inflater, R.layout.fragment_appointment_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, so no parent layout params.
    return ViewDataBinding.<FragmentAppointmentTabsBinding>inflateInternal(inflater, R.layout.fragment_appointment_tabs, null, false, component);
  }

  public static FragmentAppointmentTabsBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding for fragment_appointment_tabs.
    return (FragmentAppointmentTabsBinding)bind(component, view, R.layout.fragment_appointment_tabs);
  }
}
