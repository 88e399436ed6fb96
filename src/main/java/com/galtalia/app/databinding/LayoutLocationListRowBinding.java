/*
 * Exposes the nine views of the location-list row as public final fields, among them a profile
 * CircleImageView and a RecyclerView for time slots. Factories either inflate
 * R.layout.layout_location_list_row or wrap a view already inflated from it. Each overload without
 * a component fetches DataBindingUtil.getDefaultComponent() and hands off to its deprecated twin,
 * which calls ViewDataBinding and casts the result to this type.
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

/**
 * Callers set text, images and list adapters directly on these fields, since the class declares no
 * variables.
 */
public abstract class LayoutLocationListRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final com.galtalia.app.util.CircleImageView locListImageProfilePic;

  @NonNull
  public final android.widget.TextView noSlotsTv;

  /**
   * The field is final, so an adapter is set on this RecyclerView instance rather than by
   * replacing the view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView slotsRecyclerView;

  @NonNull
  public final android.widget.LinearLayout timeSlotLayout;

  @NonNull
  public final android.widget.TextView todayTv;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSubName;

  /**
   * Assigns the views in alphabetical field order, address first and tvSubName last. A caller that
   * swaps two TextView arguments compiles and runs, but shows data in the wrong place.
   */
  protected LayoutLocationListRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView address
      , com.galtalia.app.util.CircleImageView locListImageProfilePic
      , android.widget.TextView noSlotsTv
      , androidx.recyclerview.widget.RecyclerView slotsRecyclerView
      , android.widget.LinearLayout timeSlotLayout
      , android.widget.TextView todayTv
      , android.widget.TextView tvDistance
      , android.widget.TextView tvName
      , android.widget.TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.locListImageProfilePic = locListImageProfilePic;
    this.noSlotsTv = noSlotsTv;
    this.slotsRecyclerView = slotsRecyclerView;
    this.timeSlotLayout = timeSlotLayout;
    this.todayTv = todayTv;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
  }

  /**
   * Pass false for attachToRoot when a RecyclerView adapter adds the row; true would add it to
   * root at once.
   */
  @NonNull
  public static LayoutLocationListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation resolves the binding from R.layout.layout_location_list_row, so the row's top
   * element and ids must match what the binding expects.
   */
  @NonNull
  @Deprecated
  public static LayoutLocationListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationListRowBinding>inflateInternal(inflater, R.layout.layout_location_list_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's root layout attributes stay unresolved until it is
   * placed in a container.
   */
  @NonNull
  public static LayoutLocationListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationListRowBinding>inflateInternal(inflater, R.layout.layout_location_list_row, null, false, component);
  }

  /**
   * Wraps an already-inflated row using the default component.
   */
  public static LayoutLocationListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of layout_location_list_row and that id maps to this
   * binding type.
   */
  @Deprecated
  public static LayoutLocationListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLocationListRowBinding)bind(component, view, R.layout.layout_location_list_row);
  }
}
