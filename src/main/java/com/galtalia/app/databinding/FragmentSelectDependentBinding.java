/*
 * Declares the typed view fields of the fragment_select_dependent layout, a RecyclerView and a
 * loading screen, together with static factories. The inflate overloads create a new tree from
 * that layout, and the bind overloads wrap an existing view. The overloads without a component
 * pass DataBindingUtil's default one. The constructor only stores the two views.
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

public abstract class FragmentSelectDependentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dependentsList;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  protected FragmentSelectDependentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView dependentsList
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentsList = dependentsList;
    this.genericLoadingScreen = genericLoadingScreen;
  }

  @NonNull
  public static FragmentSelectDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<FragmentSelectDependentBinding>inflateInternal(inflater, R.layout.fragment_select_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectDependentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent and left detached.
    return ViewDataBinding.<FragmentSelectDependentBinding>inflateInternal(inflater, R.layout.fragment_select_dependent, null, false, component);
  }

  public static FragmentSelectDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectDependentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on its layout id.
    return (FragmentSelectDependentBinding)bind(component, view, R.layout.fragment_select_dependent);
  }
}
