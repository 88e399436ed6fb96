/*
 * Abstract binding for the view_doctor_locations layout that exposes four views: an address
 * TextView, a CircleImageView profile picture, a location-name TextView and a distance TextView.
 * The inflate overloads create a fresh view tree from that layout, while the bind overloads attach
 * to one that already exists. The deprecated overloads take an explicit component, and the others
 * pass DataBindingUtil's default to them. A subclass locates the four views and hands them in
 * through the protected constructor.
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

public abstract class ViewDoctorLocationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressOne;

  @NonNull
  public final com.galtalia.app.util.CircleImageView docLocImageProfilePic;

  @NonNull
  public final android.widget.TextView locationNameHeader;

  @NonNull
  public final android.widget.TextView tvDistance;

  /**
   * The view parameters follow field-name order (addressOne, docLocImageProfilePic,
   * locationNameHeader, tvDistance), not their order in the layout, so a subclass must match this
   * order when passing views.
   */
  protected ViewDoctorLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView addressOne
      , com.galtalia.app.util.CircleImageView docLocImageProfilePic
      , android.widget.TextView locationNameHeader
      , android.widget.TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOne = addressOne;
    this.docLocImageProfilePic = docLocImageProfilePic;
    this.locationNameHeader = locationNameHeader;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ViewDoctorLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers without a custom component
    // need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root inflates detached; a non-null root with attachToRoot false still lends its
    // layout params to the inflated root.
    return ViewDataBinding.<ViewDoctorLocationsBinding>inflateInternal(inflater, R.layout.view_doctor_locations, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not in any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<ViewDoctorLocationsBinding>inflateInternal(inflater, R.layout.view_doctor_locations, null, false, component);
  }

  public static ViewDoctorLocationsBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, when wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view, and the
    // result is narrowed to this type.
    return (ViewDoctorLocationsBinding)bind(component, view, R.layout.view_doctor_locations);
  }
}
