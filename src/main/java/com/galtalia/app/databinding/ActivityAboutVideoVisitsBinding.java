/*
 * Exposes typed references to the views of the activity_about_video_visits layout, plus static
 * methods that inflate or bind that layout through the data binding library. Overloads that take
 * no component use DataBindingUtil.getDefaultComponent(). The inflate variants delegate to
 * ViewDataBinding.inflateInternal with this layout's ID, while bind wraps a view that is already
 * inflated; the library creates the concrete subclass instance.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class ActivityAboutVideoVisitsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView info;

  /**
   * The implementing subclass calls this with views already found in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityAboutVideoVisitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.info = info;
  }

  @NonNull
  public static ActivityAboutVideoVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the hierarchy is added to root; when false, root is used only to
    // derive layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutVideoVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutVideoVisitsBinding>inflateInternal(inflater, R.layout.activity_about_video_visits, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutVideoVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutVideoVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityAboutVideoVisitsBinding>inflateInternal(inflater, R.layout.activity_about_video_visits, null, false, component);
  }

  public static ActivityAboutVideoVisitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutVideoVisitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind maps the layout ID to its concrete subclass and treats the given view as the root; the
    // cast depends on that match.
    return (ActivityAboutVideoVisitsBinding)bind(component, view, R.layout.activity_about_video_visits);
  }
}
