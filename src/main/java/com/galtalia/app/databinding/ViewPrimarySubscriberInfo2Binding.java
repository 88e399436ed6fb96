/*
 * Declares the typed handle for the view_primary_subscriber_info2 layout: four MaterialEditText
 * fields, each set once in the constructor. The inflate overloads inflate the layout through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it, so every path ends in one of the same two library calls.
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

public abstract class ViewPrimarySubscriberInfo2Binding extends ViewDataBinding {
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText firstName;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText lastName;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText selectDob;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText selectRelationship;

  protected ViewPrimarySubscriberInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.rengwuxian.materialedittext.MaterialEditText firstName
      , com.rengwuxian.materialedittext.MaterialEditText lastName
      , com.rengwuxian.materialedittext.MaterialEditText selectDob
      , com.rengwuxian.materialedittext.MaterialEditText selectRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstName = firstName;
    this.lastName = lastName;
    this.selectDob = selectDob;
    this.selectRelationship = selectRelationship;
  }

  @NonNull
  public static ViewPrimarySubscriberInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimarySubscriberInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPrimarySubscriberInfo2Binding>inflateInternal(inflater, R.layout.view_primary_subscriber_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPrimarySubscriberInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPrimarySubscriberInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned views are detached and get no
    // layout params from a container.
    return ViewDataBinding.<ViewPrimarySubscriberInfo2Binding>inflateInternal(inflater, R.layout.view_primary_subscriber_info2, null, false, component);
  }

  public static ViewPrimarySubscriberInfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrimarySubscriberInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_primary_subscriber_info2 layout, so the binding
    // the library returns for this layout id is of this type.
    return (ViewPrimarySubscriberInfo2Binding)bind(component, view, R.layout.view_primary_subscriber_info2);
  }
}
