/*
 * Exposes the virtual-visit privacy-policy layout as typed fields: a TextView, the top
 * LinearLayout and a NestedWebView. inflate builds R.layout.activity_virtual_visit_privacy_policy,
 * and bind attaches to existing views. In both cases a subclass fills the three final fields
 * through the protected constructor.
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

public abstract class ActivityVirtualVisitPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAcceptPrivacyPolicy;

  /**
   * This root field is a view of the layout, separate from the _root argument given to the base
   * class.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final com.galtalia.app.baseui.view.NestedWebView webView;

  /**
   * Views arrive in field order, and _localFieldCount sets how many observable fields the base
   * class tracks.
   */
  protected ActivityVirtualVisitPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnAcceptPrivacyPolicy
      , android.widget.LinearLayout root
      , com.galtalia.app.baseui.view.NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptPrivacyPolicy = btnAcceptPrivacyPolicy;
    this.root = root;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVirtualVisitPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualVisitPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, then casts the returned binding to this
    // type.
    return ViewDataBinding.<ActivityVirtualVisitPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_virtual_visit_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVirtualVisitPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVirtualVisitPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualVisitPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_virtual_visit_privacy_policy, null, false, component);
  }

  public static ActivityVirtualVisitPrivacyPolicyBinding bind(@NonNull View view) {
    // Uses the default component, and the cast rules of the two-argument bind apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVirtualVisitPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of this layout, because the layout id selects which binding
    // bind builds.
    return (ActivityVirtualVisitPrivacyPolicyBinding)bind(component, view, R.layout.activity_virtual_visit_privacy_policy);
  }
}
