/*
 * Holds typed references to the four views of the walk-in header layout: an address line, a
 * location name, a patient name and a CircleImageView. The inflate overloads create the view tree
 * from R.layout.view_walkin_header, and the bind overloads wrap a tree already on screen. Each
 * overload without a component delegates to its sibling with DataBindingUtil's default component.
 * The constructor only copies the views it receives into the final fields, which therefore never
 * change afterwards.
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

public abstract class ViewWalkinHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.TextView locationName;

  @NonNull
  public final android.widget.TextView patientName;

  @NonNull
  public final com.galtalia.app.util.CircleImageView walkUserProfile;

  protected ViewWalkinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView address
      , android.widget.TextView locationName
      , android.widget.TextView patientName
      , com.galtalia.app.util.CircleImageView walkUserProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.locationName = locationName;
    this.patientName = patientName;
    this.walkUserProfile = walkUserProfile;
  }

  @NonNull
  public static ViewWalkinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it; attachToRoot
    // decides whether the tree is also added there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWalkinHeaderBinding>inflateInternal(inflater, R.layout.view_walkin_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWalkinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWalkinHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<ViewWalkinHeaderBinding>inflateInternal(inflater, R.layout.view_walkin_header, null, false, component);
  }

  public static ViewWalkinHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWalkinHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_walkin_header tree; the result is cast to this type.
    return (ViewWalkinHeaderBinding)bind(component, view, R.layout.view_walkin_header);
  }
}
