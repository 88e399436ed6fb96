/*
 * Exposes the six views of a provider-list row as public final fields: an avatar ImageView, four
 * TextViews for name, speciality, availability and a doctor label, and a plain View strip. Static
 * factories either inflate the layout by its id or bind an existing view, and every overload
 * without a component supplies DataBindingUtil's default component. The fields are set once, in
 * the protected constructor, by a subclass that has already located each view, so callers read
 * them directly after inflate or bind returns.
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

/**
 * Callers hold this abstract type, and a subclass supplies the views and the rebind logic.
 */
public abstract class LayoutAmwellProviderListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView amwellProfileAvatar;

  @NonNull
  public final android.widget.TextView availability;

  @NonNull
  public final android.widget.TextView galtaliaDoctor;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView speciality;

  /**
   * Typed as a plain View because the layout gives it no widget behavior that callers need here.
   */
  @NonNull
  public final android.view.View strip;

  /**
   * The subclass passes 0 for _localFieldCount. The six views come in field order, which differs
   * from their slot order in the bindings array.
   */
  protected LayoutAmwellProviderListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView amwellProfileAvatar
      , android.widget.TextView availability
      , android.widget.TextView galtaliaDoctor
      , android.widget.TextView name
      , android.widget.TextView speciality
      , android.view.View strip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amwellProfileAvatar = amwellProfileAvatar;
    this.availability = availability;
    this.galtaliaDoctor = galtaliaDoctor;
    this.name = name;
    this.speciality = speciality;
    this.strip = strip;
  }

  @NonNull
  public static LayoutAmwellProviderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAmwellProviderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the new view, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<LayoutAmwellProviderListBinding>inflateInternal(inflater, R.layout.layout_amwell_provider_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAmwellProviderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAmwellProviderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no parent and no attaching, the caller must add the root to a
    // container itself.
    return ViewDataBinding.<LayoutAmwellProviderListBinding>inflateInternal(inflater, R.layout.layout_amwell_provider_list, null, false, component);
  }

  public static LayoutAmwellProviderListBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAmwellProviderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this row layout, which the layout id passed to the
    // base bind also names.
    return (LayoutAmwellProviderListBinding)bind(component, view, R.layout.layout_amwell_provider_list);
  }
}
