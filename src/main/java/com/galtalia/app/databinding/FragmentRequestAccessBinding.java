/*
 * Declares the typed holder for the request-access layout. It holds a CoordinatorLayout container,
 * a NestedScrollView, two text views, a LinearLayout field named call and an included success
 * pop-up binding. The constructor stores these and links the pop-up as a child binding. The static
 * inflate and bind overloads resolve R.layout.fragment_request_access, and those without a
 * component pass DataBindingUtil's default to the deprecated ones.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

public abstract class FragmentRequestAccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout call;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView syncHealthRecords;

  /**
   * A child binding for the included pop-up, not a view; its views are reached through it.
   */
  @NonNull
  public final ViewSuccessPopUpBinding viewSuccess;

  /**
   * The subclass supplies each argument by casting an entry of the mapped bindings array.
   */
  protected FragmentRequestAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout call, CoordinatorLayout container, AppCompatTextView message,
      NestedScrollView rootView, TextView syncHealthRecords, ViewSuccessPopUpBinding viewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.container = container;
    this.message = message;
    this.rootView = rootView;
    this.syncHealthRecords = syncHealthRecords;
    this.viewSuccess = viewSuccess;
    // Links the pop-up so its rebind requests pass through this binding; the field must be set
    // first.
    setContainedBinding(this.viewSuccess);
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestAccessBinding>inflateInternal(inflater, R.layout.fragment_request_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<FragmentRequestAccessBinding>inflateInternal(inflater, R.layout.fragment_request_access, null, false, component);
  }

  public static FragmentRequestAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout; the cast relies on that.
    return (FragmentRequestAccessBinding)bind(component, view, R.layout.fragment_request_access);
  }
}
