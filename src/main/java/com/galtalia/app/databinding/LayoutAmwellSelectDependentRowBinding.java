/*
 * Exposes a dependent-selection row as three public final views, a round profile image and two
 * TextViews for name and status, and provides static inflate and bind factories for the layout.
 * The factories without a component fill in DataBindingUtil's default component and call the
 * overload that takes one. That overload calls inflateInternal or ViewDataBinding.bind with this
 * layout's id. A subclass sets the fields once through the protected constructor after finding the
 * views, so they stay fixed for the binding's life.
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
 * Callers hold this abstract type, and a subclass supplies the view lookup and dirty-flag
 * handling.
 */
public abstract class LayoutAmwellSelectDependentRowBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.util.CircleImageView amwellUserProfilePic;

  @NonNull
  public final android.widget.TextView textMyChartStatus;

  @NonNull
  public final android.widget.TextView textName;

  /**
   * The subclass passes 0 for _localFieldCount. The views come in field order, which is not their
   * slot order in the bindings array.
   */
  protected LayoutAmwellSelectDependentRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.util.CircleImageView amwellUserProfilePic
      , android.widget.TextView textMyChartStatus
      , android.widget.TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amwellUserProfilePic = amwellUserProfilePic;
    this.textMyChartStatus = textMyChartStatus;
    this.textName = textName;
  }

  @NonNull
  public static LayoutAmwellSelectDependentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAmwellSelectDependentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutAmwellSelectDependentRowBinding>inflateInternal(inflater, R.layout.layout_amwell_select_dependent_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAmwellSelectDependentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAmwellSelectDependentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutAmwellSelectDependentRowBinding>inflateInternal(inflater, R.layout.layout_amwell_select_dependent_row, null, false, component);
  }

  public static LayoutAmwellSelectDependentRowBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAmwellSelectDependentRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this row layout, whose id is passed to the base bind.
    return (LayoutAmwellSelectDependentRowBinding)bind(component, view, R.layout.layout_amwell_select_dependent_row);
  }
}
