/*
 * Abstract binding for the view_doctor_results_empty layout that exposes a TextView and a
 * LinearLayout for starting a video visit as public final fields. The inflate overloads create the
 * layout's views, and the bind overloads wrap an already-inflated root. The deprecated overloads
 * take a component, and the plain ones supply DataBindingUtil's default. A subclass finds the two
 * views and passes them through the protected constructor.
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

public abstract class ViewDoctorResultsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView searchDoctorType;

  @NonNull
  public final android.widget.LinearLayout startVideoVisit;

  /**
   * Parameters come in field-name order, searchDoctorType then startVideoVisit, and a subclass
   * must pass the views in that order.
   */
  protected ViewDoctorResultsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView searchDoctorType
      , android.widget.LinearLayout startVideoVisit) {
    // The base constructor receives the component, the root and the number of observed fields
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchDoctorType = searchDoctorType;
    this.startVideoVisit = startVideoVisit;
  }

  @NonNull
  public static ViewDoctorResultsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorResultsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the inflated root is
    // added to that parent.
    return ViewDataBinding.<ViewDoctorResultsEmptyBinding>inflateInternal(inflater, R.layout.view_doctor_results_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDoctorResultsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDoctorResultsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into a
    // container.
    return ViewDataBinding.<ViewDoctorResultsEmptyBinding>inflateInternal(inflater, R.layout.view_doctor_results_empty, null, false, component);
  }

  public static ViewDoctorResultsEmptyBinding bind(@NonNull View view) {
    // Uses the default component, as the plain inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoctorResultsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce for this view, and the
    // result is cast to this type.
    return (ViewDoctorResultsEmptyBinding)bind(component, view, R.layout.view_doctor_results_empty);
  }
}
