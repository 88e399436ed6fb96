/*
 * Holds typed references to the three action texts and the root layout of the activity_get_started
 * layout. It also offers static factories that inflate that layout or attach to an existing view.
 * Overloads without a component argument pass DataBindingUtil's default component to the component
 * variants. Those variants hand the layout id to the ViewDataBinding helpers.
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

public abstract class ActivityGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView continueWithoutSignin;

  @NonNull
  public final android.widget.TextView createAccount;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView signIn;

  /**
   * The subclass passes 0 local fields, so nothing is observed. The four final fields are set
   * once, here.
   */
  protected ActivityGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView continueWithoutSignin
      , android.widget.TextView createAccount
      , android.widget.LinearLayout rootView
      , android.widget.TextView signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueWithoutSignin = continueWithoutSignin;
    this.createAccount = createAccount;
    this.rootView = rootView;
    this.signIn = signIn;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload uses the default component and forwards to the component variant below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A null root inflates the tree
    // without a parent.
    return ViewDataBinding.<ActivityGetStartedBinding>inflateInternal(inflater, R.layout.activity_get_started, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return a detached tree, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityGetStartedBinding>inflateInternal(inflater, R.layout.activity_get_started, null, false, component);
  }

  public static ActivityGetStartedBinding bind(@NonNull View view) {
    // The view passed to bind must be the root of an activity_get_started layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the binding found for view belongs to activity_get_started.
    return (ActivityGetStartedBinding)bind(component, view, R.layout.activity_get_started);
  }
}
