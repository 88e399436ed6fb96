/*
 * Gives typed access to the seven views of the fragment_past_appointments layout: the loading
 * screen, the swipe-to-refresh wrapper and its list, a web view container, and a not-linked
 * container with two text views. Static inflate and bind overloads create the binding from a
 * LayoutInflater or from an existing view. All of them route through ViewDataBinding with this
 * layout id, using DataBindingUtil's default component when none is given. The view fields are set
 * once in the constructor and never change.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentPastAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final AppCompatTextView linkAccount;

  @NonNull
  public final LinearLayout myChartNotLinkedContainer;

  @NonNull
  public final FrameLayout pastAppointmentsWebviewContainer;

  @NonNull
  public final RecyclerView proxyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView syncHealthRecords;

  /**
   * Parameters follow the alphabetical order of the field names, not the view-tree order.
   * linkAccount and syncHealthRecords share a type, so a subclass that swaps them would still
   * compile.
   */
  protected FragmentPastAppointmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericLoadingScreen genericLoadingScreen,
      AppCompatTextView linkAccount, LinearLayout myChartNotLinkedContainer,
      FrameLayout pastAppointmentsWebviewContainer, RecyclerView proxyList,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView syncHealthRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.linkAccount = linkAccount;
    this.myChartNotLinkedContainer = myChartNotLinkedContainer;
    this.pastAppointmentsWebviewContainer = pastAppointmentsWebviewContainer;
    this.proxyList = proxyList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.syncHealthRecords = syncHealthRecords;
  }

  @NonNull
  public static FragmentPastAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPastAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPastAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_past_appointments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPastAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentPastAppointmentsBinding>inflateInternal(inflater, R.layout.fragment_past_appointments, null, false, component);
  }

  public static FragmentPastAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastAppointmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_past_appointments layout.
    return (FragmentPastAppointmentsBinding)bind(component, view, R.layout.fragment_past_appointments);
  }
}
