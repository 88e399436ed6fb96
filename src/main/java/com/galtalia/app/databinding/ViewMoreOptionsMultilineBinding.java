/*
 * Typed handle on the view_more_options_multiline layout, exposing its logo image and option label
 * as final public fields. Static inflate overloads build views and binding in one step, and bind
 * wraps an existing root of this layout. Overloads without a component argument take
 * DataBindingUtil's default and forward to deprecated overloads that pass this layout's id to
 * ViewDataBinding.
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

public abstract class ViewMoreOptionsMultilineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView optionText;

  /**
   * Unlike the view_more_options binding, there is no inner layoutOption field, so only the two
   * views are passed.
   */
  protected ViewMoreOptionsMultilineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView logo
      , android.widget.TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.optionText = optionText;
  }

  @NonNull
  public static ViewMoreOptionsMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreOptionsMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreOptionsMultilineBinding>inflateInternal(inflater, R.layout.view_more_options_multiline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreOptionsMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreOptionsMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreOptionsMultilineBinding>inflateInternal(inflater, R.layout.view_more_options_multiline, null, false, component);
  }

  public static ViewMoreOptionsMultilineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreOptionsMultilineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete class is created from the view before the cast.
    return (ViewMoreOptionsMultilineBinding)bind(component, view, R.layout.view_more_options_multiline);
  }
}
