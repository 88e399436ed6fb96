/*
 * Gives typed access to the view_quick_filters layout and to the one checkbox inside it. A caller
 * gets an instance in one of two ways: an inflate method inflates the layout and pairs it with a
 * binding, and bind pairs a binding with a view already inflated from that layout. Each short
 * overload fills in the default binding component and forwards to the longer overload that takes
 * it.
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

public abstract class ViewQuickFiltersBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the implementation found by id; the annotation
   * promises callers a non-null checkbox after binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox filtersCheckbox;

  /**
   * The local field count tells the base class how many observable fields to track; the
   * implementation passes 0 because the layout observes nothing.
   */
  protected ViewQuickFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatCheckBox filtersCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersCheckbox = filtersCheckbox;
  }

  @NonNull
  public static ViewQuickFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id and returns the binding tied to the new view tree; with
    // attachToRoot true the tree is also added to root.
    return ViewDataBinding.<ViewQuickFiltersBinding>inflateInternal(inflater, R.layout.view_quick_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuickFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuickFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root element's layout params are not resolved against any parent and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewQuickFiltersBinding>inflateInternal(inflater, R.layout.view_quick_filters, null, false, component);
  }

  public static ViewQuickFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuickFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view, so the view
    // should come from view_quick_filters for the cast to hold.
    return (ViewQuickFiltersBinding)bind(component, view, R.layout.view_quick_filters);
  }
}
