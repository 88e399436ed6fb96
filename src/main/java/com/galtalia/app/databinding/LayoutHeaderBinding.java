/*
 * Holds the eight views of the header layout as public final fields: the app bar, toolbar, header
 * and title layouts, title and filter texts, profile image and toggle. Static factories inflate
 * R.layout.layout_header or wrap an existing view. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and calls the deprecated variant, which goes through
 * ViewDataBinding and casts the result to this type.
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

/**
 * All views are exposed directly; with no variables, text and images in the header are set by
 * callers through these fields.
 */
public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.widget.TextView filtersResult;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final com.galtalia.app.util.CircleImageView profileImage;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView toggle;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.RelativeLayout toolbarTitleLayout;

  /**
   * Assigns each view exactly once. Arguments come in alphabetical field order, so a subclass must
   * line its casts up with that order rather than with slot numbers.
   */
  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appbar
      , android.widget.TextView filtersResult
      , android.widget.LinearLayout header
      , com.galtalia.app.util.CircleImageView profileImage
      , android.widget.TextView title
      , android.widget.ImageView toggle
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.RelativeLayout toolbarTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.filtersResult = filtersResult;
    this.header = header;
    this.profileImage = profileImage;
    this.title = title;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.toolbarTitleLayout = toolbarTitleLayout;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the header is also
   * added to root as a child.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the header's root layout attributes are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root inflated from layout_header. The layout id tells ViewDataBinding which
   * binding to build, and the result is cast to this type.
   */
  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
