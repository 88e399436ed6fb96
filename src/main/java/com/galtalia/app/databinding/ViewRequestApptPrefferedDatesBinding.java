/*
 * Gives typed access to the view_request_appt_preffered_dates layout, which exposes no child views
 * to callers; only the root reached through the base class is available. Instances come from the
 * inflate overloads, which inflate the layout, or from bind, which attaches to a view already
 * inflated from it. Each shorter overload supplies the default binding component and delegates to
 * the longer one.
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

public abstract class ViewRequestApptPrefferedDatesBinding extends ViewDataBinding {
  /**
   * No view fields follow the base arguments here; the local field count is 0 when the
   * implementation calls it.
   */
  protected ViewRequestApptPrefferedDatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRequestApptPrefferedDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRequestApptPrefferedDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id through the base class; root supplies layout params and, if
    // attachToRoot is true, also becomes the parent of the new tree.
    return ViewDataBinding.<ViewRequestApptPrefferedDatesBinding>inflateInternal(inflater, R.layout.view_request_appt_preffered_dates, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRequestApptPrefferedDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRequestApptPrefferedDatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // afterwards.
    return ViewDataBinding.<ViewRequestApptPrefferedDatesBinding>inflateInternal(inflater, R.layout.view_request_appt_preffered_dates, null, false, component);
  }

  public static ViewRequestApptPrefferedDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRequestApptPrefferedDatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the base class builds, so the view should be one
    // inflated from view_request_appt_preffered_dates.
    return (ViewRequestApptPrefferedDatesBinding)bind(component, view, R.layout.view_request_appt_preffered_dates);
  }
}
