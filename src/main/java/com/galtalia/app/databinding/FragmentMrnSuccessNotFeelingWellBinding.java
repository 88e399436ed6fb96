/*
 * Declares the typed view fields of the fragment_mrn_success_not_feeling_well layout and the
 * static factories that produce them. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a view that already exists. Overloads without a component
 * fill in DataBindingUtil's default component. The constructor stores the four views and links the
 * included success pop-up binding to this one.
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

public abstract class FragmentMrnSuccessNotFeelingWellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView signIn;

  @NonNull
  public final com.galtalia.app.databinding.ViewSuccessPopUpBinding viewSuccess;

  protected FragmentMrnSuccessNotFeelingWellBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout container
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView signIn
      , com.galtalia.app.databinding.ViewSuccessPopUpBinding viewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.genericLoadingScreen = genericLoadingScreen;
    this.signIn = signIn;
    this.viewSuccess = viewSuccess;
    // Makes this binding the container of the pop-up binding, so the two are linked from
    // construction on.
    setContainedBinding(this.viewSuccess);
  }

  @NonNull
  public static FragmentMrnSuccessNotFeelingWellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMrnSuccessNotFeelingWellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id into root, attaches it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentMrnSuccessNotFeelingWellBinding>inflateInternal(inflater, R.layout.fragment_mrn_success_not_feeling_well, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMrnSuccessNotFeelingWellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMrnSuccessNotFeelingWellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree, so layout params on the XML root have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentMrnSuccessNotFeelingWellBinding>inflateInternal(inflater, R.layout.fragment_mrn_success_not_feeling_well, null, false, component);
  }

  public static FragmentMrnSuccessNotFeelingWellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMrnSuccessNotFeelingWellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast holds because the layout id is fixed
    // to this type.
    return (FragmentMrnSuccessNotFeelingWellBinding)bind(component, view, R.layout.fragment_mrn_success_not_feeling_well);
  }
}
