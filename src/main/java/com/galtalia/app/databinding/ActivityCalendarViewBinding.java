/*
 * Declares the handles for the calendar screen (the root LinearLayout, a loading screen and a
 * calendar view group) and the static ways to get this binding. Each inflate overload without a
 * component adds DataBindingUtil's default component and ends in inflateInternal with this
 * layout's id. bind attaches to a view that was already inflated. The concrete subclass provides
 * the views through the protected constructor.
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

public abstract class ActivityCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout coordinatorLayout;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final jp.co.brilator.android.lightcalendarview.LightCalenderViewGroup timeCalendarDate;

  protected ActivityCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout coordinatorLayout
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , jp.co.brilator.android.lightcalendarview.LightCalenderViewGroup timeCalendarDate) {
    // The base class takes the root and the count of observed fields, which is 0 in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.genericLoadingScreen = genericLoadingScreen;
    this.timeCalendarDate = timeCalendarDate;
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the calendar layout. Whether it is added to root depends on attachToRoot.
    return ViewDataBinding.<ActivityCalendarViewBinding>inflateInternal(inflater, R.layout.activity_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment: the new tree is returned on its own.
    return ViewDataBinding.<ActivityCalendarViewBinding>inflateInternal(inflater, R.layout.activity_calendar_view, null, false, component);
  }

  public static ActivityCalendarViewBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from this layout.
    return (ActivityCalendarViewBinding)bind(component, view, R.layout.activity_calendar_view);
  }
}
