/*
 * Exposes the home RecyclerView of the logged-in layout as a typed field and provides the entry
 * points for creating that binding. inflate builds layout_logged_in from an inflater, optionally
 * under a parent, and bind wraps a view that is already its root. The overloads without a
 * component supply DataBindingUtil's default one and forward to the deprecated forms, which call
 * into ViewDataBinding.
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

public abstract class LayoutLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeRecycleView;

  protected LayoutLoggedInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView homeRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecycleView = homeRecycleView;
  }

  @NonNull
  public static LayoutLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoggedInBinding>inflateInternal(inflater, R.layout.layout_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoggedInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form always inflates with no parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<LayoutLoggedInBinding>inflateInternal(inflater, R.layout.layout_logged_in, null, false, component);
  }

  public static LayoutLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoggedInBinding)bind(component, view, R.layout.layout_logged_in);
  }
}
