/*
 * Exposes the three views of the item_multiple_profile_grid layout, a round profile image and two
 * TextViews, as public final fields, and offers static factories that either inflate the layout or
 * attach to an existing view. The overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those call inflateInternal or ViewDataBinding.bind
 * with this layout's id. A subclass fills the fields once through the protected constructor, so
 * each field keeps the view that was found in the tree when the binding was created.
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
 * Callers hold this type, and instances are built by subclasses that look up the views and pass
 * them to the protected constructor.
 */
public abstract class ItemMultipleProfileGridBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.util.CircleImageView multipleUserProfilePic;

  @NonNull
  public final android.widget.TextView textMyChartStatus;

  @NonNull
  public final android.widget.TextView textName;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0. The views arrive in field order, which can differ from their slot order in the
   * bindings array.
   */
  protected ItemMultipleProfileGridBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.util.CircleImageView multipleUserProfilePic
      , android.widget.TextView textMyChartStatus
      , android.widget.TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleUserProfilePic = multipleUserProfilePic;
    this.textMyChartStatus = textMyChartStatus;
    this.textName = textName;
  }

  @NonNull
  public static ItemMultipleProfileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleProfileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemMultipleProfileGridBinding>inflateInternal(inflater, R.layout.item_multiple_profile_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleProfileGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleProfileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemMultipleProfileGridBinding>inflateInternal(inflater, R.layout.item_multiple_profile_grid, null, false, component);
  }

  public static ItemMultipleProfileGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleProfileGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of item_multiple_profile_grid, and the base bind call
    // is looked up by that layout id.
    return (ItemMultipleProfileGridBinding)bind(component, view, R.layout.item_multiple_profile_grid);
  }
}
