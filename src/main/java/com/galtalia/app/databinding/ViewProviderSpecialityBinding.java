/*
 * Typed handle for the view_provider_speciality layout, exposing one TextView, providerSpeciality,
 * set once in the constructor. Static inflate and bind overloads build or wrap the layout. Those
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking versions, which call the library's inflateInternal or bind with
 * R.layout.view_provider_speciality.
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

public abstract class ViewProviderSpecialityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView providerSpeciality;

  /**
   * The TextView comes from slot 1 of the subclass's mapped bindings.
   */
  protected ViewProviderSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView providerSpeciality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerSpeciality = providerSpeciality;
  }

  @NonNull
  public static ViewProviderSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProviderSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProviderSpecialityBinding>inflateInternal(inflater, R.layout.view_provider_speciality, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProviderSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProviderSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree, which the caller must add to a
    // parent itself.
    return ViewDataBinding.<ViewProviderSpecialityBinding>inflateInternal(inflater, R.layout.view_provider_speciality, null, false, component);
  }

  public static ViewProviderSpecialityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProviderSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_provider_speciality layout.
    return (ViewProviderSpecialityBinding)bind(component, view, R.layout.view_provider_speciality);
  }
}
