/*
 * Declares the typed binding for the profile-switch dialog, which exposes a profile list, a bottom
 * container and an included options binding. The inflate overloads build it from
 * dialog_switch_profile, and bind wraps an existing view. Each overload without a component passes
 * DataBindingUtil's default on to a deprecated form that calls ViewDataBinding. The constructor
 * stores the handles and links the included options binding to this one.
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

public abstract class DialogSwitchProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.databinding.ViewMoreOptionsBinding accountSettingsView;

  @NonNull
  public final android.widget.LinearLayout bottomContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView profileList;

  /**
   * A subclass supplies the included options binding and the two views it has already located.
   */
  protected DialogSwitchProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.databinding.ViewMoreOptionsBinding accountSettingsView
      , android.widget.LinearLayout bottomContainer
      , androidx.recyclerview.widget.RecyclerView profileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsView = accountSettingsView;
    // Linking the included binding here makes this object its container before any rebind.
    setContainedBinding(this.accountSettingsView);
    this.bottomContainer = bottomContainer;
    this.profileList = profileList;
  }

  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is used as the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogSwitchProfileBinding>inflateInternal(inflater, R.layout.dialog_switch_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to anything.
    return ViewDataBinding.<DialogSwitchProfileBinding>inflateInternal(inflater, R.layout.dialog_switch_profile, null, false, component);
  }

  public static DialogSwitchProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to this class.
    return (DialogSwitchProfileBinding)bind(component, view, R.layout.dialog_switch_profile);
  }
}
