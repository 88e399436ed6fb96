/*
 * Gives typed access to the views of the fragment_dependent_profile layout: a frame container, a
 * loading screen and an included header binding. Every inflate overload ends in inflateInternal
 * with that layout id, and the overloads without a component argument fill in DataBindingUtil's
 * default component. bind returns the binding for an already inflated view, cast to this type.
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

public abstract class FragmentDependentProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final ViewProfileHeaderBinding headerView;

  protected FragmentDependentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer,
      GenericLoadingScreen genericLoadingScreen, ViewProfileHeaderBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.genericLoadingScreen = genericLoadingScreen;
    this.headerView = headerView;
    // Registers the included header binding with this one, so it is managed as part of this
    // binding rather than on its own.
    setContainedBinding(this.headerView);
  }

  @NonNull
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here, so callers of this form need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDependentProfileBinding>inflateInternal(inflater, R.layout.fragment_dependent_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDependentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the inflated root has no parent until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentDependentProfileBinding>inflateInternal(inflater, R.layout.fragment_dependent_profile, null, false, component);
  }

  public static FragmentDependentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDependentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed along, and the cast assumes the view was built from
    // fragment_dependent_profile.
    return (FragmentDependentProfileBinding)bind(component, view, R.layout.fragment_dependent_profile);
  }
}
