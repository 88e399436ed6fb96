/*
 * Holds typed references to the two text views of the fragment_navigation_preference layout, set
 * once by the constructor and read directly by callers. The inflate overloads inflate that layout
 * and the bind overloads wrap an existing view. All of them reach ViewDataBinding with
 * R.layout.fragment_navigation_preference, which selects the concrete subclass.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentNavigationPreferenceBinding extends ViewDataBinding {
  /**
   * Both views are final and non-null after construction, so callers can attach listeners without
   * checks.
   */
  @NonNull
  public final AppCompatTextView googleMapsNavigation;

  @NonNull
  public final AppCompatTextView wazeNavigation;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observer storage with
   * it.
   */
  protected FragmentNavigationPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView googleMapsNavigation,
      AppCompatTextView wazeNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleMapsNavigation = googleMapsNavigation;
    this.wazeNavigation = wazeNavigation;
  }

  @NonNull
  public static FragmentNavigationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component in DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNavigationPreferenceBinding>inflateInternal(inflater, R.layout.fragment_navigation_preference, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNavigationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated view is not attached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavigationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNavigationPreferenceBinding>inflateInternal(inflater, R.layout.fragment_navigation_preference, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_navigation_preference instead of inflating a new
   * one.
   */
  public static FragmentNavigationPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavigationPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNavigationPreferenceBinding)bind(component, view, R.layout.fragment_navigation_preference);
  }
}
