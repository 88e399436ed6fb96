/*
 * Declares typed references to the profile-image collapsing header's app bar, title, collapsing
 * toolbar, toolbar and colour strip, plus static entry points that either inflate that layout or
 * bind a view already inflated from it. Every entry point ends in the library's inflateInternal or
 * bind with the layout_header_collapsing_complex_with_profile_image resource. The component-less
 * overloads pass DataBindingUtil's default component.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtalia.app.R;

public abstract class LayoutHeaderCollapsingComplexWithProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewColourfulStrip;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * fields the subclass tracks and is handed straight to the library.
   */
  protected LayoutHeaderCollapsingComplexWithProfileImageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView bigTitle,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, View viewColourfulStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bigTitle = bigTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.viewColourfulStrip = viewColourfulStrip;
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithProfileImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithProfileImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithProfileImageBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithProfileImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithProfileImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithProfileImageBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_profile_image, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one.
   */
  public static LayoutHeaderCollapsingComplexWithProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderCollapsingComplexWithProfileImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this same layout resource.
    return (LayoutHeaderCollapsingComplexWithProfileImageBinding)bind(component, view, R.layout.layout_header_collapsing_complex_with_profile_image);
  }
}
