/*
 * Exposes the views of the view_scheduling_location_info layout as typed fields, including a
 * ViewVisitTypeOptionsBinding for the layout it includes. It also provides factories that inflate
 * the layout or bind an existing view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones, and those give the layout
 * id to ViewDataBinding. The constructor stores the views and then registers the nested binding as
 * a child of this one.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.util.CircleImageView;

/**
 * ViewSchedulingLocationInfoBindingImpl supplies the views and the binding steps for this abstract
 * type.
 */
public abstract class ViewSchedulingLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout changeLocation;

  @NonNull
  public final TextView changeLocationLabel;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final MaterialEditText reasonVisit;

  /**
   * This field is a nested binding, not a View; its root is the view the include places inside
   * this layout.
   */
  @NonNull
  public final ViewVisitTypeOptionsBinding viewVisitTypeOptions;

  /**
   * Apart from viewVisitTypeOptions, each argument is a view found in the layout. _localFieldCount
   * is 1 in the subclass, which reserves a slot for watching the nested binding.
   */
  protected ViewSchedulingLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, LinearLayout changeLocation,
      TextView changeLocationLabel, CircleImageView doctorImage, FrameLayout imageContainer,
      ImageView locationImage, TextView locationName, MaterialEditText reasonVisit,
      ViewVisitTypeOptionsBinding viewVisitTypeOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.changeLocation = changeLocation;
    this.changeLocationLabel = changeLocationLabel;
    this.doctorImage = doctorImage;
    this.imageContainer = imageContainer;
    this.locationImage = locationImage;
    this.locationName = locationName;
    this.reasonVisit = reasonVisit;
    this.viewVisitTypeOptions = viewVisitTypeOptions;
    // Makes this binding the child's container, so a rebind request from the child goes through
    // this binding. It must come after the field is assigned, since it reads the field.
    setContainedBinding(this.viewVisitTypeOptions);
  }

  @NonNull
  public static ViewSchedulingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSchedulingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds.
    return ViewDataBinding.<ViewSchedulingLocationInfoBinding>inflateInternal(inflater, R.layout.view_scheduling_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSchedulingLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSchedulingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view receives no parent layout parameters.
    return ViewDataBinding.<ViewSchedulingLocationInfoBinding>inflateInternal(inflater, R.layout.view_scheduling_location_info, null, false, component);
  }

  /**
   * The view should be the root of an inflated view_scheduling_location_info.
   */
  public static ViewSchedulingLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSchedulingLocationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this layout's binding type.
    return (ViewSchedulingLocationInfoBinding)bind(component, view, R.layout.view_scheduling_location_info);
  }
}
