/*
 * Abstract binding for a providers-list layout. It exposes a swipe-refresh container, the doctors
 * RecyclerView, a noDoctors text view, a GenericLoadingScreen and a FrameLayout as final fields
 * that the constructor sets once. No included layout is held, so nothing is registered as
 * contained. The static inflate overloads resolve to ViewDataBinding.inflateInternal with the
 * layout id, and bind wraps an existing view. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentAmWellProvidersListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFilterLocations;

  @NonNull
  public final RecyclerView doctors;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final TextView noDoctors;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentAmWellProvidersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFilterLocations, RecyclerView doctors,
      GenericLoadingScreen genericLoadingScreen, TextView noDoctors,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The count of observed slots is chosen by the concrete subclass. The fields below are only
    // assigned and are not bound to data here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFilterLocations = contentFilterLocations;
    this.doctors = doctors;
    this.genericLoadingScreen = genericLoadingScreen;
    this.noDoctors = noDoctors;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAmWellProvidersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmWellProvidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentAmWellProvidersListBinding>inflateInternal(inflater, R.layout.fragment_am_well_providers_list, null, false, component);
  }

  @NonNull
  public static FragmentAmWellProvidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmWellProvidersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentAmWellProvidersListBinding>inflateInternal(inflater, R.layout.fragment_am_well_providers_list, root, attachToRoot, component);
  }

  public static FragmentAmWellProvidersListBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmWellProvidersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast assumes the view was inflated from
    // fragment_am_well_providers_list.
    return (FragmentAmWellProvidersListBinding)bind(component, view, R.layout.fragment_am_well_providers_list);
  }
}
