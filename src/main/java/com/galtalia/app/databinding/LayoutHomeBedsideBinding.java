/*
 * Exposes the bedside home item's name TextView and its ImageView as public final fields.
 * Factories either inflate R.layout.layout_home_bedside or wrap a view that is already inflated.
 * Each overload without a component supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which builds the binding through ViewDataBinding and casts it.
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

public abstract class LayoutHomeBedsideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bedsideUserName;

  @NonNull
  public final android.widget.ImageView proxyImage;

  /**
   * Fields are set only here and in alphabetical order, bedsideUserName then proxyImage;
   * LayoutHomeBedsideBindingImpl passes slot 2 then slot 1 to match.
   */
  protected LayoutHomeBedsideBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView bedsideUserName
      , android.widget.ImageView proxyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bedsideUserName = bedsideUserName;
    this.proxyImage = proxyImage;
  }

  /**
   * attachToRoot true adds the inflated item to root; false only borrows root's layout params.
   */
  @NonNull
  public static LayoutHomeBedsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBedsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBedsideBinding>inflateInternal(inflater, R.layout.layout_home_bedside, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so root layout attributes are not applied yet.
   */
  @NonNull
  public static LayoutHomeBedsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBedsideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBedsideBinding>inflateInternal(inflater, R.layout.layout_home_bedside, null, false, component);
  }

  /**
   * view must come from layout_home_bedside; the layout id picks the binding, which is then cast
   * to this type.
   */
  public static LayoutHomeBedsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBedsideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBedsideBinding)bind(component, view, R.layout.layout_home_bedside);
  }
}
