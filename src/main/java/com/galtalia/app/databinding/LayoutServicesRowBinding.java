/*
 * Gives typed access to the one TextView, txvServiceDescription, in the layout_services_row layout
 * and offers static ways to obtain that binding. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, which creates the concrete binding whose constructor fills the
 * field. The bind overloads attach a binding to a view that was already inflated from this layout.
 * Overloads lacking a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated forms.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class LayoutServicesRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvServiceDescription;

  /**
   * _localFieldCount is forwarded unchanged to the base class.
   */
  protected LayoutServicesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvServiceDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvServiceDescription = txvServiceDescription;
  }

  @NonNull
  public static LayoutServicesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServicesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutServicesRowBinding>inflateInternal(inflater, R.layout.layout_services_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutServicesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutServicesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view on its own, leaving it to the
    // caller to add it to a container.
    return ViewDataBinding.<LayoutServicesRowBinding>inflateInternal(inflater, R.layout.layout_services_row, null, false, component);
  }

  public static LayoutServicesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutServicesRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutServicesRowBinding)bind(component, view, R.layout.layout_services_row);
  }
}
