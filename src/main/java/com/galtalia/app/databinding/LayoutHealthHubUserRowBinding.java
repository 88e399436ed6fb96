/*
 * Exposes the health-hub user row's two views, a name TextView and a CircleImageView. Factories
 * either inflate R.layout.layout_health_hub_user_row or bind an existing view. Overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to their deprecated
 * counterparts, which do the work through ViewDataBinding and cast the result.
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

public abstract class LayoutHealthHubUserRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView healthUserName;

  @NonNull
  public final com.galtalia.app.util.CircleImageView userImage;

  /**
   * Parameters come in field order, healthUserName then userImage, so
   * LayoutHealthHubUserRowBindingImpl passes slot 2 before slot 1.
   */
  protected LayoutHealthHubUserRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView healthUserName
      , com.galtalia.app.util.CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthUserName = healthUserName;
    this.userImage = userImage;
  }

  /**
   * Pass false for attachToRoot when a list adapter adds the row itself; true adds the row to root
   * immediately.
   */
  @NonNull
  public static LayoutHealthHubUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthHubUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHealthHubUserRowBinding>inflateInternal(inflater, R.layout.layout_health_hub_user_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root layout attributes wait until the view is placed in
   * a container.
   */
  @NonNull
  public static LayoutHealthHubUserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHealthHubUserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHealthHubUserRowBinding>inflateInternal(inflater, R.layout.layout_health_hub_user_row, null, false, component);
  }

  /**
   * Expects the root view of layout_health_hub_user_row; the cast holds only if that layout id
   * yields this binding type.
   */
  public static LayoutHealthHubUserRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHealthHubUserRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHealthHubUserRowBinding)bind(component, view, R.layout.layout_health_hub_user_row);
  }
}
