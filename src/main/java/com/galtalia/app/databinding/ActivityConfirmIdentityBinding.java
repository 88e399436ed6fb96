/*
 * Holds typed references to the views of the confirm-identity layout: name, date of birth, SSN
 * with its eye icon and frame, street and zip fields, the submit and don't-know-SSN text views, a
 * loading screen and an included collapsing-header binding. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding. It builds the concrete subclass, which passes the
 * located views to the protected constructor, so callers get a fully wired object from one call.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class ActivityConfirmIdentityBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentBelowAppbar;

  @NonNull
  public final CoordinatorLayout contentMain;

  @NonNull
  public final AppCompatTextView doNotKnowSsn;

  @NonNull
  public final MaterialEditText dob;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaterialEditText lastName;

  /**
   * Binding of the included header layout rather than a raw view; the header's own views and
   * bindings are reached through it.
   */
  @NonNull
  public final LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialEditText ssn;

  @NonNull
  public final FrameLayout ssnLayout;

  @NonNull
  public final MaterialEditText street;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final MaterialEditText zip;

  /**
   * Receives views the subclass has already found. _localFieldCount tells ViewDataBinding how many
   * observable fields to track; ActivityConfirmIdentityBindingImpl passes 1 here, for the header.
   */
  protected ActivityConfirmIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView contentBelowAppbar, CoordinatorLayout contentMain,
      AppCompatTextView doNotKnowSsn, MaterialEditText dob, ImageView eye,
      MaterialEditText firstName, GenericLoadingScreen genericLoadingScreen,
      MaterialEditText lastName, LayoutHeaderCollapsingComplexBinding layoutHeaderCollapsing,
      LinearLayout rootView, MaterialEditText ssn, FrameLayout ssnLayout, MaterialEditText street,
      AppCompatTextView submitButton, MaterialEditText zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBelowAppbar = contentBelowAppbar;
    this.contentMain = contentMain;
    this.doNotKnowSsn = doNotKnowSsn;
    this.dob = dob;
    this.eye = eye;
    this.firstName = firstName;
    this.genericLoadingScreen = genericLoadingScreen;
    this.lastName = lastName;
    this.layoutHeaderCollapsing = layoutHeaderCollapsing;
    // Marks the header binding as contained by this one, so ViewDataBinding treats it as a child
    // of this binding rather than as a standalone binding.
    setContainedBinding(this.layoutHeaderCollapsing);
    this.rootView = rootView;
    this.ssn = ssn;
    this.ssnLayout = ssnLayout;
    this.street = street;
    this.submitButton = submitButton;
    this.zip = zip;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument variant, and both pass the fixed
    // activity_confirm_identity resource.
    return ViewDataBinding.<ActivityConfirmIdentityBinding>inflateInternal(inflater, R.layout.activity_confirm_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied.
    return ViewDataBinding.<ActivityConfirmIdentityBinding>inflateInternal(inflater, R.layout.activity_confirm_identity, null, false, component);
  }

  public static ActivityConfirmIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from activity_confirm_identity; the cast assumes the
    // view tree matches that layout.
    return (ActivityConfirmIdentityBinding)bind(component, view, R.layout.activity_confirm_identity);
  }
}
