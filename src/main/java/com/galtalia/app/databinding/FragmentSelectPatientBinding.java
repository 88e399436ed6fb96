/*
 * Gives typed access to the views of the fragment_select_patient layout: a list, a loading screen,
 * a header text and a scroll container. Callers get an instance from an inflate overload, which
 * inflates the layout resource, or from bind, which wraps a view already inflated from it. Every
 * overload ends in ViewDataBinding with the same layout id and a binding component, which is the
 * default one when none is passed. FragmentSelectPatientBindingImpl extends this class, resolves
 * the views and hands them to the protected constructor, which fills the final fields.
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

public abstract class FragmentSelectPatientBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dependentsList;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  /**
   * The views arrive in alphabetical order of field name, and each argument lands in the field at
   * the same position, so a subclass must pass them in exactly this order.
   */
  protected FragmentSelectPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView dependentsList
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView headerText
      , androidx.core.widget.NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentsList = dependentsList;
    this.genericLoadingScreen = genericLoadingScreen;
    this.headerText = headerText;
    this.nestedScroll = nestedScroll;
  }

  @NonNull
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new root view.
    return ViewDataBinding.<FragmentSelectPatientBinding>inflateInternal(inflater, R.layout.fragment_select_patient, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new root stays detached, and layout parameters it
    // declares for a parent are not applied until it is added to one.
    return ViewDataBinding.<FragmentSelectPatientBinding>inflateInternal(inflater, R.layout.fragment_select_patient, null, false, component);
  }

  public static FragmentSelectPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the cast narrows it;
    // the view passed in should be the root of this layout.
    return (FragmentSelectPatientBinding)bind(component, view, R.layout.fragment_select_patient);
  }
}
