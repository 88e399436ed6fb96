/*
 * Gives typed access to the three views of the white passcode layout: a PIN label, a PasscodeView
 * and an error label. Creation always goes through ViewDataBinding with
 * R.layout.view_white_passcode_view. inflate builds a fresh tree and bind wraps an existing one.
 * The overloads without a component use DataBindingUtil's default component. The constructor just
 * assigns the views handed to it, so their mapping to fields is fixed by the subclass that calls
 * it.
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

public abstract class ViewWhitePasscodeViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorLabel;

  @NonNull
  public final com.galtalia.app.util.PasscodeView passcodeView;

  @NonNull
  public final android.widget.TextView pinLabel;

  protected ViewWhitePasscodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView errorLabel
      , com.galtalia.app.util.PasscodeView passcodeView
      , android.widget.TextView pinLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLabel = errorLabel;
    this.passcodeView = passcodeView;
    this.pinLabel = pinLabel;
  }

  @NonNull
  public static ViewWhitePasscodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The root parameter may be null, in which case nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhitePasscodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWhitePasscodeViewBinding>inflateInternal(inflater, R.layout.view_white_passcode_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWhitePasscodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhitePasscodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWhitePasscodeViewBinding>inflateInternal(inflater, R.layout.view_white_passcode_view, null, false, component);
  }

  public static ViewWhitePasscodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhitePasscodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of a view_white_passcode_view tree for the cast result to
    // hold the right views.
    return (ViewWhitePasscodeViewBinding)bind(component, view, R.layout.view_white_passcode_view);
  }
}
