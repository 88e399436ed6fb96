/*
 * Declares the view fields of the mychart_now layout: a generic loading screen, a frame, a loading
 * text, the CoordinatorLayout root and a top container. It also holds static inflate and bind
 * entry points. Each entry point ends in inflateInternal or bind with R.layout.mychart_now. The
 * default component from DataBindingUtil is used unless one is passed to the deprecated overloads.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class MychartNowBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final FrameLayout mychartNow;

  @NonNull
  public final TextView mychartNowLoading;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Stores the five references as given; none is an included binding, so nothing is registered as
   * a child.
   */
  protected MychartNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericLoadingScreen genericLoadingScreen, FrameLayout mychartNow,
      TextView mychartNowLoading, CoordinatorLayout root, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.mychartNow = mychartNow;
    this.mychartNowLoading = mychartNowLoading;
    this.root = root;
    this.topContainer = topContainer;
  }

  @NonNull
  public static MychartNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MychartNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding typed
    // as this class.
    return ViewDataBinding.<MychartNowBinding>inflateInternal(inflater, R.layout.mychart_now, root, attachToRoot, component);
  }

  @NonNull
  public static MychartNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MychartNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root view.
    return ViewDataBinding.<MychartNowBinding>inflateInternal(inflater, R.layout.mychart_now, null, false, component);
  }

  public static MychartNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MychartNowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mychart_now.
    return (MychartNowBinding)bind(component, view, R.layout.mychart_now);
  }
}
