/*
 * Exposes the single web view container of the fragment_past_appointments_detail layout. Static
 * inflate and bind overloads route through ViewDataBinding using this layout id, with
 * DataBindingUtil's default component when none is passed. The container reference is set once by
 * the protected constructor and stays fixed for the life of the binding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentPastAppointmentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pastAppointmentsDetailWebviewContainer;

  /**
   * A subclass supplies the container it found in the inflated tree; the base constructor runs
   * before the field is assigned.
   */
  protected FragmentPastAppointmentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pastAppointmentsDetailWebviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastAppointmentsDetailWebviewContainer = pastAppointmentsDetailWebviewContainer;
  }

  @NonNull
  public static FragmentPastAppointmentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPastAppointmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastAppointmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPastAppointmentsDetailBinding>inflateInternal(inflater, R.layout.fragment_past_appointments_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPastAppointmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentPastAppointmentsDetailBinding>inflateInternal(inflater, R.layout.fragment_past_appointments_detail, null, false, component);
  }

  public static FragmentPastAppointmentsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastAppointmentsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_past_appointments_detail layout.
    return (FragmentPastAppointmentsDetailBinding)bind(component, view, R.layout.fragment_past_appointments_detail);
  }
}
