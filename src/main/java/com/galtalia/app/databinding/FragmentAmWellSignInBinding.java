/*
 * Abstract binding for the sign-in layout, holding as final fields a contact-us TextView, email
 * and password MaterialEditText inputs, an empty-screen TextView, a GenericLoadingScreen and a
 * sign-in TextView. Callers get an instance from the static inflate or bind factories, which route
 * to ViewDataBinding with R.layout.fragment_am_well_sign_in. The concrete subclass supplies the
 * views through the protected constructor. Overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class FragmentAmWellSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amwellContactUs;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText email;

  @NonNull
  public final android.widget.TextView emptyScreen;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText password;

  @NonNull
  public final android.widget.TextView signIn;

  /**
   * Views are set once here and never reassigned, so callers can keep these references for the
   * binding's lifetime. The parameter order must match the subclass's super call.
   */
  protected FragmentAmWellSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView amwellContactUs
      , com.rengwuxian.materialedittext.MaterialEditText email
      , android.widget.TextView emptyScreen
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , com.rengwuxian.materialedittext.MaterialEditText password
      , android.widget.TextView signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amwellContactUs = amwellContactUs;
    this.email = email;
    this.emptyScreen = emptyScreen;
    this.genericLoadingScreen = genericLoadingScreen;
    this.password = password;
    this.signIn = signIn;
  }

  @NonNull
  public static FragmentAmWellSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmWellSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAmWellSignInBinding>inflateInternal(inflater, R.layout.fragment_am_well_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmWellSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmWellSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, no attachment and no parent layout params.
    return ViewDataBinding.<FragmentAmWellSignInBinding>inflateInternal(inflater, R.layout.fragment_am_well_sign_in, null, false, component);
  }

  public static FragmentAmWellSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmWellSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding for this layout id, so the view must come
    // from fragment_am_well_sign_in.
    return (FragmentAmWellSignInBinding)bind(component, view, R.layout.fragment_am_well_sign_in);
  }
}
