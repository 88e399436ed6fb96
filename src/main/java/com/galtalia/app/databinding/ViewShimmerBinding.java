/*
 * Wraps the view_shimmer layout, whose root is a ShimmerLayout containing one inner View. Static
 * factories inflate the layout or bind an existing view, and each short overload adds
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the two views it receives.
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
import com.galtalia.app.util.ShimmerLayout;

/**
 * ViewShimmerBindingImpl supplies the views and the binding steps for this abstract type.
 */
public abstract class ViewShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View topShimmerView;

  /**
   * The subclass passes 0 as _localFieldCount, because the layout observes no fields.
   */
  protected ViewShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerLayout shimmerLayout, View topShimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.topShimmerView = topShimmerView;
  }

  @NonNull
  public static ViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding returns.
    return ViewDataBinding.<ViewShimmerBinding>inflateInternal(inflater, R.layout.view_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no parent layout parameters.
    return ViewDataBinding.<ViewShimmerBinding>inflateInternal(inflater, R.layout.view_shimmer, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_shimmer.
   */
  public static ViewShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type.
    return (ViewShimmerBinding)bind(component, view, R.layout.view_shimmer);
  }
}
