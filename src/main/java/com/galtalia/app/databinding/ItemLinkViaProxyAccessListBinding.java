/*
 * Gives typed access to the single text view of the item_link_via_proxy_access_list layout. An
 * instance comes from an inflate overload, which inflates the layout resource, or from bind, which
 * wraps an already inflated root. Each path passes this layout id and a binding component to
 * ViewDataBinding, using the default component when none is supplied, and the protected
 * constructor stores the view that a subclass hands it.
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

public abstract class ItemLinkViaProxyAccessListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textAccessPoint;

  /**
   * The subclass supplies the located text view, which must not be null.
   */
  protected ItemLinkViaProxyAccessListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textAccessPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAccessPoint = textAccessPoint;
  }

  @NonNull
  public static ItemLinkViaProxyAccessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkViaProxyAccessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new root.
    return ViewDataBinding.<ItemLinkViaProxyAccessListBinding>inflateInternal(inflater, R.layout.item_link_via_proxy_access_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkViaProxyAccessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkViaProxyAccessListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the item comes back detached, and its parent layout parameters wait until it
    // is added, for example to a list.
    return ViewDataBinding.<ItemLinkViaProxyAccessListBinding>inflateInternal(inflater, R.layout.item_link_via_proxy_access_list, null, false, component);
  }

  public static ItemLinkViaProxyAccessListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkViaProxyAccessListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding for this layout id; the view should be the root of this layout.
    return (ItemLinkViaProxyAccessListBinding)bind(component, view, R.layout.item_link_via_proxy_access_list);
  }
}
