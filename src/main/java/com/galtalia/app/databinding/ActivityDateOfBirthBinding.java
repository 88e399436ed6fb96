/*
 * Holds typed references to the date-of-birth layout's root coordinator, the container for date
 * input and the save text view. The static inflate and bind methods pass activity_date_of_birth to
 * ViewDataBinding, which builds the concrete subclass; that subclass finds the views and hands
 * them to the protected constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class ActivityDateOfBirthBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout dateOfBirthContainer;

  @NonNull
  public final TextView save;

  /**
   * The header included by this layout is not exposed here; the concrete subclass holds it
   * privately.
   */
  protected ActivityDateOfBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, LinearLayout dateOfBirthContainer, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dateOfBirthContainer = dateOfBirthContainer;
    this.save = save;
  }

  @NonNull
  public static ActivityDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateOfBirthBinding>inflateInternal(inflater, R.layout.activity_date_of_birth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply.
    return ViewDataBinding.<ActivityDateOfBirthBinding>inflateInternal(inflater, R.layout.activity_date_of_birth, null, false, component);
  }

  public static ActivityDateOfBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_date_of_birth.
    return (ActivityDateOfBirthBinding)bind(component, view, R.layout.activity_date_of_birth);
  }
}
