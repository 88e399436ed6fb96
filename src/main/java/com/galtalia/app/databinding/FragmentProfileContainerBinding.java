/*
 * Declares the typed holder for the profile container layout: one FrameLayout root, exposed as
 * rootContainer, plus static factories that inflate or bind R.layout.fragment_profile_container.
 * Each inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to its deprecated twin. That twin calls the ViewDataBinding helpers with
 * the layout id.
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

public abstract class FragmentProfileContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Subclasses pass the view they located for rootContainer; the field is final, so it stays fixed
   * for the binding's life.
   */
  protected FragmentProfileContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileContainerBinding>inflateInternal(inflater, R.layout.fragment_profile_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root,
    // and layout params that need a parent are not resolved.
    return ViewDataBinding.<FragmentProfileContainerBinding>inflateInternal(inflater, R.layout.fragment_profile_container, null, false, component);
  }

  public static FragmentProfileContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout; the cast relies on that.
    return (FragmentProfileContainerBinding)bind(component, view, R.layout.fragment_profile_container);
  }
}
