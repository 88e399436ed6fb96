/*
 * Exposes the single FrameLayout moreFrameContainer of R.layout.fragment_more_container and offers
 * static factories for it. The overloads without a component pass the default component on, and
 * the component overloads do the inflation or lookup.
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

public abstract class FragmentMoreContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout moreFrameContainer;

  protected FragmentMoreContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout moreFrameContainer) {
    // _localFieldCount goes to the base class as the number of watched local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreFrameContainer = moreFrameContainer;
  }

  @NonNull
  public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMoreContainerBinding>inflateInternal(inflater, R.layout.fragment_more_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentMoreContainerBinding>inflateInternal(inflater, R.layout.fragment_more_container, null, false, component);
  }

  public static FragmentMoreContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or makes the binding for a view already inflated from this layout.
    return (FragmentMoreContainerBinding)bind(component, view, R.layout.fragment_more_container);
  }
}
