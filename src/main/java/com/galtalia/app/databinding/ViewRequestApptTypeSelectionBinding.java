/*
 * Gives typed access to the view_request_appt_type_selection layout, which exposes no child views
 * to callers beyond the root held by the base class. Callers get a binding from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Each short overload adds the default binding component and calls the longer version.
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

public abstract class ViewRequestApptTypeSelectionBinding extends ViewDataBinding {
  /**
   * Only the base arguments are passed; the implementation supplies 0 as the local field count.
   */
  protected ViewRequestApptTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRequestApptTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRequestApptTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through the base class; if attachToRoot is true, root becomes the
    // parent of the new tree.
    return ViewDataBinding.<ViewRequestApptTypeSelectionBinding>inflateInternal(inflater, R.layout.view_request_appt_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRequestApptTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRequestApptTypeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places getRoot() in a
    // container itself.
    return ViewDataBinding.<ViewRequestApptTypeSelectionBinding>inflateInternal(inflater, R.layout.view_request_appt_type_selection, null, false, component);
  }

  public static ViewRequestApptTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRequestApptTypeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to create, so the view should come
    // from view_request_appt_type_selection.
    return (ViewRequestApptTypeSelectionBinding)bind(component, view, R.layout.view_request_appt_type_selection);
  }
}
