/*
 * Gives typed access to six views of the view_appointment_detail_header layout: two
 * CircleImageView fields and four text views. Static factories inflate that layout or bind to an
 * existing view from it. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload in ViewDataBinding.bind, always with R.layout.view_appointment_detail_header. The
 * concrete subclass locates the views and passes them to the constructor.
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

public abstract class ViewAppointmentDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.util.CircleImageView appDetailImageProfilePic;

  @NonNull
  public final com.galtalia.app.util.CircleImageView appointmentUserProfile;

  @NonNull
  public final android.widget.TextView buttonPostVisitNotes;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView patientName;

  @NonNull
  public final android.widget.TextView visitTypeName;

  /**
   * Parameters arrive in alphabetical field order, which differs from the slot order the concrete
   * subclass uses. Each view is assigned once to its final field.
   */
  protected ViewAppointmentDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.util.CircleImageView appDetailImageProfilePic
      , com.galtalia.app.util.CircleImageView appointmentUserProfile
      , android.widget.TextView buttonPostVisitNotes
      , android.widget.TextView name
      , android.widget.TextView patientName
      , android.widget.TextView visitTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDetailImageProfilePic = appDetailImageProfilePic;
    this.appointmentUserProfile = appointmentUserProfile;
    this.buttonPostVisitNotes = buttonPostVisitNotes;
    this.name = name;
    this.patientName = patientName;
    this.visitTypeName = visitTypeName;
  }

  @NonNull
  public static ViewAppointmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default binding component for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppointmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root. With false, root only shapes its layout
    // parameters.
    return ViewDataBinding.<ViewAppointmentDetailHeaderBinding>inflateInternal(inflater, R.layout.view_appointment_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppointmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppointmentDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach leaves the inflated header detached.
    return ViewDataBinding.<ViewAppointmentDetailHeaderBinding>inflateInternal(inflater, R.layout.view_appointment_detail_header, null, false, component);
  }

  public static ViewAppointmentDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppointmentDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_appointment_detail_header.
    return (ViewAppointmentDetailHeaderBinding)bind(component, view, R.layout.view_appointment_detail_header);
  }
}
