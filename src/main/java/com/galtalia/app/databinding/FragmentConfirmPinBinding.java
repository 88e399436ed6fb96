/*
 * Declares the typed handle for the confirm-PIN screen: the root coordinator layout, a loading
 * view, and the nested binding of an included passcode layout. Instances come from the inflate
 * overloads, which inflate the layout, or from bind, which attaches to an existing view; the
 * overloads without a component argument pass the default component on.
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

public abstract class FragmentConfirmPinBinding extends ViewDataBinding {
  @NonNull
  public final ViewPasscodeBinding confirmPassCode;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  /**
   * The included passcode binding is registered as contained right after it is stored, which links
   * it to this binding as its parent.
   */
  protected FragmentConfirmPinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPasscodeBinding confirmPassCode, CoordinatorLayout container,
      GenericLoadingScreen genericLoadingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassCode = confirmPassCode;
    setContainedBinding(this.confirmPassCode);
    this.container = container;
    this.genericLoadingScreen = genericLoadingScreen;
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_confirm_pin; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated tree starts detached.
    return ViewDataBinding.<FragmentConfirmPinBinding>inflateInternal(inflater, R.layout.fragment_confirm_pin, null, false, component);
  }

  public static FragmentConfirmPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the base class is cast to this type.
    return (FragmentConfirmPinBinding)bind(component, view, R.layout.fragment_confirm_pin);
  }
}
