/*
 * Declares the views of the doctor results layout and the static factories that inflate or bind
 * it. The views are two recycler views, a nested scroll view, two frame containers, a progress
 * bar, a linear container, a swipe-to-refresh layout and an included empty-state binding. The
 * component-free overloads take DataBindingUtil's default component and call the deprecated
 * variants, which pass R.layout.fragment_doctor_results to inflateInternal or the base bind.
 * Unlike the plain view fields, emptyView is itself a binding, so the constructor registers it as
 * contained right after storing it.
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

public abstract class FragmentDoctorResultsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorInfoContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView doctorListContainer;

  @NonNull
  public final android.widget.FrameLayout doctorResultsContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorResultsList;

  /**
   * Typed as ViewDoctorResultsEmptyBinding rather than a View because the layout includes another
   * layout here, so its views are reached through this binding.
   */
  @NonNull
  public final com.galtalia.app.databinding.ViewDoctorResultsEmptyBinding emptyView;

  @NonNull
  public final android.widget.ProgressBar loadMoreProgressBar;

  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final android.widget.LinearLayout shimmerContainer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentDoctorResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView doctorInfoContainer
      , androidx.core.widget.NestedScrollView doctorListContainer
      , android.widget.FrameLayout doctorResultsContainer
      , androidx.recyclerview.widget.RecyclerView doctorResultsList
      , com.galtalia.app.databinding.ViewDoctorResultsEmptyBinding emptyView
      , android.widget.ProgressBar loadMoreProgressBar
      , android.widget.FrameLayout mapContainer
      , android.widget.LinearLayout shimmerContainer
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorInfoContainer = doctorInfoContainer;
    this.doctorListContainer = doctorListContainer;
    this.doctorResultsContainer = doctorResultsContainer;
    this.doctorResultsList = doctorResultsList;
    this.emptyView = emptyView;
    // Must follow the assignment above, since it registers the stored emptyView with this binding
    // as its container.
    setContainedBinding(this.emptyView);
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.mapContainer = mapContainer;
    this.shimmerContainer = shimmerContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentDoctorResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root before the binding is returned.
    return ViewDataBinding.<FragmentDoctorResultsBinding>inflateInternal(inflater, R.layout.fragment_doctor_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDoctorResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDoctorResultsBinding>inflateInternal(inflater, R.layout.fragment_doctor_results, null, false, component);
  }

  public static FragmentDoctorResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_doctor_results.
    return (FragmentDoctorResultsBinding)bind(component, view, R.layout.fragment_doctor_results);
  }
}
