/*
 * Declares the typed binding for the dependents dialog layout, which exposes a single
 * RecyclerView. The inflate overloads build it from dialog_dependents_list, either inside a given
 * parent or on its own, and bind wraps an existing view. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which call into ViewDataBinding.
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

public abstract class DialogDependentsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dependentsList;

  /**
   * Only the list is exposed; a subclass locates it and passes it here.
   */
  protected DialogDependentsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView dependentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentsList = dependentsList;
  }

  @NonNull
  public static DialogDependentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDependentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogDependentsListBinding>inflateInternal(inflater, R.layout.dialog_dependents_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDependentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDependentsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return ViewDataBinding.<DialogDependentsListBinding>inflateInternal(inflater, R.layout.dialog_dependents_list, null, false, component);
  }

  public static DialogDependentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDependentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the general binding type for this layout id.
    return (DialogDependentsListBinding)bind(component, view, R.layout.dialog_dependents_list);
  }
}
