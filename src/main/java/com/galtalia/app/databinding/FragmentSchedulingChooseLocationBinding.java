/*
 * Defines the typed handle for the location-choosing scheduling layout, with final fields for the
 * loading screen, the coordinator container, the scroll view and two nested bindings for a header
 * and a care-team row. The static inflate and bind methods create or attach to that layout by its
 * resource id and return the binding. The constructor stores the views a subclass resolves and
 * registers both nested bindings with this parent.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentSchedulingChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final ViewScheduleApptHeaderBinding headerView;

  @NonNull
  public final LayoutCareTeamRowBinding layoutCareTeam;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The view arguments must follow the order of the subclass's casts, and _localFieldCount sizes
   * the base class's observer slots.
   */
  protected FragmentSchedulingChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericLoadingScreen genericLoadingScreen,
      ViewScheduleApptHeaderBinding headerView, LayoutCareTeamRowBinding layoutCareTeam,
      CoordinatorLayout mainContainer, NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.headerView = headerView;
    // Both nested bindings are marked contained, so their rebind requests go through this parent.
    setContainedBinding(this.headerView);
    this.layoutCareTeam = layoutCareTeam;
    setContainedBinding(this.layoutCareTeam);
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
  }

  @NonNull
  public static FragmentSchedulingChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchedulingChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends its
    // layout params.
    return ViewDataBinding.<FragmentSchedulingChooseLocationBinding>inflateInternal(inflater, R.layout.fragment_scheduling_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulingChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchedulingChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSchedulingChooseLocationBinding>inflateInternal(inflater, R.layout.fragment_scheduling_choose_location, null, false, component);
  }

  public static FragmentSchedulingChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedulingChooseLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (FragmentSchedulingChooseLocationBinding)bind(component, view, R.layout.fragment_scheduling_choose_location);
  }
}
