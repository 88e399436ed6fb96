/*
 * Holds typed handles to the views of the collapsing header layout and offers static ways to get a
 * binding for it. inflate creates the views from the layout resource and returns their binding,
 * and bind attaches a binding to a view already inflated from that layout. Overloads without a
 * component fill in the default DataBindingComponent and delegate to the deprecated Object-typed
 * forms. A concrete subclass supplies the views through the protected constructor.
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

public abstract class LayoutHeaderCollapsingComplexBinding extends ViewDataBinding {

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
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and the
   * view fields are set once here.
   */
  protected LayoutHeaderCollapsingComplexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView bigTitle,
      CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, View viewColourfulStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bigTitle = bigTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.viewColourfulStrip = viewColourfulStrip;
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, and with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderCollapsingComplexBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex, null, false, component);
  }

  public static LayoutHeaderCollapsingComplexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutHeaderCollapsingComplexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id tells the library which binding to build, and the cast succeeds when view
    // came from layout_header_collapsing_complex.
    return (LayoutHeaderCollapsingComplexBinding)bind(component, view, R.layout.layout_header_collapsing_complex);
  }
}
