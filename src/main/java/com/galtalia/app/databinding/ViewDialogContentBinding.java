/*
 * Exposes the title and message TextViews of the view_dialog_content layout as typed fields.
 * Static factories inflate that layout or bind an existing view through ViewDataBinding, always
 * with R.layout.view_dialog_content. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The returned subclass passes message before title to the
 * protected constructor.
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

public abstract class ViewDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView title;

  /**
   * message comes first here even though its slot number is higher. Subclasses must follow this
   * parameter order, not slot order.
   */
  protected ViewDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView message
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static ViewDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated dialog content
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogContentBinding>inflateInternal(inflater, R.layout.view_dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, which suits content a caller will place in a dialog itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDialogContentBinding>inflateInternal(inflater, R.layout.view_dialog_content, null, false, component);
  }

  public static ViewDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialogContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from view_dialog_content.
    return (ViewDialogContentBinding)bind(component, view, R.layout.view_dialog_content);
  }
}
