/*
 * Holds typed references to the views of the signed-out layout: the create account and sign in
 * texts, and the find doctors, find locations and nearby walk-in care containers. The static
 * inflate and bind overloads produce an instance. Forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, which hand layout_not_logged_in to ViewDataBinding to
 * inflate it or to look up the binding for an existing view.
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

public abstract class LayoutNotLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createAccount;

  @NonNull
  public final android.widget.LinearLayout findDoctors;

  @NonNull
  public final android.widget.LinearLayout findLocations;

  @NonNull
  public final android.widget.LinearLayout nearbyWalkinCare;

  @NonNull
  public final android.widget.TextView signIn;

  /**
   * The view arguments arrive in alphabetical order of field name, not layout order. The subclass
   * fills them from slots 1, 3, 4, 5 and 2, so any new parameter must be matched at the call site
   * in the same position.
   */
  protected LayoutNotLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView createAccount
      , android.widget.LinearLayout findDoctors
      , android.widget.LinearLayout findLocations
      , android.widget.LinearLayout nearbyWalkinCare
      , android.widget.TextView signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccount = createAccount;
    this.findDoctors = findDoctors;
    this.findLocations = findLocations;
    this.nearbyWalkinCare = nearbyWalkinCare;
    this.signIn = signIn;
  }

  @NonNull
  public static LayoutNotLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotLoggedInBinding>inflateInternal(inflater, R.layout.layout_not_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotLoggedInBinding>inflateInternal(inflater, R.layout.layout_not_logged_in, null, false, component);
  }

  public static LayoutNotLoggedInBinding bind(@NonNull View view) {
    // The view must be the root of layout_not_logged_in for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotLoggedInBinding)bind(component, view, R.layout.layout_not_logged_in);
  }
}
