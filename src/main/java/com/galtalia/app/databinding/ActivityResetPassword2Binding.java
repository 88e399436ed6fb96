/*
 * Abstract binding for R.layout.activity_reset_password2. It holds the root LinearLayout, two
 * MaterialEditText inputs, four TextViews and a loading screen. The static factories either
 * inflate that layout through ViewDataBinding.inflateInternal or attach to an already inflated one
 * through the base bind, and both routes produce the subclass that resolves the views. The fields
 * are final and are set once by the protected constructor.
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

public abstract class ActivityResetPassword2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonConfirmPassword;

  @NonNull
  public final android.widget.TextView choosePassword;

  @NonNull
  public final android.widget.TextView confirmPasswordHint;

  /**
   * edittextConfirmPassword and edittextPassword share the MaterialEditText type, so swapping
   * their constructor arguments would still compile; the subclass must pass each field the view
   * with the matching id.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText edittextConfirmPassword;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText edittextPassword;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textPasswordHint;

  /**
   * Only a subclass calls this, with views it has already located; the four TextView parameters
   * share a type, so their order is easy to mix up.
   */
  protected ActivityResetPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView buttonConfirmPassword
      , android.widget.TextView choosePassword
      , android.widget.TextView confirmPasswordHint
      , com.rengwuxian.materialedittext.MaterialEditText edittextConfirmPassword
      , com.rengwuxian.materialedittext.MaterialEditText edittextPassword
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.LinearLayout rootView
      , android.widget.TextView textPasswordHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirmPassword = buttonConfirmPassword;
    this.choosePassword = choosePassword;
    this.confirmPasswordHint = confirmPasswordHint;
    this.edittextConfirmPassword = edittextConfirmPassword;
    this.edittextPassword = edittextPassword;
    this.genericLoadingScreen = genericLoadingScreen;
    this.rootView = rootView;
    this.textPasswordHint = textPasswordHint;
  }

  @NonNull
  public static ActivityResetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root; if false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityResetPassword2Binding>inflateInternal(inflater, R.layout.activity_reset_password2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout parameters apply only once the caller attaches it.
    return ViewDataBinding.<ActivityResetPassword2Binding>inflateInternal(inflater, R.layout.activity_reset_password2, null, false, component);
  }

  public static ActivityResetPassword2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_reset_password2 layout for the cast to succeed.
    return (ActivityResetPassword2Binding)bind(component, view, R.layout.activity_reset_password2);
  }
}
