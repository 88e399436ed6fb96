/*
 * Abstract binding for the view_doctor_location_detail layout that exposes its RecyclerView as a
 * public final field. The static inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view that is already inflated. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which take the
 * component explicitly. A subclass supplies the RecyclerView through the protected constructor
 * once it has located that view.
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

public abstract class ViewDoctorLocationDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView doctorLocationList;

  protected ViewDoctorLocationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView doctorLocationList) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorLocationList = doctorLocationList;
  }

  @NonNull
  public static ViewDoctorLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers that never set one still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, its layout params size the inflated root, and attachToRoot decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<ViewDoctorLocationDetailBinding>inflateInternal(inflater, R.layout.view_doctor_location_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ViewDoctorLocationDetailBinding>inflateInternal(inflater, R.layout.view_doctor_location_detail, null, false, component);
  }

  public static ViewDoctorLocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id on the given view, and the result
    // is cast to this type.
    return (ViewDoctorLocationDetailBinding)bind(component, view, R.layout.view_doctor_location_detail);
  }
}
