/*
 * Abstract binding for the view_expandable layout that exposes an arrow ImageView, a container
 * LinearLayout and a TextView as public final fields. The inflate overloads produce a new view
 * tree from that layout, while the bind overloads wrap an existing root. The plain overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated ones that take it
 * explicitly. A subclass locates the three views and passes them in.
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

public abstract class ViewExpandableBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.widget.LinearLayout expandContainer;

  @NonNull
  public final android.widget.TextView viewExpandedList;

  /**
   * Parameters come in field-name order (arrowIcon, expandContainer, viewExpandedList), which
   * differs from their layout order, so a subclass must pass views in this order.
   */
  protected ViewExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView arrowIcon
      , android.widget.LinearLayout expandContainer
      , android.widget.TextView viewExpandedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.expandContainer = expandContainer;
    this.viewExpandedList = viewExpandedList;
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null parent lends its layout params to the root, and attachToRoot also adds the root
    // to that parent.
    return ViewDataBinding.<ViewExpandableBinding>inflateInternal(inflater, R.layout.view_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot().
    return ViewDataBinding.<ViewExpandableBinding>inflateInternal(inflater, R.layout.view_expandable, null, false, component);
  }

  public static ViewExpandableBinding bind(@NonNull View view) {
    // Wraps an existing view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding.bind creates for the view, and the result
    // is cast to this type.
    return (ViewExpandableBinding)bind(component, view, R.layout.view_expandable);
  }
}
