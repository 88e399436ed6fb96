/*
 * Holds typed references to the views of the fragment_my_profile layout, plus the nested header
 * binding, all set once by the constructor. Callers get an instance either from an inflate
 * overload, which inflates the layout, or from a bind overload, which wraps a view that is already
 * inflated. Every overload ends in ViewDataBinding with R.layout.fragment_my_profile, and the
 * library returns the concrete subclass that matches that layout.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.baseui.view.NonSwipeableViewPager;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  /**
   * These fields are final and set only in the constructor, so once the binding exists callers can
   * use them without null checks.
   */
  @NonNull
  public final AppCompatTextView favoritesTabUnselected;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  /**
   * This is a nested binding, not a view; the views of the included header layout are reached
   * through its own fields.
   */
  @NonNull
  public final ViewProfileHeaderBinding header;

  @NonNull
  public final NonSwipeableViewPager pagerMyProfile;

  @NonNull
  public final AppCompatTextView profileTabUnselected;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final AppCompatTextView tabSwitch;

  @NonNull
  public final FrameLayout tabsContainer;

  /**
   * Copies each view into its field; _localFieldCount goes to ViewDataBinding, which uses it to
   * size the storage for the local fields it observes.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView favoritesTabUnselected, GenericLoadingScreen genericLoadingScreen,
      ViewProfileHeaderBinding header, NonSwipeableViewPager pagerMyProfile,
      AppCompatTextView profileTabUnselected, LinearLayout tabContainer,
      AppCompatTextView tabSwitch, FrameLayout tabsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesTabUnselected = favoritesTabUnselected;
    this.genericLoadingScreen = genericLoadingScreen;
    this.header = header;
    // Makes this binding the container of header, so a rebind that header requests goes through
    // this binding instead of being scheduled on its own.
    setContainedBinding(this.header);
    this.pagerMyProfile = pagerMyProfile;
    this.profileTabUnselected = profileTabUnselected;
    this.tabContainer = tabContainer;
    this.tabSwitch = tabSwitch;
    this.tabsContainer = tabsContainer;
  }

  /**
   * Uses the process-wide default component, which can be null when none was set.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * Use this when the view was already inflated from fragment_my_profile; the library finds the
   * binding class from that layout id.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
