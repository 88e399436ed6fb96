/*
 * Abstract binding for the view_empty_favorite_locations_list layout that exposes one TextView for
 * going to find care. The inflate overloads build the layout's views, and the bind overloads wrap
 * a root that is already inflated. The deprecated overloads take a component, while the plain ones
 * default it through DataBindingUtil. A subclass supplies the TextView through the protected
 * constructor.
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

public abstract class ViewEmptyFavoriteLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView goToFindCare;

  /**
   * _localFieldCount sizes the base class's observed-field tracking; the subclass passes 0.
   */
  protected ViewEmptyFavoriteLocationsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView goToFindCare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToFindCare = goToFindCare;
  }

  @NonNull
  public static ViewEmptyFavoriteLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyFavoriteLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params, and attachToRoot chooses whether the root is
    // also added to it.
    return ViewDataBinding.<ViewEmptyFavoriteLocationsListBinding>inflateInternal(inflater, R.layout.view_empty_favorite_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyFavoriteLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyFavoriteLocationsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the returned root belongs to no hierarchy until the caller
    // adds it.
    return ViewDataBinding.<ViewEmptyFavoriteLocationsListBinding>inflateInternal(inflater, R.layout.view_empty_favorite_locations_list, null, false, component);
  }

  public static ViewEmptyFavoriteLocationsListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyFavoriteLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the binding for this view, and the result is
    // cast to this type.
    return (ViewEmptyFavoriteLocationsListBinding)bind(component, view, R.layout.view_empty_favorite_locations_list);
  }
}
