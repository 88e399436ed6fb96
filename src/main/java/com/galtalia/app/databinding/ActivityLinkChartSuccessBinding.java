/*
 * Holds typed references to the header label, the three action texts and the main container of the
 * activity_link_chart_success layout. It also offers static factories that inflate that layout or
 * attach to an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component to the component variants. Those variants hand the layout id to the
 * ViewDataBinding helpers.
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

public abstract class ActivityLinkChartSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerLabel;

  @NonNull
  public final android.widget.TextView labelNoThanks;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final android.widget.TextView navigateSettings;

  @NonNull
  public final android.widget.TextView signInTxt;

  /**
   * The subclass passes 0 local fields. The five final view fields are assigned once, in parameter
   * order.
   */
  protected ActivityLinkChartSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView headerLabel
      , android.widget.TextView labelNoThanks
      , android.widget.LinearLayout mainContainer
      , android.widget.TextView navigateSettings
      , android.widget.TextView signInTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLabel = headerLabel;
    this.labelNoThanks = labelNoThanks;
    this.mainContainer = mainContainer;
    this.navigateSettings = navigateSettings;
    this.signInTxt = signInTxt;
  }

  @NonNull
  public static ActivityLinkChartSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed on, so this overload behaves like the four-argument one with
    // a null-safe component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChartSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A null root inflates it without a parent.
    return ViewDataBinding.<ActivityLinkChartSuccessBinding>inflateInternal(inflater, R.layout.activity_link_chart_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkChartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChartSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned detached, and the caller must attach it.
    return ViewDataBinding.<ActivityLinkChartSuccessBinding>inflateInternal(inflater, R.layout.activity_link_chart_success, null, false, component);
  }

  public static ActivityLinkChartSuccessBinding bind(@NonNull View view) {
    // bind expects the root view of an activity_link_chart_success layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkChartSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for view was created for
    // activity_link_chart_success.
    return (ActivityLinkChartSuccessBinding)bind(component, view, R.layout.activity_link_chart_success);
  }
}
