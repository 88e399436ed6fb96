/*
 * Declares the typed view fields of the provider fragment layout and the static entry points that
 * build a binding for it. Each inflate overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and that twin calls inflateInternal
 * with R.layout.fragment_aw_provider. bind(View) likewise forwards to the two-argument bind, which
 * casts the base class result. The fields are set once in the constructor, which a concrete
 * subclass calls with the views it found.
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

public abstract class FragmentAwProviderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout awFrameContainer;

  @NonNull
  public final android.widget.TextView createAccountButton;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.LinearLayout notLoggedInLv;

  @NonNull
  public final android.widget.TextView signInButton;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclass in
   * this document passes 0.
   */
  protected FragmentAwProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout awFrameContainer
      , android.widget.TextView createAccountButton
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.LinearLayout notLoggedInLv
      , android.widget.TextView signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awFrameContainer = awFrameContainer;
    this.createAccountButton = createAccountButton;
    this.genericLoadingScreen = genericLoadingScreen;
    this.notLoggedInLv = notLoggedInLv;
    this.signInButton = signInButton;
  }

  @NonNull
  public static FragmentAwProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // no parent layout parameters are applied.
    return ViewDataBinding.<FragmentAwProviderBinding>inflateInternal(inflater, R.layout.fragment_aw_provider, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAwProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAwProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentAwProviderBinding>inflateInternal(inflater, R.layout.fragment_aw_provider, null, false, component);
  }

  public static FragmentAwProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAwProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the fragment_aw_provider layout.
    return (FragmentAwProviderBinding)bind(component, view, R.layout.fragment_aw_provider);
  }
}
