/*
 * Holds typed references to the email field, loading screen, root layout and reset-link text of
 * the activity_forgot_password2 layout. It also offers static factories that inflate that layout
 * or attach to an existing view. Overloads without a component argument pass DataBindingUtil's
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

public abstract class ActivityForgotPassword2Binding extends ViewDataBinding {
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText email;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView sendResetLink;

  /**
   * The subclass passes 0 as the local field count, so no observed objects are tracked. Each view
   * must be resolved before this call, because the fields are final.
   */
  protected ActivityForgotPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.rengwuxian.materialedittext.MaterialEditText email
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.LinearLayout rootView
      , android.widget.TextView sendResetLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.genericLoadingScreen = genericLoadingScreen;
    this.rootView = rootView;
    this.sendResetLink = sendResetLink;
  }

  @NonNull
  public static ActivityForgotPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routing through the component variant keeps the layout id in one place for each pair of
    // inflate overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root inflates the tree
    // without a parent.
    return ViewDataBinding.<ActivityForgotPassword2Binding>inflateInternal(inflater, R.layout.activity_forgot_password2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is returned detached, and the caller is responsible for adding it to a container.
    return ViewDataBinding.<ActivityForgotPassword2Binding>inflateInternal(inflater, R.layout.activity_forgot_password2, null, false, component);
  }

  public static ActivityForgotPassword2Binding bind(@NonNull View view) {
    // bind expects the root view of an activity_forgot_password2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the lookup is keyed on
    // activity_forgot_password2.
    return (ActivityForgotPassword2Binding)bind(component, view, R.layout.activity_forgot_password2);
  }
}
