/*
 * Abstract binding for the view_e_checkin_now layout that exposes one TextView check-in button as
 * a public final field. The inflate overloads create the view tree, and the bind overloads wrap an
 * existing root. The deprecated overloads carry an explicit component, and the others pass
 * DataBindingUtil's default to them.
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

public abstract class ViewECheckinNowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonCheckInNow;

  /**
   * A subclass passes the located button here, along with the count of observed fields it tracks.
   */
  protected ViewECheckinNowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView buttonCheckInNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckInNow = buttonCheckInNow;
  }

  @NonNull
  public static ViewECheckinNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewECheckinNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root gets that parent's layout params, and attachToRoot also adds the
    // root to the parent.
    return ViewDataBinding.<ViewECheckinNowBinding>inflateInternal(inflater, R.layout.view_e_checkin_now, root, attachToRoot, component);
  }

  @NonNull
  public static ViewECheckinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewECheckinNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ViewECheckinNowBinding>inflateInternal(inflater, R.layout.view_e_checkin_now, null, false, component);
  }

  public static ViewECheckinNowBinding bind(@NonNull View view) {
    // Wraps an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewECheckinNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for the view, and the result
    // is cast to this type.
    return (ViewECheckinNowBinding)bind(component, view, R.layout.view_e_checkin_now);
  }
}
