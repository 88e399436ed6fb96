/*
 * Declares the handles for the US-states screen (a RecyclerView, the root LinearLayout and a
 * loading screen) and the factories that produce this binding. Each inflate overload without a
 * component uses DataBindingUtil's default component and ends in inflateInternal with this
 * layout's id. bind does the same for a view that was already inflated. The concrete subclass
 * supplies the views through the protected constructor, which only stores them.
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

public abstract class ActivityAmwellStatesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView amwellStatesRv;

  @NonNull
  public final android.widget.LinearLayout coordinatorLayout;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  protected ActivityAmwellStatesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView amwellStatesRv
      , android.widget.LinearLayout coordinatorLayout
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen) {
    // The base class keeps the root and the observed-field count. The subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.amwellStatesRv = amwellStatesRv;
    this.coordinatorLayout = coordinatorLayout;
    this.genericLoadingScreen = genericLoadingScreen;
  }

  @NonNull
  public static ActivityAmwellStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmwellStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding type that matches it. root and attachToRoot
    // work as in LayoutInflater.
    return ViewDataBinding.<ActivityAmwellStatesBinding>inflateInternal(inflater, R.layout.activity_amwell_states, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmwellStatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmwellStatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the new tree unattached.
    return ViewDataBinding.<ActivityAmwellStatesBinding>inflateInternal(inflater, R.layout.activity_amwell_states, null, false, component);
  }

  public static ActivityAmwellStatesBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmwellStatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout.
    return (ActivityAmwellStatesBinding)bind(component, view, R.layout.activity_amwell_states);
  }
}
