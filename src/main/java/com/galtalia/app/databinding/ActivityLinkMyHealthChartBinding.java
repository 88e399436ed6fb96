/*
 * Gives typed access to the views of the activity_link_my_health_chart layout: a loading screen, a
 * label, three LinearLayout rows and two more text views. The static inflate and bind methods pass
 * that layout id to the data binding base class, and the constructor only stores the views the
 * concrete subclass has located. Unlike the chart-link bindings, it keeps no included binding as a
 * public field, so it registers no child here.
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

public abstract class ActivityLinkMyHealthChartBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView labelLink;

  @NonNull
  public final android.widget.LinearLayout linkExperian;

  @NonNull
  public final android.widget.LinearLayout linkMyChart;

  @NonNull
  public final android.widget.LinearLayout linkMyChartSsn;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final android.widget.TextView myChartSkipText;

  @NonNull
  public final android.widget.TextView ssnTxt;

  /**
   * _localFieldCount is 0 in the shown subclass, as this screen observes no fields.
   */
  protected ActivityLinkMyHealthChartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView labelLink
      , android.widget.LinearLayout linkExperian
      , android.widget.LinearLayout linkMyChart
      , android.widget.LinearLayout linkMyChartSsn
      , android.widget.LinearLayout mainContainer
      , android.widget.TextView myChartSkipText
      , android.widget.TextView ssnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.labelLink = labelLink;
    this.linkExperian = linkExperian;
    this.linkMyChart = linkMyChart;
    this.linkMyChartSsn = linkMyChartSsn;
    this.mainContainer = mainContainer;
    this.myChartSkipText = myChartSkipText;
    this.ssnTxt = ssnTxt;
  }

  @NonNull
  public static ActivityLinkMyHealthChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; with attachToRoot true the new tree is added to root, and with false root
    // is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkMyHealthChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkMyHealthChartBinding>inflateInternal(inflater, R.layout.activity_link_my_health_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkMyHealthChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkMyHealthChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkMyHealthChartBinding>inflateInternal(inflater, R.layout.activity_link_my_health_chart, null, false, component);
  }

  /**
   * Binds views already inflated from this layout rather than inflating new ones.
   */
  public static ActivityLinkMyHealthChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkMyHealthChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this type.
    return (ActivityLinkMyHealthChartBinding)bind(component, view, R.layout.activity_link_my_health_chart);
  }
}
