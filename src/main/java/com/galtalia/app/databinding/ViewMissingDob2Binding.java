/*
 * Typed access to the view_missing_dob2 layout's user-name label and its two MaterialEditText
 * fields, selectDob and selectGender, plus the static methods that produce such a binding. Inflate
 * overloads build the views and the binding together, and bind wraps views inflated elsewhere.
 * Each overload without a component argument takes DataBindingUtil's default component and
 * forwards to a deprecated overload carrying the layout id.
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

public abstract class ViewMissingDob2Binding extends ViewDataBinding {
  /**
   * selectDob and selectGender share the MaterialEditText type. Swapping the two constructor
   * arguments would still compile but put each view in the other's field.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText selectDob;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText selectGender;

  @NonNull
  public final android.widget.TextView userName;

  protected ViewMissingDob2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.rengwuxian.materialedittext.MaterialEditText selectDob
      , com.rengwuxian.materialedittext.MaterialEditText selectGender
      , android.widget.TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDob = selectDob;
    this.selectGender = selectGender;
    this.userName = userName;
  }

  @NonNull
  public static ViewMissingDob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMissingDob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the new views are added to root before the
    // binding is returned.
    return ViewDataBinding.<ViewMissingDob2Binding>inflateInternal(inflater, R.layout.view_missing_dob2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMissingDob2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMissingDob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMissingDob2Binding>inflateInternal(inflater, R.layout.view_missing_dob2, null, false, component);
  }

  public static ViewMissingDob2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMissingDob2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMissingDob2Binding)bind(component, view, R.layout.view_missing_dob2);
  }
}
