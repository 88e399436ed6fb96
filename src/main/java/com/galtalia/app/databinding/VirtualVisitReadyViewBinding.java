/*
 * Holds typed references to three views of the virtual-visit-ready layout: a LinearLayout, a
 * notification TextView and an AppCompatTextView. Instances come only from the static factories,
 * which pass R.layout.virtual_visit_ready_view to ViewDataBinding. inflate creates a new tree and
 * bind wraps one that is already inflated. The overloads lacking a component parameter forward
 * DataBindingUtil's default component. The constructor stores the views it is given in final
 * fields, so they stay fixed for the binding's lifetime.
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

public abstract class VirtualVisitReadyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout startVirtualVisit;

  @NonNull
  public final android.widget.TextView virtualVisitNotification;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView virtualVisitReadyButton;

  protected VirtualVisitReadyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout startVirtualVisit
      , android.widget.TextView virtualVisitNotification
      , androidx.appcompat.widget.AppCompatTextView virtualVisitReadyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startVirtualVisit = startVirtualVisit;
    this.virtualVisitNotification = virtualVisitNotification;
    this.virtualVisitReadyButton = virtualVisitReadyButton;
  }

  @NonNull
  public static VirtualVisitReadyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. attachToRoot true also
    // adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualVisitReadyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VirtualVisitReadyViewBinding>inflateInternal(inflater, R.layout.virtual_visit_ready_view, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualVisitReadyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualVisitReadyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root is standalone until the caller adds it.
    return ViewDataBinding.<VirtualVisitReadyViewBinding>inflateInternal(inflater, R.layout.virtual_visit_ready_view, null, false, component);
  }

  public static VirtualVisitReadyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualVisitReadyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a virtual_visit_ready_view tree. The binding found for it is cast
    // to this type.
    return (VirtualVisitReadyViewBinding)bind(component, view, R.layout.virtual_visit_ready_view);
  }
}
