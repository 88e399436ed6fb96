/*
 * Declares typed handles for the find-doctor layout. One handle is a child binding for an included
 * current-location layout rather than a plain view. The protected constructor stores each
 * reference once and registers that child with this binding. The static inflate and bind overloads
 * all resolve R.layout.fragment_find_doctor through ViewDataBinding. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;

public abstract class FragmentFindDoctorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText docNameSearch;

  @NonNull
  public final RecyclerView doctorFilters;

  @NonNull
  public final LinearLayout doctorTypeContainer;

  @NonNull
  public final LinearLayout favDoctorContainer;

  @NonNull
  public final TextView locationsTv;

  @NonNull
  public final RecyclerView recyclerFavDoctors;

  /**
   * A nested binding for an included layout, not a view. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewCurrentLocationBinding viewCurrentLocation;

  /**
   * The arguments must arrive in exactly this order. Two same-typed values, such as the two
   * RecyclerViews, would be swapped silently if mixed up.
   */
  protected FragmentFindDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText docNameSearch, RecyclerView doctorFilters, LinearLayout doctorTypeContainer,
      LinearLayout favDoctorContainer, TextView locationsTv, RecyclerView recyclerFavDoctors,
      ViewCurrentLocationBinding viewCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docNameSearch = docNameSearch;
    this.doctorFilters = doctorFilters;
    this.doctorTypeContainer = doctorTypeContainer;
    this.favDoctorContainer = favDoctorContainer;
    this.locationsTv = locationsTv;
    this.recyclerFavDoctors = recyclerFavDoctors;
    this.viewCurrentLocation = viewCurrentLocation;
    // The child is registered only after the field is assigned, so the value being registered is
    // never null.
    setContainedBinding(this.viewCurrentLocation);
  }

  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentFindDoctorBinding>inflateInternal(inflater, R.layout.fragment_find_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentFindDoctorBinding>inflateInternal(inflater, R.layout.fragment_find_doctor, null, false, component);
  }

  public static FragmentFindDoctorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_find_doctor instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the layout-id lookup result to this binding type.
    return (FragmentFindDoctorBinding)bind(component, view, R.layout.fragment_find_doctor);
  }
}
