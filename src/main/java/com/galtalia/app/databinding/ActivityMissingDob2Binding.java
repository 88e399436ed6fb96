/*
 * Declares the typed view fields for R.layout.activity_missing_dob2, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind, and both build the concrete subclass. The
 * protected constructor only stores the views that the subclass has already found, so each field
 * is set once and never reassigned.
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

public abstract class ActivityMissingDob2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView continueButton;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView missingDobList;

  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityMissingDob2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView continueButton
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , androidx.recyclerview.widget.RecyclerView missingDobList
      , android.widget.LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.genericLoadingScreen = genericLoadingScreen;
    this.missingDobList = missingDobList;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityMissingDob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissingDob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMissingDob2Binding>inflateInternal(inflater, R.layout.activity_missing_dob2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissingDob2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissingDob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent view, the XML layout parameters of the root are not applied until the caller
    // attaches the view.
    return ViewDataBinding.<ActivityMissingDob2Binding>inflateInternal(inflater, R.layout.activity_missing_dob2, null, false, component);
  }

  public static ActivityMissingDob2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissingDob2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_missing_dob2 layout for the cast to this type to
    // hold.
    return (ActivityMissingDob2Binding)bind(component, view, R.layout.activity_missing_dob2);
  }
}
