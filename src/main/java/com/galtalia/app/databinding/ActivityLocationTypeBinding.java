/*
 * Exposes the views of the activity_location_type layout, a loading screen, a header text and a
 * RecyclerView inside a LinearLayout root, as typed public fields. The static inflate overloads
 * all reach ViewDataBinding.inflateInternal with this layout resource and the bind overloads reach
 * ViewDataBinding.bind, so callers obtain a filled binding without choosing its subclass. Fields
 * are set once in the constructor.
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

public abstract class ActivityLocationTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout coordinatorLayout;

  @NonNull
  public final android.widget.TextView findCareHeaderType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView findCareTypeRv;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  /**
   * Only stores views that the subclass has already located; _localFieldCount is handed on so the
   * superclass can size its observer table.
   */
  protected ActivityLocationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout coordinatorLayout
      , android.widget.TextView findCareHeaderType
      , androidx.recyclerview.widget.RecyclerView findCareTypeRv
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.findCareHeaderType = findCareHeaderType;
    this.findCareTypeRv = findCareTypeRv;
    this.genericLoadingScreen = genericLoadingScreen;
  }

  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to activity_location_type, so the result always fits the fields declared
    // above; component may be null.
    return ViewDataBinding.<ActivityLocationTypeBinding>inflateInternal(inflater, R.layout.activity_location_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the root's layout_ attributes are not applied
    // against any container.
    return ViewDataBinding.<ActivityLocationTypeBinding>inflateInternal(inflater, R.layout.activity_location_type, null, false, component);
  }

  public static ActivityLocationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the superclass bind is typed as ViewDataBinding.
    return (ActivityLocationTypeBinding)bind(component, view, R.layout.activity_location_type);
  }
}
