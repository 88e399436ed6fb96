/*
 * Gives typed access to the activity_new_lock layout: a container, a header image, continue and
 * sign-out text views, and two nested bindings for the lock password and the white passcode view.
 * Static factories either inflate the layout or attach to an existing view of it. Overloads
 * without a component use DataBindingUtil's default component and forward to the ones that take
 * one, which pass the layout id to ViewDataBinding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class ActivityNewLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView newContinueButton;

  @NonNull
  public final TextView signOut;

  /**
   * A nested binding that holds the password view's own fields, not a plain view.
   */
  @NonNull
  public final ViewLockPasswordBinding viewLockPassword;

  @NonNull
  public final ViewWhitePasscodeViewBinding viewWhitePasscodeView;

  /**
   * Each nested binding is registered as contained right after it is stored, so both are attached
   * to this binding before any subclass code runs.
   */
  protected ActivityNewLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView headerImage, TextView newContinueButton, TextView signOut,
      ViewLockPasswordBinding viewLockPassword, ViewWhitePasscodeViewBinding viewWhitePasscodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerImage = headerImage;
    this.newContinueButton = newContinueButton;
    this.signOut = signOut;
    this.viewLockPassword = viewLockPassword;
    setContainedBinding(this.viewLockPassword);
    this.viewWhitePasscodeView = viewWhitePasscodeView;
    setContainedBinding(this.viewWhitePasscodeView);
  }

  @NonNull
  public static ActivityNewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewLockBinding)ViewDataBinding.<ActivityNewLockBinding>inflateInternal(inflater, R.layout.activity_new_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach; the caller adds the root view itself.
    return (ActivityNewLockBinding)ViewDataBinding.<ActivityNewLockBinding>inflateInternal(inflater, R.layout.activity_new_lock, null, false, component);
  }

  public static ActivityNewLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_new_lock instead of building a new tree.
    return (ActivityNewLockBinding)bind(component, view, R.layout.activity_new_lock);
  }
}
