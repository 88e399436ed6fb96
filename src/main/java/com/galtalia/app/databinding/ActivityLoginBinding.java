/*
 * Exposes the sign-in layout's views, an email and a password MaterialEditText, sign-in,
 * forgot-password and not-you texts, a loading screen and the scrolling and coordinator
 * containers, as typed public fields. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with activity_login and the bind overloads reach
 * ViewDataBinding.bind, so callers get a filled binding without picking the subclass. Each field
 * is assigned once in the constructor.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Scrolling area placed below the app bar inside contentMain; its slot comes from the id map.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView contentBelowAppbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout contentMain;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText email;

  @NonNull
  public final android.widget.TextView forgotPassword;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView notYou;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText password;

  /**
   * Root of the layout, slot 0 in the bindings array.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView signIn;

  /**
   * Stores views the subclass already found; the parameter order must stay in step with the
   * subclass's super call, which passes each view by slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.core.widget.NestedScrollView contentBelowAppbar
      , androidx.coordinatorlayout.widget.CoordinatorLayout contentMain
      , com.rengwuxian.materialedittext.MaterialEditText email
      , android.widget.TextView forgotPassword
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView notYou
      , com.rengwuxian.materialedittext.MaterialEditText password
      , android.widget.LinearLayout rootView
      , android.widget.TextView signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBelowAppbar = contentBelowAppbar;
    this.contentMain = contentMain;
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.genericLoadingScreen = genericLoadingScreen;
    this.notYou = notYou;
    this.password = password;
    this.rootView = rootView;
    this.signIn = signIn;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to activity_login, so the returned binding always matches these
    // fields; component may be null.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the superclass.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
