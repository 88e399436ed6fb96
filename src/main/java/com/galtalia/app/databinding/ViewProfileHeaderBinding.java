/*
 * Declares the typed handle for the view_profile_header layout. It has nine view fields: an
 * AppBarLayout, a CollapsingToolbarLayout, three LinearLayout containers, three TextViews and a
 * CircleImageView, each set once in the constructor and never reassigned. The static inflate and
 * bind methods pick the default DataBindingComponent when none is given. They end in
 * inflateInternal or the library's bind for R.layout.view_profile_header. The subclass supplies
 * the views; this class only exposes them.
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

public abstract class ViewProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.widget.LinearLayout collapsingViewContainer;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout doctorDetailsAppBar;

  @NonNull
  public final android.widget.LinearLayout parallaxContainer;

  @NonNull
  public final android.widget.TextView profileUserName;

  /**
   * smallHeaderViewContainer has no entry in the subclass's id map; it is found by its marker tag,
   * and it holds the included small-toolbar layout.
   */
  @NonNull
  public final android.widget.LinearLayout smallHeaderViewContainer;

  @NonNull
  public final android.widget.TextView textEditProfile;

  @NonNull
  public final android.widget.TextView userEmail;

  @NonNull
  public final com.galtalia.app.util.CircleImageView viewUserProfilePic;

  /**
   * Parameters arrive in field order, and the subclass maps each from its slot: for example,
   * doctorDetailsAppBar comes from slot 1 and collapsingToolbar from slot 2.
   */
  protected ViewProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
      , android.widget.LinearLayout collapsingViewContainer
      , com.google.android.material.appbar.AppBarLayout doctorDetailsAppBar
      , android.widget.LinearLayout parallaxContainer
      , android.widget.TextView profileUserName
      , android.widget.LinearLayout smallHeaderViewContainer
      , android.widget.TextView textEditProfile
      , android.widget.TextView userEmail
      , com.galtalia.app.util.CircleImageView viewUserProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingViewContainer = collapsingViewContainer;
    this.doctorDetailsAppBar = doctorDetailsAppBar;
    this.parallaxContainer = parallaxContainer;
    this.profileUserName = profileUserName;
    this.smallHeaderViewContainer = smallHeaderViewContainer;
    this.textEditProfile = textEditProfile;
    this.userEmail = userEmail;
    this.viewUserProfilePic = viewUserProfilePic;
  }

  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for freshly inflated views; the component argument goes to the library
    // and may be null.
    return ViewDataBinding.<ViewProfileHeaderBinding>inflateInternal(inflater, R.layout.view_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileHeaderBinding>inflateInternal(inflater, R.layout.view_profile_header, null, false, component);
  }

  public static ViewProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProfileHeaderBinding)bind(component, view, R.layout.view_profile_header);
  }
}
