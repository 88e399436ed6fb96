/*
 * Wraps the view_small_toolbar layout, exposing its header container, title, back text and the
 * right-hand action as either an image or a text. Static factories inflate the layout or bind an
 * existing view, and the short overloads add DataBindingUtil.getDefaultComponent() before passing
 * the layout id to ViewDataBinding. The constructor only stores the views it receives.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

/**
 * The concrete subclass finds these five views and passes them up in the order the constructor
 * declares.
 */
public abstract class ViewSmallToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView rightActionImageview;

  @NonNull
  public final TextView rightActionTv;

  @NonNull
  public final RelativeLayout smallHeader;

  @NonNull
  public final TextView smallTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected ViewSmallToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, ImageView rightActionImageview, TextView rightActionTv,
      RelativeLayout smallHeader, TextView smallTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.rightActionImageview = rightActionImageview;
    this.rightActionTv = rightActionTv;
    this.smallHeader = smallHeader;
    this.smallTitle = smallTitle;
  }

  @NonNull
  public static ViewSmallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds.
    return ViewDataBinding.<ViewSmallToolbarBinding>inflateInternal(inflater, R.layout.view_small_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSmallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSmallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view receives no parent layout parameters.
    return ViewDataBinding.<ViewSmallToolbarBinding>inflateInternal(inflater, R.layout.view_small_toolbar, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_small_toolbar.
   */
  public static ViewSmallToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSmallToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type.
    return (ViewSmallToolbarBinding)bind(component, view, R.layout.view_small_toolbar);
  }
}
