/*
 * Holds the home screen's views and included-layout bindings as public final fields and offers
 * static ways to create or attach the binding for R.layout.fragment_home. The constructor stores
 * each reference and registers the six nested bindings as contained, so their rebind requests go
 * through this binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads, which do the actual inflation
 * or lookup. Being abstract, the class leaves the views and binding logic to a concrete subclass.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View amwellAppt;

  @NonNull
  public final com.galtalia.app.databinding.VirtualVisitReadyViewBinding beginVirtualVisit;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding headerView;

  @NonNull
  public final android.widget.FrameLayout homeContainer;

  @NonNull
  public final com.galtalia.app.databinding.LayoutLoggedInBinding loggedIn;

  @NonNull
  public final com.galtalia.app.databinding.MychartBedsideProxyViewBinding mychartBedsideProxy;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final com.galtalia.app.databinding.NotFeelingWellViewBinding notFeelingWell;

  @NonNull
  public final com.galtalia.app.databinding.LayoutNotLoggedInBinding notLoggedIn;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to the base class as the number of watched local fields; the remaining
   * arguments must be given in exactly this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View amwellAppt
      , com.galtalia.app.databinding.VirtualVisitReadyViewBinding beginVirtualVisit
      , com.google.android.material.floatingactionbutton.FloatingActionButton fab
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithProfileImageBinding headerView
      , android.widget.FrameLayout homeContainer
      , com.galtalia.app.databinding.LayoutLoggedInBinding loggedIn
      , com.galtalia.app.databinding.MychartBedsideProxyViewBinding mychartBedsideProxy
      , androidx.core.widget.NestedScrollView nestedScroll
      , com.galtalia.app.databinding.NotFeelingWellViewBinding notFeelingWell
      , com.galtalia.app.databinding.LayoutNotLoggedInBinding notLoggedIn
      , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amwellAppt = amwellAppt;
    this.beginVirtualVisit = beginVirtualVisit;
    // Registering each nested binding right after storing it lets its pending work run from this
    // binding's pass; plain views such as fab need no registration.
    setContainedBinding(this.beginVirtualVisit);
    this.fab = fab;
    this.genericLoadingScreen = genericLoadingScreen;
    this.headerView = headerView;
    setContainedBinding(this.headerView);
    this.homeContainer = homeContainer;
    this.loggedIn = loggedIn;
    setContainedBinding(this.loggedIn);
    this.mychartBedsideProxy = mychartBedsideProxy;
    setContainedBinding(this.mychartBedsideProxy);
    this.nestedScroll = nestedScroll;
    this.notFeelingWell = notFeelingWell;
    setContainedBinding(this.notFeelingWell);
    this.notLoggedIn = notLoggedIn;
    setContainedBinding(this.notLoggedIn);
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the result is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view that is expected to have been inflated from
    // R.layout.fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
