/*
 * Exposes the two text views and the root LinearLayout of the not_feeling_well_view layout as
 * final fields, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, each given R.layout.not_feeling_well_view. The library returns
 * the concrete subclass that fills these fields.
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

public abstract class NotFeelingWellViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView checkAvailability;

  @NonNull
  public final android.widget.TextView goToVirtualVisitNFW;

  @NonNull
  public final android.widget.LinearLayout root;

  /**
   * The concrete subclass resolves each view from the inflated hierarchy and passes it in here, so
   * the fields are set exactly once and are never null afterwards.
   */
  protected NotFeelingWellViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView checkAvailability
      , android.widget.TextView goToVirtualVisitNFW
      , android.widget.LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAvailability = checkAvailability;
    this.goToVirtualVisitNFW = goToVirtualVisitNFW;
    this.root = root;
  }

  @NonNull
  public static NotFeelingWellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the four-argument one
    // with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotFeelingWellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses the parent only for layout parameters and
    // leaves the new view unattached. With true, the view is added to the parent.
    return ViewDataBinding.<NotFeelingWellViewBinding>inflateInternal(inflater, R.layout.not_feeling_well_view, root, attachToRoot, component);
  }

  @NonNull
  public static NotFeelingWellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotFeelingWellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated view is attached nowhere and gets
    // no parent layout parameters.
    return ViewDataBinding.<NotFeelingWellViewBinding>inflateInternal(inflater, R.layout.not_feeling_well_view, null, false, component);
  }

  public static NotFeelingWellViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotFeelingWellViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from not_feeling_well_view. The layout id
    // passed alongside identifies which binding class is expected.
    return (NotFeelingWellViewBinding)bind(component, view, R.layout.not_feeling_well_view);
  }
}
