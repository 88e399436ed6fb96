/*
 * Typed handle on the view_lock_password layout, exposing its continue button, error label and a
 * MaterialEditText password field as final public fields. Static inflate overloads create the
 * hierarchy and the binding together, while bind wraps a hierarchy inflated elsewhere. The
 * overloads without a component look up DataBindingUtil's default and forward to the deprecated
 * ones, which pass this layout's id to ViewDataBinding. The concrete subclass fills the fields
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

public abstract class ViewLockPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView continueButton;

  @NonNull
  public final android.widget.TextView errorLabel;

  /**
   * Typed as the MaterialEditText library class. The layout's password view must be that type or a
   * subclass, or the cast in the subclass fails.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText password;

  protected ViewLockPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView continueButton
      , android.widget.TextView errorLabel
      , com.rengwuxian.materialedittext.MaterialEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.errorLabel = errorLabel;
    this.password = password;
  }

  @NonNull
  public static ViewLockPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLockPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLockPasswordBinding>inflateInternal(inflater, R.layout.view_lock_password, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLockPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLockPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLockPasswordBinding>inflateInternal(inflater, R.layout.view_lock_password, null, false, component);
  }

  public static ViewLockPasswordBinding bind(@NonNull View view) {
    // Reuses the default component, and the view passed must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLockPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLockPasswordBinding)bind(component, view, R.layout.view_lock_password);
  }
}
