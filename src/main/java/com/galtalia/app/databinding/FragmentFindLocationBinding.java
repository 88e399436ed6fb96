/*
 * Declares typed handles for the find-location layout: its tabs, search field, favourites list,
 * alert text and an included current-location binding. The protected constructor stores each
 * reference once and registers the included binding as a child of this one. The static inflate and
 * bind overloads all resolve R.layout.fragment_find_location through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;

public abstract class FragmentFindLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favLocationContainer;

  @NonNull
  public final LinearLayout labsUnselected;

  @NonNull
  public final FrameLayout layoutSubType;

  @NonNull
  public final MaterialEditText locNameSearch;

  @NonNull
  public final TextView locationsTv;

  @NonNull
  public final RecyclerView recyclerFavLocations;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabSwitch;

  @NonNull
  public final LinearLayout urgentCareUnselected;

  /**
   * A nested binding for an included layout, not a view. Its own fields hold the views inside that
   * include.
   */
  @NonNull
  public final ViewCurrentLocationBinding viewCurrentLocation;

  @NonNull
  public final TextView xRayAlert;

  @NonNull
  public final LinearLayout xRayUnselected;

  /**
   * Twelve references must arrive in this exact order. Several share a type, such as the six
   * LinearLayouts, so a wrong order would store views in the wrong fields without failing.
   */
  protected FragmentFindLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout favLocationContainer, LinearLayout labsUnselected, FrameLayout layoutSubType,
      MaterialEditText locNameSearch, TextView locationsTv, RecyclerView recyclerFavLocations,
      LinearLayout tabContainer, TextView tabSwitch, LinearLayout urgentCareUnselected,
      ViewCurrentLocationBinding viewCurrentLocation, TextView xRayAlert,
      LinearLayout xRayUnselected) {
    // The base class is set up before any field, because setContainedBinding below relies on its
    // state.
    super(_bindingComponent, _root, _localFieldCount);
    this.favLocationContainer = favLocationContainer;
    this.labsUnselected = labsUnselected;
    this.layoutSubType = layoutSubType;
    this.locNameSearch = locNameSearch;
    this.locationsTv = locationsTv;
    this.recyclerFavLocations = recyclerFavLocations;
    this.tabContainer = tabContainer;
    this.tabSwitch = tabSwitch;
    this.urgentCareUnselected = urgentCareUnselected;
    this.viewCurrentLocation = viewCurrentLocation;
    // Registration follows the assignment directly, so it always sees the child that was just
    // stored.
    setContainedBinding(this.viewCurrentLocation);
    this.xRayAlert = xRayAlert;
    this.xRayUnselected = xRayUnselected;
  }

  @NonNull
  public static FragmentFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<FragmentFindLocationBinding>inflateInternal(inflater, R.layout.fragment_find_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentFindLocationBinding>inflateInternal(inflater, R.layout.fragment_find_location, null, false, component);
  }

  public static FragmentFindLocationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_find_location instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-id lookup to this binding type.
    return (FragmentFindLocationBinding)bind(component, view, R.layout.fragment_find_location);
  }
}
