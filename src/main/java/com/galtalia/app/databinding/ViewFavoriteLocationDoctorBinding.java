/*
 * Gives typed, final access to the six views of the view_favorite_location_doctor layout, along
 * with the static entry points that build such an object. Callers either inflate the layout
 * through one of the inflate overloads or bind an already inflated root with bind. Both paths end
 * in ViewDataBinding, which creates the concrete subclass and hands the views to the protected
 * constructor. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to their deprecated counterparts, so every path reaches inflateInternal
 * or bind with the same layout id.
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

public abstract class ViewFavoriteLocationDoctorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final com.galtalia.app.util.CircleImageView icon;

  @NonNull
  public final android.widget.TextView providerName;

  @NonNull
  public final android.widget.TextView schedulingType;

  @NonNull
  public final android.widget.ImageView schedulingTypeImage;

  @NonNull
  public final android.widget.TextView speciality;

  /**
   * Views arrive in the order the fields are declared, not in the order they appear in the layout,
   * so a subclass must pass each view to its own parameter.
   */
  protected ViewFavoriteLocationDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView delete
      , com.galtalia.app.util.CircleImageView icon
      , android.widget.TextView providerName
      , android.widget.TextView schedulingType
      , android.widget.ImageView schedulingTypeImage
      , android.widget.TextView speciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.icon = icon;
    this.providerName = providerName;
    this.schedulingType = schedulingType;
    this.schedulingTypeImage = schedulingTypeImage;
    this.speciality = speciality;
  }

  @NonNull
  public static ViewFavoriteLocationDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil.setDefaultComponent
    // last registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteLocationDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteLocationDoctorBinding>inflateInternal(inflater, R.layout.view_favorite_location_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavoriteLocationDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavoriteLocationDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFavoriteLocationDoctorBinding>inflateInternal(inflater, R.layout.view_favorite_location_doctor, null, false, component);
  }

  /**
   * The view must be the root of a view_favorite_location_doctor hierarchy, and the layout id
   * decides which concrete binding class is created for it.
   */
  public static ViewFavoriteLocationDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavoriteLocationDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFavoriteLocationDoctorBinding)bind(component, view, R.layout.view_favorite_location_doctor);
  }
}
