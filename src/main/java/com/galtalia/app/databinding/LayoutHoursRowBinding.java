/*
 * Exposes the five views of the opening-hours row, including its root LinearLayout as
 * mainContainer, as public final fields. Static factories inflate R.layout.layout_hours_row or
 * wrap an existing view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated variant, which delegates to
 * ViewDataBinding and casts the result to this type.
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

public abstract class LayoutHoursRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageHoursCalendar;

  @NonNull
  public final android.widget.ImageView imageHoursOpenClose;

  @NonNull
  public final android.widget.TextView labelHours;

  @NonNull
  public final android.widget.TextView labelHoursDay;

  /**
   * Unlike the other fields, this is the row's root view: LayoutHoursRowBindingImpl fills it from
   * slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout mainContainer;

  /**
   * Receives views in alphabetical field order; each final field is assigned exactly once, here.
   */
  protected LayoutHoursRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageHoursCalendar
      , android.widget.ImageView imageHoursOpenClose
      , android.widget.TextView labelHours
      , android.widget.TextView labelHoursDay
      , android.widget.LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHoursCalendar = imageHoursCalendar;
    this.imageHoursOpenClose = imageHoursOpenClose;
    this.labelHours = labelHours;
    this.labelHoursDay = labelHoursDay;
    this.mainContainer = mainContainer;
  }

  /**
   * root provides layout params, and attachToRoot true also makes the row a child of root.
   */
  @NonNull
  public static LayoutHoursRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoursRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoursRowBinding>inflateInternal(inflater, R.layout.layout_hours_row, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so mainContainer's layout attributes are resolved only when it
   * is added to a container.
   */
  @NonNull
  public static LayoutHoursRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHoursRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHoursRowBinding>inflateInternal(inflater, R.layout.layout_hours_row, null, false, component);
  }

  /**
   * Expects the root of layout_hours_row; the cast relies on that layout id producing this binding
   * type.
   */
  public static LayoutHoursRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHoursRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHoursRowBinding)bind(component, view, R.layout.layout_hours_row);
  }
}
