/*
 * Declares typed handles for the views of layout_header_collapsing_complex_with_filters: the app
 * bar, toolbar, a strip view, several LinearLayout containers, a RecyclerView and a TextView
 * button. The static inflate overloads build the views from that layout and return their binding,
 * while bind wraps a view already inflated from it. Overloads without a component pass the default
 * DataBindingComponent on to the deprecated Object-typed forms. A concrete subclass hands in the
 * views through the protected constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtalia.app.R;

public abstract class LayoutHeaderCollapsingComplexWithFiltersBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View blankView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final LinearLayout layoutFilters;

  @NonNull
  public final TextView locationFilterButton;

  @NonNull
  public final LinearLayout quickFiltersContainer;

  /**
   * Only the view is exposed, and this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView quickFiltersList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewColourfulStrip;

  /**
   * Arguments come in alphabetical order of the field names and each is stored once into a final
   * field, while _localFieldCount goes to the base class.
   */
  protected LayoutHeaderCollapsingComplexWithFiltersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View blankView,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout filters, LinearLayout layoutFilters,
      TextView locationFilterButton, LinearLayout quickFiltersContainer,
      RecyclerView quickFiltersList, Toolbar toolbar, View viewColourfulStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.blankView = blankView;
    this.collapsingToolbar = collapsingToolbar;
    this.filters = filters;
    this.layoutFilters = layoutFilters;
    this.locationFilterButton = locationFilterButton;
    this.quickFiltersContainer = quickFiltersContainer;
    this.quickFiltersList = quickFiltersList;
    this.toolbar = toolbar;
    this.viewColourfulStrip = viewColourfulStrip;
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attachToRoot decides whether the inflated views are added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithFiltersBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot give a detached root view.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithFiltersBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_filters, null, false, component);
  }

  public static LayoutHeaderCollapsingComplexWithFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutHeaderCollapsingComplexWithFiltersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view was inflated from the filters layout, and the resource id tells the
    // library which binding to build.
    return (LayoutHeaderCollapsingComplexWithFiltersBinding)bind(component, view, R.layout.layout_header_collapsing_complex_with_filters);
  }
}
