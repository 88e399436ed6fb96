/*
 * Abstract binding for the fingerprint_dialog_backup layout. It declares no view fields, so all it
 * adds is typed factories. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in the base bind, always with R.layout.fingerprint_dialog_backup. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FingerprintDialogBackupBinding extends ViewDataBinding {
  protected FingerprintDialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to root.
    return ViewDataBinding.<FingerprintDialogBackupBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_backup, root, attachToRoot, component);
  }

  @NonNull
  public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FingerprintDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FingerprintDialogBackupBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_backup, null, false, component);
  }

  public static FingerprintDialogBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerprintDialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base returning the binding tied to this layout id, so the view must
    // come from fingerprint_dialog_backup.
    return (FingerprintDialogBackupBinding)bind(component, view, R.layout.fingerprint_dialog_backup);
  }
}
