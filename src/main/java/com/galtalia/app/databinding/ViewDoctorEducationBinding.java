/*
 * Exposes the header and sub-header TextViews of the view_doctor_education layout as typed fields.
 * Static factories inflate that layout or bind an existing view through
 * ViewDataBinding.inflateInternal or the base bind, with R.layout.view_doctor_education. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The returned subclass supplies
 * both TextViews through the protected constructor, header first.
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

public abstract class ViewDoctorEducationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView educationTypeHeader;

  @NonNull
  public final android.widget.TextView educationTypeSubHeader;

  /**
   * Subclasses pass educationTypeHeader before educationTypeSubHeader, and swapping them would
   * compile but bind the wrong views.
   */
  protected ViewDoctorEducationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView educationTypeHeader
      , android.widget.TextView educationTypeSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationTypeHeader = educationTypeHeader;
    this.educationTypeSubHeader = educationTypeSubHeader;
  }

  @NonNull
  public static ViewDoctorEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorEducationBinding>inflateInternal(inflater, R.layout.view_doctor_education, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDoctorEducationBinding>inflateInternal(inflater, R.layout.view_doctor_education, null, false, component);
  }

  public static ViewDoctorEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_doctor_education, since the base bind
    // resolves the binding class from that layout id.
    return (ViewDoctorEducationBinding)bind(component, view, R.layout.view_doctor_education);
  }
}
