/*
 * Gives typed access to the two buttons, the scroll view and the coordinator container of the
 * activity_my_chart_link_confirmation layout. Static factories either inflate that layout or
 * attach to an existing view of it. Factories without a component use DataBindingUtil's default
 * component and forward to the overloads that take one, which pass the layout id to
 * ViewDataBinding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class ActivityMyChartLinkConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonNo;

  @NonNull
  public final AppCompatTextView buttonYes;

  /**
   * The top view of the layout; the subclass takes it from slot 0 of its view array.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Only stores each view in the field of the same name and does no lookup, so the views must
   * already have been found.
   */
  protected ActivityMyChartLinkConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonNo, AppCompatTextView buttonYes, CoordinatorLayout container,
      NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.container = container;
    this.nestedScroll = nestedScroll;
  }

  @NonNull
  public static ActivityMyChartLinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChartLinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyChartLinkConfirmationBinding)ViewDataBinding.<ActivityMyChartLinkConfirmationBinding>inflateInternal(inflater, R.layout.activity_my_chart_link_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyChartLinkConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyChartLinkConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root itself.
    return (ActivityMyChartLinkConfirmationBinding)ViewDataBinding.<ActivityMyChartLinkConfirmationBinding>inflateInternal(inflater, R.layout.activity_my_chart_link_confirmation, null, false, component);
  }

  public static ActivityMyChartLinkConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyChartLinkConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating a new tree.
    return (ActivityMyChartLinkConfirmationBinding)bind(component, view, R.layout.activity_my_chart_link_confirmation);
  }
}
