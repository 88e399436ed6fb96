/*
 * Typed handle on the view_passcode layout, exposing an error label, a PasscodeView from the app's
 * util package and a pin label as final public fields. Static inflate overloads create views and
 * binding together, and bind wraps a root inflated elsewhere. Overloads without a component
 * argument use DataBindingUtil's default and forward to deprecated overloads that hand this
 * layout's id to ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor.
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

public abstract class ViewPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorLabel;

  /**
   * Typed as the app's PasscodeView. The layout's view with this id must be that class or a
   * subclass for the cast to succeed.
   */
  @NonNull
  public final com.galtalia.app.util.PasscodeView passcodeView;

  @NonNull
  public final android.widget.TextView pinLabel;

  protected ViewPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView errorLabel
      , com.galtalia.app.util.PasscodeView passcodeView
      , android.widget.TextView pinLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLabel = errorLabel;
    this.passcodeView = passcodeView;
    this.pinLabel = pinLabel;
  }

  @NonNull
  public static ViewPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPasscodeBinding>inflateInternal(inflater, R.layout.view_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPasscodeBinding>inflateInternal(inflater, R.layout.view_passcode, null, false, component);
  }

  public static ViewPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPasscodeBinding)bind(component, view, R.layout.view_passcode);
  }
}
