/*
 * Holds typed references to the right-image collapsing header's app bar, title, collapsing
 * toolbar, right image, toolbar and colour strip. It also offers static entry points to inflate
 * that layout or attach to a view inflated from it. Both deprecated overloads pass the
 * layout_header_collapsing_complex_with_right_image resource to the library's inflateInternal or
 * bind. The other overloads delegate to them with DataBindingUtil's default component.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galtalia.app.R;

public abstract class LayoutHeaderCollapsingComplexWithRightImageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewColourfulStrip;

  /**
   * The subclass locates each view and passes it in; _localFieldCount tells the library how many
   * observed fields that subclass uses.
   */
  protected LayoutHeaderCollapsingComplexWithRightImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView bigTitle,
      CollapsingToolbarLayout collapsingToolbar, ImageView imageRight, Toolbar toolbar,
      View viewColourfulStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bigTitle = bigTitle;
    this.collapsingToolbar = collapsingToolbar;
    this.imageRight = imageRight;
    this.toolbar = toolbar;
    this.viewColourfulStrip = viewColourfulStrip;
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithRightImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithRightImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false the header is returned detached, with root used only for its
    // layout parameters.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithRightImageBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_right_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderCollapsingComplexWithRightImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the header comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderCollapsingComplexWithRightImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, giving a standalone view hierarchy.
    return ViewDataBinding.<LayoutHeaderCollapsingComplexWithRightImageBinding>inflateInternal(inflater, R.layout.layout_header_collapsing_complex_with_right_image, null, false, component);
  }

  public static LayoutHeaderCollapsingComplexWithRightImageBinding bind(@NonNull View view) {
    // Binds to an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderCollapsingComplexWithRightImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout resource.
    return (LayoutHeaderCollapsingComplexWithRightImageBinding)bind(component, view, R.layout.layout_header_collapsing_complex_with_right_image);
  }
}
