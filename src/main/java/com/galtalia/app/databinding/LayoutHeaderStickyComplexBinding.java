/*
 * Gives typed access to the sticky header's app bar, title, two sub containers, toolbar and colour
 * strip. It offers static ways to inflate the layout_header_sticky_complex resource or bind a view
 * already inflated from it. Calls without a component fall back to DataBindingUtil's default
 * component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.galtalia.app.R;

public abstract class LayoutHeaderStickyComplexBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final LinearLayout subArea;

  @NonNull
  public final LinearLayout subPart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewColourfulStrip;

  /**
   * A subclass supplies each located view; _localFieldCount is forwarded so the library knows how
   * many observed fields to track.
   */
  protected LayoutHeaderStickyComplexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView bigTitle, LinearLayout subArea,
      LinearLayout subPart, Toolbar toolbar, View viewColourfulStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bigTitle = bigTitle;
    this.subArea = subArea;
    this.subPart = subPart;
    this.toolbar = toolbar;
    this.viewColourfulStrip = viewColourfulStrip;
  }

  @NonNull
  public static LayoutHeaderStickyComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderStickyComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the sticky header is added to root as it is inflated.
    return ViewDataBinding.<LayoutHeaderStickyComplexBinding>inflateInternal(inflater, R.layout.layout_header_sticky_complex, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderStickyComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderStickyComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderStickyComplexBinding>inflateInternal(inflater, R.layout.layout_header_sticky_complex, null, false, component);
  }

  /**
   * Attaches a binding to an existing view instead of inflating one.
   */
  public static LayoutHeaderStickyComplexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderStickyComplexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the sticky header layout.
    return (LayoutHeaderStickyComplexBinding)bind(component, view, R.layout.layout_header_sticky_complex);
  }
}
