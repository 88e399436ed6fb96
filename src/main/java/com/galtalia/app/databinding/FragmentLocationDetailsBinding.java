/*
 * Declares the typed view fields of the location details layout and the static entry points that
 * inflate or bind it. A subclass supplies each view through the protected constructor, which
 * stores them in public final fields and registers the two included layouts, the doctor location
 * detail and the open/close hours row, as contained bindings. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the ones that
 * take one. Those call into ViewDataBinding with the fragment_location_details layout resource, so
 * callers get the concrete subclass back as this abstract type.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.ExpandableList;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.util.htmltextview.HtmlTextView;

/**
 * Each field is final and set once in the constructor from the view or included binding the
 * subclass took from its slot array.
 */
public abstract class FragmentLocationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView directions;

  @NonNull
  public final TextView distance;

  /**
   * An included layout exposed as its own binding rather than as a plain view, so its inner views
   * are reached through it.
   */
  @NonNull
  public final ViewDoctorLocationDetailBinding doctorLocationDetail;

  @NonNull
  public final ExpandableList expandableList;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  /**
   * Typed as the app's HtmlTextView rather than TextView, so that class's own methods are callable
   * without a cast.
   */
  @NonNull
  public final HtmlTextView labelLocationDetail;

  @NonNull
  public final TextView labelMultipleLocations;

  @NonNull
  public final LinearLayout layoutDoctors;

  @NonNull
  public final LinearLayout layoutExpandedHours;

  @NonNull
  public final LinearLayout layoutLocationDetail;

  @NonNull
  public final LinearLayout layoutMainAddress;

  /**
   * The second included binding; like doctorLocationDetail, it is registered as contained in the
   * constructor.
   */
  @NonNull
  public final LayoutHoursRowBinding layoutOpenClose;

  @NonNull
  public final LinearLayout layoutPracticeLocations;

  @NonNull
  public final LinearLayout layoutServices;

  @NonNull
  public final AppCompatTextView noSlotsTv;

  @NonNull
  public final TextView practice;

  @NonNull
  public final ImageView practiceImage;

  @NonNull
  public final RecyclerView recyclerHours;

  @NonNull
  public final RecyclerView recyclerPhysicians;

  @NonNull
  public final RecyclerView recyclerServices;

  @NonNull
  public final AppCompatTextView scheduleAppointment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView share;

  @NonNull
  public final RecyclerView slotsRecyclerView;

  @NonNull
  public final LinearLayout timeSlotLayout;

  @NonNull
  public final LinearLayout timeSlotListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayTv;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the details subclass
   * passes 2, one for each included binding. Arguments are matched by position, not by name, so a
   * subclass must pass the views in exactly this order.
   */
  protected FragmentLocationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView call, TextView directions, TextView distance,
      ViewDoctorLocationDetailBinding doctorLocationDetail, ExpandableList expandableList,
      GenericLoadingScreen genericLoadingScreen, HtmlTextView labelLocationDetail,
      TextView labelMultipleLocations, LinearLayout layoutDoctors, LinearLayout layoutExpandedHours,
      LinearLayout layoutLocationDetail, LinearLayout layoutMainAddress,
      LayoutHoursRowBinding layoutOpenClose, LinearLayout layoutPracticeLocations,
      LinearLayout layoutServices, AppCompatTextView noSlotsTv, TextView practice,
      ImageView practiceImage, RecyclerView recyclerHours, RecyclerView recyclerPhysicians,
      RecyclerView recyclerServices, AppCompatTextView scheduleAppointment,
      NestedScrollView scrollView, TextView share, RecyclerView slotsRecyclerView,
      LinearLayout timeSlotLayout, LinearLayout timeSlotListLayout, TextView title,
      TextView todayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.call = call;
    this.directions = directions;
    this.distance = distance;
    this.doctorLocationDetail = doctorLocationDetail;
    // Marks the included binding as a child of this one; the subclass then forwards invalidation,
    // pending checks, lifecycle and execution to it.
    setContainedBinding(this.doctorLocationDetail);
    this.expandableList = expandableList;
    this.genericLoadingScreen = genericLoadingScreen;
    this.labelLocationDetail = labelLocationDetail;
    this.labelMultipleLocations = labelMultipleLocations;
    this.layoutDoctors = layoutDoctors;
    this.layoutExpandedHours = layoutExpandedHours;
    this.layoutLocationDetail = layoutLocationDetail;
    this.layoutMainAddress = layoutMainAddress;
    this.layoutOpenClose = layoutOpenClose;
    setContainedBinding(this.layoutOpenClose);
    this.layoutPracticeLocations = layoutPracticeLocations;
    this.layoutServices = layoutServices;
    this.noSlotsTv = noSlotsTv;
    this.practice = practice;
    this.practiceImage = practiceImage;
    this.recyclerHours = recyclerHours;
    this.recyclerPhysicians = recyclerPhysicians;
    this.recyclerServices = recyclerServices;
    this.scheduleAppointment = scheduleAppointment;
    this.scrollView = scrollView;
    this.share = share;
    this.slotsRecyclerView = slotsRecyclerView;
    this.timeSlotLayout = timeSlotLayout;
    this.timeSlotListLayout = timeSlotListLayout;
    this.title = title;
    this.todayTv = todayTv;
  }

  /**
   * The shortest form: it ends in inflateInternal with a null parent, no attach and the default
   * component, so the view is created but has no parent.
   */
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the inflater-only form, but lets the caller supply a parent for layout parameters and
   * choose whether to attach to it.
   */
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; the layout resource is fixed, so the
   * returned binding always belongs to fragment_location_details.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach, so the returned root has no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationDetailsBinding>inflateInternal(inflater, R.layout.fragment_location_details, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component instead of inflating a new one.
   */
  public static FragmentLocationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the view and this layout id, and its result is cast to this
    // abstract type.
    return (FragmentLocationDetailsBinding)bind(component, view, R.layout.fragment_location_details);
  }
}
