/*
 * Declares the typed view handles for the zip-code search screen and the static ways to obtain
 * them. The inflate overloads turn the layout resource into a binding, and bind wraps a view that
 * is already inflated. Each non-deprecated overload fills in DataBindingUtil's default component
 * and delegates to its deprecated twin, which makes the single call into ViewDataBinding. A
 * subclass supplies the six views through the protected constructor, and the final fields never
 * change after that.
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

public abstract class ActivityZipCodeSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout coordinatorLayout;

  @NonNull
  public final android.widget.TextView errorTv;

  @NonNull
  public final android.widget.TextView okButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentSearches;

  @NonNull
  public final android.widget.EditText searchEd;

  @NonNull
  public final android.widget.TextView useCurrentLocation;

  /**
   * Receives views a subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must watch.
   */
  protected ActivityZipCodeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout coordinatorLayout
      , android.widget.TextView errorTv
      , android.widget.TextView okButton
      , androidx.recyclerview.widget.RecyclerView recentSearches
      , android.widget.EditText searchEd
      , android.widget.TextView useCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.errorTv = errorTv;
    this.okButton = okButton;
    this.recentSearches = recentSearches;
    this.searchEd = searchEd;
    this.useCurrentLocation = useCurrentLocation;
  }

  @NonNull
  public static ActivityZipCodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZipCodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to activity_zip_code_search; root supplies layout parameters
    // and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityZipCodeSearchBinding>inflateInternal(inflater, R.layout.activity_zip_code_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZipCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZipCodeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityZipCodeSearchBinding>inflateInternal(inflater, R.layout.activity_zip_code_search, null, false, component);
  }

  public static ActivityZipCodeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZipCodeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general binding type, so the result is cast to this class for
    // this layout id.
    return (ActivityZipCodeSearchBinding)bind(component, view, R.layout.activity_zip_code_search);
  }
}
