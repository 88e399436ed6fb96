/*
 * Exposes a pharmacy-choice row as three public final TextViews for name, sub-name and distance,
 * and provides static factories that inflate the layout or bind an existing view. Each overload
 * without a component supplies DataBindingUtil's default component and calls the overload that
 * takes one. That overload passes this layout's id to inflateInternal or to ViewDataBinding.bind.
 * A subclass fills the fields once through the protected constructor, so the fields refer to the
 * views found at creation.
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
 * Callers hold this abstract type, and a subclass finds the views and handles rebinding.
 */
public abstract class LayoutChoosePharmacyRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView distance;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView tvSubName;

  /**
   * The subclass passes 0 for _localFieldCount. The TextViews come in field order: distance, name,
   * sub-name.
   */
  protected LayoutChoosePharmacyRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView distance
      , android.widget.TextView name
      , android.widget.TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.name = name;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static LayoutChoosePharmacyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePharmacyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutChoosePharmacyRowBinding>inflateInternal(inflater, R.layout.layout_choose_pharmacy_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePharmacyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePharmacyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller adds the root to a
    // container.
    return ViewDataBinding.<LayoutChoosePharmacyRowBinding>inflateInternal(inflater, R.layout.layout_choose_pharmacy_row, null, false, component);
  }

  public static LayoutChoosePharmacyRowBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePharmacyRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_choose_pharmacy_row.
    return (LayoutChoosePharmacyRowBinding)bind(component, view, R.layout.layout_choose_pharmacy_row);
  }
}
