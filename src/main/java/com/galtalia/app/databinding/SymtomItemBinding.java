/*
 * Holds the add and symptomsName text views of the symtom_item layout, and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both given R.layout.symtom_item.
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

public abstract class SymtomItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView add;

  @NonNull
  public final android.widget.TextView symptomsName;

  /**
   * Only the two text views become public fields. The root view is reachable through the inherited
   * getRoot rather than a field here.
   */
  protected SymtomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView add
      , android.widget.TextView symptomsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.symptomsName = symptomsName;
  }

  @NonNull
  public static SymtomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymtomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only to compute layout
    // parameters.
    return ViewDataBinding.<SymtomItemBinding>inflateInternal(inflater, R.layout.symtom_item, root, attachToRoot, component);
  }

  @NonNull
  public static SymtomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymtomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<SymtomItemBinding>inflateInternal(inflater, R.layout.symtom_item, null, false, component);
  }

  public static SymtomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SymtomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from symtom_item, the layout id passed with it.
    return (SymtomItemBinding)bind(component, view, R.layout.symtom_item);
  }
}
