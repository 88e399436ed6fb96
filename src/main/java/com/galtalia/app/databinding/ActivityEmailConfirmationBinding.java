/*
 * Gives a typed binding for the activity_email_confirmation layout that exposes no views and no
 * variables. Its static inflate and bind overloads only create the binding for that layout or
 * attach one to an existing view.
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

public abstract class ActivityEmailConfirmationBinding extends ViewDataBinding {

  /**
   * Has no view fields, so only the component, root and local field count pass through.
   */
  protected ActivityEmailConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as a child.
    return ViewDataBinding.<ActivityEmailConfirmationBinding>inflateInternal(inflater, R.layout.activity_email_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityEmailConfirmationBinding>inflateInternal(inflater, R.layout.activity_email_confirmation, null, false, component);
  }

  public static ActivityEmailConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the activity_email_confirmation layout, since the result is cast to
    // this type.
    return (ActivityEmailConfirmationBinding)bind(component, view, R.layout.activity_email_confirmation);
  }
}
