/*
 * Abstract binding for the fingerprint_dialog_content layout. It exposes a container, an icon and
 * two text views as final fields that the constructor sets once. The static inflate overloads
 * resolve to ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is
 * already inflated. The overloads without a component use DataBindingUtil's default.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FingerprintDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView fingerprintStatus;

  protected FingerprintDialogContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout fingerprintContainer, TextView fingerprintDescription,
      ImageView fingerprintIcon, TextView fingerprintStatus) {
    // _localFieldCount is the number of observed slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.fingerprintStatus = fingerprintStatus;
  }

  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must place the returned root view in a hierarchy itself.
    return ViewDataBinding.<FingerprintDialogContentBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_content, null, false, component);
  }

  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params for the inflated view. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FingerprintDialogContentBinding>inflateInternal(inflater, R.layout.fingerprint_dialog_content, root, attachToRoot, component);
  }

  public static FingerprintDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FingerprintDialogContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast assumes the view was inflated from
    // fingerprint_dialog_content.
    return (FingerprintDialogContentBinding)bind(component, view, R.layout.fingerprint_dialog_content);
  }
}
