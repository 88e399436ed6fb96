/*
 * Wraps the view_single_selection_filters layout, whose only bound view is a RadioButton. Static
 * factories inflate the layout or bind an existing view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor just stores the button.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

/**
 * ViewSingleSelectionFiltersBindingImpl provides the concrete construction for this abstract type.
 */
public abstract class ViewSingleSelectionFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radio;

  /**
   * The subclass passes 0 as _localFieldCount, because no fields are observed.
   */
  protected ViewSingleSelectionFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
  }

  @NonNull
  public static ViewSingleSelectionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleSelectionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds and returns.
    return ViewDataBinding.<ViewSingleSelectionFiltersBinding>inflateInternal(inflater, R.layout.view_single_selection_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSingleSelectionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleSelectionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated button gets no parent layout parameters.
    return ViewDataBinding.<ViewSingleSelectionFiltersBinding>inflateInternal(inflater, R.layout.view_single_selection_filters, null, false, component);
  }

  /**
   * The view should be the RadioButton root of an inflated view_single_selection_filters.
   */
  public static ViewSingleSelectionFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSingleSelectionFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this layout's binding type.
    return (ViewSingleSelectionFiltersBinding)bind(component, view, R.layout.view_single_selection_filters);
  }
}
