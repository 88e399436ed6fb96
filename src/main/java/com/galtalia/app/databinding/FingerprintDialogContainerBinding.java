/*
 * Abstract view holder for the fingerprint_dialog_container layout. It exposes the layout's panel,
 * buttons and spacer as final fields, and holds the two included layouts as their own bindings,
 * which the constructor registers as contained. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads that take no
 * component use the default component from DataBindingUtil.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FingerprintDialogContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final FingerprintDialogBackupBinding fingerprintDialogBackup;

  @NonNull
  public final FingerprintDialogContentBinding fingerprintDialogContent;

  @NonNull
  public final Button okButton;

  @NonNull
  public final Space spacer;

  protected FingerprintDialogContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonPanel, Button cancelButton,
      FingerprintDialogBackupBinding fingerprintDialogBackup,
      FingerprintDialogContentBinding fingerprintDialogContent, Button okButton, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPanel = buttonPanel;
    this.cancelButton = cancelButton;
    this.fingerprintDialogBackup = fingerprintDialogBackup;
    // Makes this binding the container of the included one, so a rebind the child requests is
    // passed up to this binding. The same is done for the content binding just below.
    setContainedBinding(this.fingerprintDialogBackup);
    this.fingerprintDialogContent = fingerprintDialogContent;
    setContainedBinding(this.fingerprintDialogContent);
    this.okButton = okButton;
    this.spacer = spacer;
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in DataBindingUtil's default component. This form inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FingerprintDialogContainerBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_container, null, false, component);
  }

  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FingerprintDialogContainerBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_container, root, attachToRoot, component);
  }

  public static FingerprintDialogContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerprintDialogContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fingerprint_dialog_container. The layout id selects the
    // binding class, which is what makes the cast hold.
    return (FingerprintDialogContainerBinding)bind(component, view, R.layout.fingerprint_dialog_container);
  }
}
