/*
 * Typed handle on the view_more_options layout: an inner LinearLayout named layoutOption, a logo
 * image and an option label, each a final public field filled once by the protected constructor.
 * Static inflate overloads create the hierarchy together with its binding, and bind attaches a
 * binding to a hierarchy made elsewhere. Overloads that take no component fetch DataBindingUtil's
 * default and delegate to deprecated overloads, which give this layout's id to ViewDataBinding.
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

public abstract class ViewMoreOptionsBinding extends ViewDataBinding {
  /**
   * layoutOption is a LinearLayout inside the root. The root is a separate LinearLayout, reachable
   * only through getRoot().
   */
  @NonNull
  public final android.widget.LinearLayout layoutOption;

  @NonNull
  public final android.widget.ImageView logo;

  @NonNull
  public final android.widget.TextView optionText;

  protected ViewMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout layoutOption
      , android.widget.ImageView logo
      , android.widget.TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOption = layoutOption;
    this.logo = logo;
    this.optionText = optionText;
  }

  @NonNull
  public static ViewMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMoreOptionsBinding>inflateInternal(inflater, R.layout.view_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoreOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the views detached, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<ViewMoreOptionsBinding>inflateInternal(inflater, R.layout.view_more_options, null, false, component);
  }

  public static ViewMoreOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoreOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMoreOptionsBinding)bind(component, view, R.layout.view_more_options);
  }
}
