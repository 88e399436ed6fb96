/*
 * Exposes typed references to the views of the fragment_no_dependent_profile layout, along with
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with the
 * same layout id. When no component is passed, DataBindingUtil's default component is used. A
 * concrete subclass locates the views and hands them in through the protected constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentNoDependentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final ViewUserProfileDetailsBinding viewUserProfileDetails;

  /**
   * Receives views that a subclass has already located. The nested profile-details binding is
   * registered with setContainedBinding so it is treated as a child, which the subclass relies on
   * when it forwards invalidation, pending checks and the lifecycle owner to it.
   */
  protected FragmentNoDependentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout coordinatorLayout, GenericLoadingScreen genericLoadingScreen,
      ViewUserProfileDetailsBinding viewUserProfileDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.genericLoadingScreen = genericLoadingScreen;
    this.viewUserProfileDetails = viewUserProfileDetails;
    setContainedBinding(this.viewUserProfileDetails);
  }

  @NonNull
  public static FragmentNoDependentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that goes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoDependentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDependentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoDependentProfileBinding>inflateInternal(inflater, R.layout.fragment_no_dependent_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNoDependentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout params
    // from a container.
    return ViewDataBinding.<FragmentNoDependentProfileBinding>inflateInternal(inflater, R.layout.fragment_no_dependent_profile, null, false, component);
  }

  public static FragmentNoDependentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoDependentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_no_dependent_profile layout.
    return (FragmentNoDependentProfileBinding)bind(component, view, R.layout.fragment_no_dependent_profile);
  }
}
