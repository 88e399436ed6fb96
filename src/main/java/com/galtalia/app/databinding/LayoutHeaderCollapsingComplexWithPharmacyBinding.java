/*
 * Declares typed handles for the views of layout_header_collapsing_complex_with_pharmacy: the app
 * bar and toolbar, text views, LinearLayout and FrameLayout containers, and a nested
 * ViewCurrentLocationBinding. The static inflate overloads build the views from that layout and
 * return the binding, and bind wraps a view already inflated from it. Unlike the plain view
 * fields, the nested binding is registered with this one in the constructor, so a subclass passes
 * in a child binding that is already built.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtalia.app.R;

public abstract class LayoutHeaderCollapsingComplexWithPharmacyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout allUnselected;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout layoutSubType;

  @NonNull
  public final LinearLayout mailOrderUnselected;

  @NonNull
  public final LinearLayout retailUnselected;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tabSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewColourfulStrip;

  /**
   * A child binding rather than a view, passed in already built by the subclass.
   */
  @NonNull
  public final ViewCurrentLocationBinding viewCurrentLocation;

  /**
   * Arguments arrive in alphabetical order of the field names, and each is stored once into a
   * final field.
   */
  protected LayoutHeaderCollapsingComplexWithPharmacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout allUnselected, AppBarLayout appBarLayout, TextView bigTitle,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout layoutSubType,
      LinearLayout mailOrderUnselected, LinearLayout retailUnselected, LinearLayout tabContainer,
      TextView tabSwitch, Toolbar toolbar, View viewColourfulStrip,
      ViewCurrentLocationBinding viewCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allUnselected = allUnselected;
    this.appBarLayout = appBarLayout;
    this.bigTitle = bigTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutSubType = layoutSubType;
    this.mailOrderUnselected = mailOrderUnselected;
    this.retailUnselected = retailUnselected;
    this.tabContainer = tabContainer;
    this.tabSwitch = tabSwitch;
    this.toolbar = toolbar;
    this.viewColourfulStrip = viewColourfulStrip;
    this.viewCurrentLocation = viewCurrentLocation;
    // Marks this binding as the container of the location binding, so rebind requests from the
    // child go through this one.
    setContainedBinding(this.viewCurrentLocation);
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithPharmacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views join root or root only supplies layout
    // parameters, and the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithPharmacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component arrives as Object and goes straight to inflateInternal with this layout's
    // resource id.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithPharmacyBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_pharmacy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithPharmacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithPharmacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root view is detached.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithPharmacyBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_pharmacy, null, false, component);
  }

  public static LayoutHeaderCollapsingComplexWithPharmacyBinding bind(@NonNull View view) {
    // Uses the default component, and view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutHeaderCollapsingComplexWithPharmacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id tells the library which binding to build, and the cast holds for views
    // inflated from this layout.
    return (LayoutHeaderCollapsingComplexWithPharmacyBinding)bind(component, view, R.layout.layout_header_collapsing_complex_with_pharmacy);
  }
}
