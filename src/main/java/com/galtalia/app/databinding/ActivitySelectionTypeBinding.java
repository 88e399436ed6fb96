/*
 * Abstract binding for R.layout.activity_selection_type that exposes the root LinearLayout as
 * container, a heading TextView and a RecyclerView. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind. Both construct the subclass that finds these
 * views and passes them to the protected constructor.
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

public abstract class ActivitySelectionTypeBinding extends ViewDataBinding {
  /**
   * container is the layout's top view itself, filled from slot 0 by the subclass, not a child of
   * it.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectionTypeRecyclerView;

  /**
   * Only a subclass calls this; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivitySelectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout container
      , android.widget.TextView heading
      , androidx.recyclerview.widget.RecyclerView selectionTypeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.heading = heading;
    this.selectionTypeRecyclerView = selectionTypeRecyclerView;
  }

  @NonNull
  public static ActivitySelectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with it true, the view is
    // added to root.
    return ViewDataBinding.<ActivitySelectionTypeBinding>inflateInternal(inflater, R.layout.activity_selection_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root's XML layout parameters wait until it is attached.
    return ViewDataBinding.<ActivitySelectionTypeBinding>inflateInternal(inflater, R.layout.activity_selection_type, null, false, component);
  }

  public static ActivitySelectionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_selection_type layout for this cast to hold.
    return (ActivitySelectionTypeBinding)bind(component, view, R.layout.activity_selection_type);
  }
}
