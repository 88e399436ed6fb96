/*
 * Wraps the fragment_my_health_container layout, whose only exposed view is a FrameLayout, and
 * offers inflate and bind factories for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_health_container, and the bind
 * overloads end in ViewDataBinding.bind. When no component is given, each uses DataBindingUtil's
 * default.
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

public abstract class FragmentMyHealthContainerBinding extends ViewDataBinding {
  /**
   * The one view the layout exposes by id; the root is not stored in a field.
   */
  @NonNull
  public final FrameLayout myHealthFrameContainer;

  protected FragmentMyHealthContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout myHealthFrameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myHealthFrameContainer = myHealthFrameContainer;
  }

  @NonNull
  public static FragmentMyHealthContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHealthContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHealthContainerBinding>inflateInternal(inflater, R.layout.fragment_my_health_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHealthContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHealthContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMyHealthContainerBinding>inflateInternal(inflater, R.layout.fragment_my_health_container, null, false, component);
  }

  public static FragmentMyHealthContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHealthContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from fragment_my_health_container.
    return (FragmentMyHealthContainerBinding)bind(component, view, R.layout.fragment_my_health_container);
  }
}
