/*
 * Declares the typed handle for the confirm-scheduling screen, exposing only the root coordinator
 * layout and a loading view. Instances are made by the inflate overloads, which inflate
 * fragment_confirm_scheduling, or by bind on an existing view; the overloads without a component
 * argument supply the default one and forward.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentConfirmSchedulingBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final CoordinatorLayout mainContainer;

  /**
   * Both views are stored once here and never reassigned, and the subclass passes them in this
   * order.
   */
  protected FragmentConfirmSchedulingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericLoadingScreen genericLoadingScreen, CoordinatorLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static FragmentConfirmSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only supplies layout parameters.
    return ViewDataBinding.<FragmentConfirmSchedulingBinding>inflateInternal(inflater, R.layout.fragment_confirm_scheduling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<FragmentConfirmSchedulingBinding>inflateInternal(inflater, R.layout.fragment_confirm_scheduling, null, false, component);
  }

  public static FragmentConfirmSchedulingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmSchedulingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's general binding for this layout id to this type.
    return (FragmentConfirmSchedulingBinding)bind(component, view, R.layout.fragment_confirm_scheduling);
  }
}
