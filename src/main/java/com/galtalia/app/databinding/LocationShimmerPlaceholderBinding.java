/*
 * Declares the view fields of the location_shimmer_placeholder layout and the static entry points
 * that inflate or bind it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which do the work with an explicit component. The
 * constructor only stores the given references and links the included shimmer binding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.CircleImageView;

public abstract class LocationShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView distanceImage;

  @NonNull
  public final CircleImageView locShimmerImageProfilePic;

  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * Binding of the included view_shimmer layout, not a plain view.
   */
  @NonNull
  public final ViewShimmerBinding viewShimmerLayout;

  @NonNull
  public final View viewYellow;

  protected LocationShimmerPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView distanceImage, CircleImageView locShimmerImageProfilePic,
      RelativeLayout mainContainer, ViewShimmerBinding viewShimmerLayout, View viewYellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceImage = distanceImage;
    this.locShimmerImageProfilePic = locShimmerImageProfilePic;
    this.mainContainer = mainContainer;
    this.viewShimmerLayout = viewShimmerLayout;
    // Registers the included binding as a child of this one.
    setContainedBinding(this.viewShimmerLayout);
    this.viewYellow = viewYellow;
  }

  @NonNull
  public static LocationShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<LocationShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.location_shimmer_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LocationShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<LocationShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.location_shimmer_placeholder, null, false, component);
  }

  public static LocationShimmerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationShimmerPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from location_shimmer_placeholder; the cast
    // relies on the view coming from that layout.
    return (LocationShimmerPlaceholderBinding)bind(component, view, R.layout.location_shimmer_placeholder);
  }
}
