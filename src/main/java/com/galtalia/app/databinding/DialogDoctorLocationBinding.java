/*
 * Declares the typed binding for the doctor-location dialog, which exposes an included content
 * binding and two button TextViews. The inflate overloads build it from dialog_doctor_location,
 * and bind wraps an existing view. The overloads without a component supply DataBindingUtil's
 * default one and delegate to the deprecated forms. The constructor stores the three handles and
 * links the content binding to this one as its container.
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

public abstract class DialogDoctorLocationBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.databinding.ViewDialogContentBinding dialogDoctorLocationContent;

  @NonNull
  public final android.widget.TextView leftButton;

  @NonNull
  public final android.widget.TextView rightButton;

  /**
   * A subclass passes the already-built content binding plus the two buttons.
   */
  protected DialogDoctorLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.databinding.ViewDialogContentBinding dialogDoctorLocationContent
      , android.widget.TextView leftButton
      , android.widget.TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDoctorLocationContent = dialogDoctorLocationContent;
    // Registered straight after assignment, so the included binding is linked to this parent
    // before any rebind can run.
    setContainedBinding(this.dialogDoctorLocationContent);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static DialogDoctorLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogDoctorLocationBinding>inflateInternal(inflater, R.layout.dialog_doctor_location, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDoctorLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoctorLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogDoctorLocationBinding>inflateInternal(inflater, R.layout.dialog_doctor_location, null, false, component);
  }

  public static DialogDoctorLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDoctorLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type, which is cast here for this layout id.
    return (DialogDoctorLocationBinding)bind(component, view, R.layout.dialog_doctor_location);
  }
}
