/*
 * Holds typed references to the views of the activity_link_chart_via_code layout, so screen code
 * reaches them without id lookups. The static inflate and bind methods pass that layout id to the
 * data binding base class, which builds or wraps the view tree and returns the concrete subclass.
 * That subclass finds each view and passes it to the protected constructor. The included
 * terms-and-conditions layout comes back as its own binding and is registered as a child, so its
 * pending work runs from this binding's passes.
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

public abstract class ActivityLinkChartViaCodeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.NestedScrollView contentBelowAppbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout contentMain;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final com.rengwuxian.materialedittext.MaskEditTextGeneric inputAccessCode;

  @NonNull
  public final android.widget.LinearLayout layoutBottomButton;

  @NonNull
  public final android.widget.TextView linkMyChart;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  /**
   * This comes from an included layout, so it is a binding rather than a view; reach the views
   * inside it through its own fields.
   */
  @NonNull
  public final com.galtalia.app.databinding.LayoutTermsAndConditionsBinding termsAndConditionsContainer;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is the number of observed
   * slots the base class reserves, 1 in the shown subclass, for the terms container.
   */
  protected ActivityLinkChartViaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.core.widget.NestedScrollView contentBelowAppbar
      , androidx.coordinatorlayout.widget.CoordinatorLayout contentMain
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , com.rengwuxian.materialedittext.MaskEditTextGeneric inputAccessCode
      , android.widget.LinearLayout layoutBottomButton
      , android.widget.TextView linkMyChart
      , android.widget.LinearLayout mainContainer
      , com.galtalia.app.databinding.LayoutTermsAndConditionsBinding termsAndConditionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBelowAppbar = contentBelowAppbar;
    this.contentMain = contentMain;
    this.genericLoadingScreen = genericLoadingScreen;
    this.inputAccessCode = inputAccessCode;
    this.layoutBottomButton = layoutBottomButton;
    this.linkMyChart = linkMyChart;
    this.mainContainer = mainContainer;
    this.termsAndConditionsContainer = termsAndConditionsContainer;
    // Makes the terms binding a child of this one, so it is rebound from this binding's pass
    // instead of scheduling its own.
    setContainedBinding(this.termsAndConditionsContainer);
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLinkChartViaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChartViaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root.
    return ViewDataBinding.<ActivityLinkChartViaCodeBinding>inflateInternal(inflater, R.layout.activity_link_chart_via_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkChartViaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkChartViaCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkChartViaCodeBinding>inflateInternal(inflater, R.layout.activity_link_chart_via_code, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static ActivityLinkChartViaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkChartViaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLinkChartViaCodeBinding)bind(component, view, R.layout.activity_link_chart_via_code);
  }
}
