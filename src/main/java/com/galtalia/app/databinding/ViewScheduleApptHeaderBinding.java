/*
 * Holds typed references to the views of the view_schedule_appt_header layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). Those siblings pass the layout id to ViewDataBinding,
 * which returns the concrete subclass. The constructor only stores the views it receives, and the
 * final fields cannot change after that.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.CircleImageView;

/**
 * Abstract because ViewDataBinding's binding steps are left to ViewScheduleApptHeaderBindingImpl,
 * which finds the views and passes them up.
 */
public abstract class ViewScheduleApptHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout patientContainer;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CircleImageView scheduleUserProfile;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final CircleImageView viewImageProfilePic;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observed fields;
   * ViewScheduleApptHeaderBindingImpl passes 0.
   */
  protected ViewScheduleApptHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, LinearLayout patientContainer, AppCompatTextView patientName,
      LinearLayout rootContainer, CircleImageView scheduleUserProfile, TextView speciality,
      CircleImageView viewImageProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.patientContainer = patientContainer;
    this.patientName = patientName;
    this.rootContainer = rootContainer;
    this.scheduleUserProfile = scheduleUserProfile;
    this.speciality = speciality;
    this.viewImageProfilePic = viewImageProfilePic;
  }

  @NonNull
  public static ViewScheduleApptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleApptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is implied by the type argument; the layout id chooses which binding class
    // ViewDataBinding builds.
    return ViewDataBinding.<ViewScheduleApptHeaderBinding>inflateInternal(inflater, R.layout.view_schedule_appt_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleApptHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleApptHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the inflated view gets no parent layout
    // parameters.
    return ViewDataBinding.<ViewScheduleApptHeaderBinding>inflateInternal(inflater, R.layout.view_schedule_appt_header, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_schedule_appt_header, because the result is
   * cast to this layout's binding type.
   */
  public static ViewScheduleApptHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduleApptHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ViewScheduleApptHeaderBinding)bind(component, view, R.layout.view_schedule_appt_header);
  }
}
