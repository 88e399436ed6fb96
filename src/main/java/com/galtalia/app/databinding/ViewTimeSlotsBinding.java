/*
 * Gives typed access to the view_time_slots layout through nine view fields: month navigation
 * images, a calendar icon, a date container, several labels, and a list of slots. The fields are
 * set once, in the constructor, from views the implementation finds by id. Callers get an instance
 * from an inflate overload, which inflates the layout, or from bind, which wraps a view already
 * inflated from that layout. Each shorter overload supplies the default binding component and
 * delegates to the overload that passes the layout id.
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

public abstract class ViewTimeSlotsBinding extends ViewDataBinding {
  /**
   * An image view found by id; like the other fields, the annotation promises it is non-null after
   * binding.
   */
  @NonNull
  public final android.widget.ImageView calendarIcon;

  /**
   * A linear layout found by id; this class adds no children to it and sets no content.
   */
  @NonNull
  public final android.widget.LinearLayout dateContainer;

  /**
   * A text view that this class never shows or hides, so any decision to show it belongs to the
   * caller.
   */
  @NonNull
  public final android.widget.TextView emptyTimeSlotsLabel;

  /**
   * An image view with no listener attached here; the caller must attach the click handling.
   */
  @NonNull
  public final android.widget.ImageView nextMonth;

  /**
   * An image view that, like nextMonth, has no behaviour set by this class.
   */
  @NonNull
  public final android.widget.ImageView previousMonth;

  /**
   * A text view with no text or click handling set by this class.
   */
  @NonNull
  public final android.widget.TextView seeMoreTimeSlots;

  /**
   * A text view whose date text the caller must supply.
   */
  @NonNull
  public final android.widget.TextView timeSlotDate;

  /**
   * A text view with no content set by this class.
   */
  @NonNull
  public final android.widget.TextView timeSlotInstruction;

  /**
   * A recycler view whose adapter and layout manager this class never sets, so the caller must set
   * both before it shows any items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeSlotsList;

  /**
   * The view parameters follow alphabetical field order, and the implementation must pass its
   * array slots in this same order, since the parameters differ only by type and position.
   */
  protected ViewTimeSlotsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView calendarIcon
      , android.widget.LinearLayout dateContainer
      , android.widget.TextView emptyTimeSlotsLabel
      , android.widget.ImageView nextMonth
      , android.widget.ImageView previousMonth
      , android.widget.TextView seeMoreTimeSlots
      , android.widget.TextView timeSlotDate
      , android.widget.TextView timeSlotInstruction
      , androidx.recyclerview.widget.RecyclerView timeSlotsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.dateContainer = dateContainer;
    this.emptyTimeSlotsLabel = emptyTimeSlotsLabel;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.seeMoreTimeSlots = seeMoreTimeSlots;
    this.timeSlotDate = timeSlotDate;
    this.timeSlotInstruction = timeSlotInstruction;
    this.timeSlotsList = timeSlotsList;
  }

  @NonNull
  public static ViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through the base class; if attachToRoot is true the new tree is added
    // under root.
    return ViewDataBinding.<ViewTimeSlotsBinding>inflateInternal(inflater, R.layout.view_time_slots, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimeSlotsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ViewTimeSlotsBinding>inflateInternal(inflater, R.layout.view_time_slots, null, false, component);
  }

  public static ViewTimeSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimeSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build, so the view should come from
    // view_time_slots for the cast to succeed.
    return (ViewTimeSlotsBinding)bind(component, view, R.layout.view_time_slots);
  }
}
