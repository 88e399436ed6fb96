/*
 * Exposes the views of the appointment confirmation layout, which are eight text views, two
 * CircleImageView images, one MaterialEditText and a GenericLoadingScreen. It also provides the
 * static factories that produce a binding for the layout. Inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated variants, which
 * call inflateInternal or the base bind with R.layout.fragment_confirm_appointment. Each field is
 * final and is set once by the protected constructor, which a concrete subclass calls with the
 * views it located.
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

public abstract class FragmentConfirmAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final com.galtalia.app.util.CircleImageView confirmImageProfilePic;

  @NonNull
  public final com.galtalia.app.util.CircleImageView confirmUserProfile;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView patientName;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText reasonVisit;

  @NonNull
  public final android.widget.TextView speciality;

  @NonNull
  public final android.widget.TextView textDate;

  @NonNull
  public final android.widget.TextView textHospitalName;

  @NonNull
  public final android.widget.TextView textTime;

  /**
   * Parameters run alphabetically by field name, not in slot order; the subclass shown here maps
   * them from slots such as 6 for address and 12 for confirmButton.
   */
  protected FragmentConfirmAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView address
      , android.widget.TextView confirmButton
      , com.galtalia.app.util.CircleImageView confirmImageProfilePic
      , com.galtalia.app.util.CircleImageView confirmUserProfile
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView name
      , android.widget.TextView patientName
      , com.rengwuxian.materialedittext.MaterialEditText reasonVisit
      , android.widget.TextView speciality
      , android.widget.TextView textDate
      , android.widget.TextView textHospitalName
      , android.widget.TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.confirmButton = confirmButton;
    this.confirmImageProfilePic = confirmImageProfilePic;
    this.confirmUserProfile = confirmUserProfile;
    this.genericLoadingScreen = genericLoadingScreen;
    this.name = name;
    this.patientName = patientName;
    this.reasonVisit = reasonVisit;
    this.speciality = speciality;
    this.textDate = textDate;
    this.textHospitalName = textHospitalName;
    this.textTime = textTime;
  }

  @NonNull
  public static FragmentConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root; with a non-null root and false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentConfirmAppointmentBinding>inflateInternal(inflater, R.layout.fragment_confirm_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<FragmentConfirmAppointmentBinding>inflateInternal(inflater, R.layout.fragment_confirm_appointment, null, false, component);
  }

  public static FragmentConfirmAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must be the root of fragment_confirm_appointment.
    return (FragmentConfirmAppointmentBinding)bind(component, view, R.layout.fragment_confirm_appointment);
  }
}
