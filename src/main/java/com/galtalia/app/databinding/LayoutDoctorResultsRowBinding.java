/*
 * Exposes the twelve views of the doctor-results row as public final fields. Static factories
 * either inflate R.layout.layout_doctor_results_row or wrap a view that is already inflated. Each
 * overload without a component fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which does the work through ViewDataBinding and returns the result typed as
 * this class. LayoutDoctorResultsRowBindingImpl fills the fields from its mapped bindings array.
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

/**
 * Callers reach the row's views only through these fields, never through findViewById, so each
 * lookup happens once, when the binding is built.
 */
public abstract class LayoutDoctorResultsRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView availabilityLocations;

  @NonNull
  public final android.widget.LinearLayout callToBookLayout;

  /**
   * Filled from slot 1 by LayoutDoctorResultsRowBindingImpl and typed as the app's
   * CircleImageView, so the layout element must be that class for the cast to succeed.
   */
  @NonNull
  public final com.galtalia.app.util.CircleImageView docResultsImageProfilePic;

  @NonNull
  public final android.widget.TextView noSlotsTv;

  @NonNull
  public final android.widget.LinearLayout pleaseWaitSlotLayout;

  /**
   * Filled from slot 11; it is final, so an adapter or layout manager is attached to this instance
   * rather than by replacing the view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView slotsRecyclerView;

  @NonNull
  public final android.widget.FrameLayout timeSlotFrame;

  @NonNull
  public final android.widget.TextView todayTv;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSubName;

  /**
   * Takes the views in alphabetical field order; since every field is final and set only here, a
   * caller that swaps two same-typed TextViews would silently wire them to the wrong fields.
   * _localFieldCount is the number of observable fields the subclass watches, and
   * LayoutDoctorResultsRowBindingImpl passes 0.
   */
  protected LayoutDoctorResultsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView address
      , android.widget.TextView availabilityLocations
      , android.widget.LinearLayout callToBookLayout
      , com.galtalia.app.util.CircleImageView docResultsImageProfilePic
      , android.widget.TextView noSlotsTv
      , android.widget.LinearLayout pleaseWaitSlotLayout
      , androidx.recyclerview.widget.RecyclerView slotsRecyclerView
      , android.widget.FrameLayout timeSlotFrame
      , android.widget.TextView todayTv
      , android.widget.TextView tvDistance
      , android.widget.TextView tvName
      , android.widget.TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.availabilityLocations = availabilityLocations;
    this.callToBookLayout = callToBookLayout;
    this.docResultsImageProfilePic = docResultsImageProfilePic;
    this.noSlotsTv = noSlotsTv;
    this.pleaseWaitSlotLayout = pleaseWaitSlotLayout;
    this.slotsRecyclerView = slotsRecyclerView;
    this.timeSlotFrame = timeSlotFrame;
    this.todayTv = todayTv;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  /**
   * root supplies the layout params; if attachToRoot is true, the row is also added to root as a
   * child. Pass false when a list adapter adds the row itself.
   */
  @NonNull
  public static LayoutDoctorResultsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding using the layout id, so the returned object is whatever
   * binding that id resolves to, cast to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutDoctorResultsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorResultsRowBinding>inflateInternal(inflater, R.layout.layout_doctor_results_row, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and no attach, so the row's own root layout attributes are not
   * resolved against any parent until it is added somewhere.
   */
  @NonNull
  public static LayoutDoctorResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorResultsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorResultsRowBinding>inflateInternal(inflater, R.layout.layout_doctor_results_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_doctor_results_row. The cast succeeds only if that
   * layout id yields this binding type.
   */
  public static LayoutDoctorResultsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorResultsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDoctorResultsRowBinding)bind(component, view, R.layout.layout_doctor_results_row);
  }
}
