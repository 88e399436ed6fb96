/*
 * Exposes typed references to the views of the activity_amwell_dependent layout, plus static
 * methods that inflate or bind that layout through the data binding library. The views are a
 * CircleProgressbar, a LinearLayout container and a dependent-name TextView. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent(), the inflate variants delegate to
 * ViewDataBinding.inflateInternal with this layout's ID, and bind attaches to a view that already
 * exists.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.circular.CircleProgressbar;

public abstract class ActivityAmwellDependentBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressbar circularProgressbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dependentName;

  /**
   * The subclass passes arguments in alphabetical field order and must cast its mapped views to
   * match.
   */
  protected ActivityAmwellDependentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressbar circularProgressbar, LinearLayout container,
      TextView dependentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressbar = circularProgressbar;
    this.container = container;
    this.dependentName = dependentName;
  }

  @NonNull
  public static ActivityAmwellDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root; when false, root is used
    // only to derive layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmwellDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmwellDependentBinding>inflateInternal(inflater, R.layout.activity_amwell_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmwellDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmwellDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityAmwellDependentBinding>inflateInternal(inflater, R.layout.activity_amwell_dependent, null, false, component);
  }

  public static ActivityAmwellDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmwellDependentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves this layout ID to its concrete subclass and maps the given view as the root;
    // the cast depends on that match.
    return (ActivityAmwellDependentBinding)bind(component, view, R.layout.activity_amwell_dependent);
  }
}
