/*
 * Exposes the five views of the layout_scheduling_heading layout, two CircleImageView instances
 * and three TextView instances, as public final fields, and provides static factories that return
 * a binding for that layout. The inflate variants pass the layout resource to
 * ViewDataBinding.inflateInternal, which inflates it and builds the concrete binding whose
 * constructor fills these fields. The bind variants wrap a view tree that was already inflated
 * from the same layout. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.CircleImageView;

public abstract class LayoutSchedulingHeadingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView doctorSmall;

  @NonNull
  public final TextView doctorType;

  @NonNull
  public final CircleImageView schedulingIcon;

  /**
   * Receives the views already located for this layout; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected LayoutSchedulingHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView doctorImage, TextView doctorName, TextView doctorSmall, TextView doctorType,
      CircleImageView schedulingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorImage = doctorImage;
    this.doctorName = doctorName;
    this.doctorSmall = doctorSmall;
    this.doctorType = doctorType;
    this.schedulingIcon = schedulingIcon;
  }

  @NonNull
  public static LayoutSchedulingHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSchedulingHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSchedulingHeadingBinding>inflateInternal(inflater, R.layout.layout_scheduling_heading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSchedulingHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSchedulingHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is unattached and its XML layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<LayoutSchedulingHeadingBinding>inflateInternal(inflater, R.layout.layout_scheduling_heading, null, false, component);
  }

  public static LayoutSchedulingHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSchedulingHeadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSchedulingHeadingBinding)bind(component, view, R.layout.layout_scheduling_heading);
  }
}
