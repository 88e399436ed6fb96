/*
 * Gives typed access to the identity-verification layout: the root LinearLayout and three
 * TextViews. inflate and bind create or attach a binding for
 * R.layout.activity_verify_my_chart_identity. ActivityVerifyMyChartIdentityBindingImpl then fills
 * the final fields once, through the protected constructor.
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

public abstract class ActivityVerifyMyChartIdentityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonCall;

  @NonNull
  public final android.widget.TextView buttonFillInfo;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView textSkipVerification;

  /**
   * The subclass passes buttonCall from slot 3, buttonFillInfo from slot 2, container from slot 0
   * and textSkipVerification from slot 4.
   */
  protected ActivityVerifyMyChartIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView buttonCall
      , android.widget.TextView buttonFillInfo
      , android.widget.LinearLayout container
      , android.widget.TextView textSkipVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCall = buttonCall;
    this.buttonFillInfo = buttonFillInfo;
    this.container = container;
    this.textSkipVerification = textSkipVerification;
  }

  @NonNull
  public static ActivityVerifyMyChartIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyMyChartIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyMyChartIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_my_chart_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyMyChartIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyMyChartIdentityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root stays detached until the caller places it.
    return ViewDataBinding.<ActivityVerifyMyChartIdentityBinding>inflateInternal(inflater, R.layout.activity_verify_my_chart_identity, null, false, component);
  }

  public static ActivityVerifyMyChartIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyMyChartIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from this layout, since bind picks the binding
    // by layout id.
    return (ActivityVerifyMyChartIdentityBinding)bind(component, view, R.layout.activity_verify_my_chart_identity);
  }
}
