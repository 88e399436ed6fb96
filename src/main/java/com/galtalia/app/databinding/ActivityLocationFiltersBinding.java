/*
 * Exposes the views of the activity_location_filters layout as typed public fields and gives
 * static inflate and bind entry points for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads end in
 * ViewDataBinding.bind, so a caller gets a ready binding without naming the concrete subclass. The
 * fields are filled once by the constructor and never reassigned.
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

public abstract class ActivityLocationFiltersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyFilters;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecycle;

  @NonNull
  public final android.widget.LinearLayout filtersMainContainer;

  @NonNull
  public final android.widget.TextView resetFilters;

  /**
   * Receives views that were already located in the inflated tree and only stores them;
   * _localFieldCount goes to the superclass, which sizes its table of observed fields from it.
   */
  protected ActivityLocationFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView applyFilters
      , androidx.recyclerview.widget.RecyclerView filterRecycle
      , android.widget.LinearLayout filtersMainContainer
      , android.widget.TextView resetFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilters = applyFilters;
    this.filterRecycle = filterRecycle;
    this.filtersMainContainer = filtersMainContainer;
    this.resetFilters = resetFilters;
  }

  @NonNull
  public static ActivityLocationFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; the layout resource is fixed here, so the returned binding always
    // matches activity_location_filters.
    return ViewDataBinding.<ActivityLocationFiltersBinding>inflateInternal(inflater, R.layout.activity_location_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any container.
    return ViewDataBinding.<ActivityLocationFiltersBinding>inflateInternal(inflater, R.layout.activity_location_filters, null, false, component);
  }

  public static ActivityLocationFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityLocationFiltersBinding)bind(component, view, R.layout.activity_location_filters);
  }
}
