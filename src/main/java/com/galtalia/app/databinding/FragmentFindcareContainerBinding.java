/*
 * Declares the find-care container layout's binding type, which exposes a single FrameLayout.
 * Static helpers inflate fragment_findcare_container or bind an existing root, and overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class FragmentFindcareContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout findCareRootContainer;

  /**
   * Takes the subclass's observed-field count and the container view from its slot array.
   */
  protected FragmentFindcareContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout findCareRootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findCareRootContainer = findCareRootContainer;
  }

  @NonNull
  public static FragmentFindcareContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindcareContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding of the
    // new tree.
    return ViewDataBinding.<FragmentFindcareContainerBinding>inflateInternal(inflater, R.layout.fragment_findcare_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindcareContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindcareContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is unattached.
    return ViewDataBinding.<FragmentFindcareContainerBinding>inflateInternal(inflater, R.layout.fragment_findcare_container, null, false, component);
  }

  public static FragmentFindcareContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindcareContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_findcare_container layout; the result is cast to this
    // type.
    return (FragmentFindcareContainerBinding)bind(component, view, R.layout.fragment_findcare_container);
  }
}
