/*
 * Holds typed references to the views of the fragment_timeslots layout and offers static factories
 * that either inflate that layout or attach to a view tree that was already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. A concrete subclass fills
 * every final field through the protected constructor. Six of the fields are bindings for included
 * layouts, and the constructor registers each one with setContainedBinding so it is tied to this
 * parent binding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentTimeslotsBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing;

  @NonNull
  public final MaterialEditText reasonVisit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ViewScheduleApptHeaderBinding viewScheduleApptHeader;

  @NonNull
  public final ViewSchedulingLocationInfoBinding viewSchedulingLocationInfo;

  @NonNull
  public final ViewTimeSlotsBinding viewTimeSlots;

  @NonNull
  public final ViewVisitTypeOptionsBinding viewVisitTypeOptions;

  @NonNull
  public final LinearLayout viewVisitTypeOptionsContainer;

  @NonNull
  public final ViewWalkinHeaderBinding viewWalkinHeader;

  /**
   * The caller passes arguments already cast from the mapped view array. _localFieldCount tells
   * the base class how many local fields it observes for change callbacks. Each included binding
   * is handed to setContainedBinding right after it is assigned. Plain views such as reasonVisit,
   * scrollView and the two LinearLayouts are only stored.
   */
  protected FragmentTimeslotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericLoadingScreen genericLoadingScreen,
      LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing,
      MaterialEditText reasonVisit, NestedScrollView scrollView, LinearLayout topContainer,
      ViewScheduleApptHeaderBinding viewScheduleApptHeader,
      ViewSchedulingLocationInfoBinding viewSchedulingLocationInfo,
      ViewTimeSlotsBinding viewTimeSlots, ViewVisitTypeOptionsBinding viewVisitTypeOptions,
      LinearLayout viewVisitTypeOptionsContainer,
      ViewWalkinHeaderBinding viewWalkinHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.layoutHeaderCollapsing = layoutHeaderCollapsing;
    setContainedBinding(this.layoutHeaderCollapsing);
    this.reasonVisit = reasonVisit;
    this.scrollView = scrollView;
    this.topContainer = topContainer;
    this.viewScheduleApptHeader = viewScheduleApptHeader;
    setContainedBinding(this.viewScheduleApptHeader);
    this.viewSchedulingLocationInfo = viewSchedulingLocationInfo;
    setContainedBinding(this.viewSchedulingLocationInfo);
    this.viewTimeSlots = viewTimeSlots;
    setContainedBinding(this.viewTimeSlots);
    this.viewVisitTypeOptions = viewVisitTypeOptions;
    setContainedBinding(this.viewVisitTypeOptions);
    this.viewVisitTypeOptionsContainer = viewVisitTypeOptionsContainer;
    this.viewWalkinHeader = viewWalkinHeader;
    setContainedBinding(this.viewWalkinHeader);
  }

  @NonNull
  public static FragmentTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated tree is added to
    // root, and when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_timeslots. The cast result depends on
    // the binding class that the base class creates for that layout id.
    return ViewDataBinding.<FragmentTimeslotsBinding>inflateInternal(inflater, R.layout.fragment_timeslots, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeslotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentTimeslotsBinding>inflateInternal(inflater, R.layout.fragment_timeslots, null, false, component);
  }

  public static FragmentTimeslotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeslotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was inflated from fragment_timeslots, matched by that layout id,
    // instead of inflating a new tree.
    return (FragmentTimeslotsBinding)bind(component, view, R.layout.fragment_timeslots);
  }
}
