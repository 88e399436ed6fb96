/*
 * Gives typed access to the view_time_slot_item layout and its single text view. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * already inflated from it. Each shorter overload adds the default binding component and delegates
 * to the longer overload, which passes the layout id to the base class.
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

public abstract class ViewTimeSlotItemBinding extends ViewDataBinding {
  /**
   * The text view found by id and set once in the constructor; this class writes no text to it, so
   * callers must fill it in.
   */
  @NonNull
  public final android.widget.TextView time;

  /**
   * The local field count goes to the base class, and the implementation passes 0 since the layout
   * observes nothing.
   */
  protected ViewTimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.time = time;
  }

  @NonNull
  public static ViewTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base class inflates by layout id; root supplies layout params and, when attachToRoot is
    // true, also becomes the parent.
    return ViewDataBinding.<ViewTimeSlotItemBinding>inflateInternal(inflater, R.layout.view_time_slot_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ViewTimeSlotItemBinding>inflateInternal(inflater, R.layout.view_time_slot_item, null, false, component);
  }

  public static ViewTimeSlotItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimeSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the base class builds, so the view should come from
    // view_time_slot_item.
    return (ViewTimeSlotItemBinding)bind(component, view, R.layout.view_time_slot_item);
  }
}
