/*
 * Holds the six views of the view_appointment_location_info layout: an image, the location name
 * and address text views, two LinearLayouts for directions and calling, and the call label. Static
 * factories either inflate that layout or bind to an already inflated view. Each inflate path ends
 * in ViewDataBinding.inflateInternal and each bind path in ViewDataBinding.bind, with
 * R.layout.view_appointment_location_info. The concrete subclass resolves the views and passes
 * them to the constructor.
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

public abstract class ViewAppointmentLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.LinearLayout call;

  @NonNull
  public final android.widget.TextView callText;

  @NonNull
  public final android.widget.LinearLayout directions;

  @NonNull
  public final android.widget.ImageView locationImage;

  @NonNull
  public final android.widget.TextView locationName;

  /**
   * Arguments arrive in alphabetical field order, which does not match the slot numbers the
   * subclass uses. Each view is stored once in its final field.
   */
  protected ViewAppointmentLocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView address
      , android.widget.LinearLayout call
      , android.widget.TextView callText
      , android.widget.LinearLayout directions
      , android.widget.ImageView locationImage
      , android.widget.TextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.call = call;
    this.callText = callText;
    this.directions = directions;
    this.locationImage = locationImage;
    this.locationName = locationName;
  }

  @NonNull
  public static ViewAppointmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppointmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ViewAppointmentLocationInfoBinding>inflateInternal(inflater, R.layout.view_appointment_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppointmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppointmentLocationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach means the returned view is detached.
    return ViewDataBinding.<ViewAppointmentLocationInfoBinding>inflateInternal(inflater, R.layout.view_appointment_location_info, null, false, component);
  }

  public static ViewAppointmentLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAppointmentLocationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_appointment_location_info.
    return (ViewAppointmentLocationInfoBinding)bind(component, view, R.layout.view_appointment_location_info);
  }
}
