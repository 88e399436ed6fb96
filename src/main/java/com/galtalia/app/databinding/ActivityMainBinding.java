/*
 * Exposes the main screen's views as typed public fields: a view pager, the bottom navigation with
 * its parent container, a floating action button, two coach overlay views and the root
 * LinearLayout. Static inflate overloads reach ViewDataBinding.inflateInternal with activity_main,
 * and bind overloads reach ViewDataBinding.bind, so callers receive a filled binding without
 * naming its subclass. The fields are set once by the constructor.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.baseui.view.CustomBottomNavigationView bottomNavigation;

  @NonNull
  public final android.widget.LinearLayout bottomNavigationParent;

  /**
   * Typed only as View, so callers must cast before using anything narrower.
   */
  @NonNull
  public final android.view.View coachHomeIntro;

  @NonNull
  public final android.view.View coachWalkin;

  @NonNull
  public final android.widget.LinearLayout coordinatorLayout;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMain;

  @NonNull
  public final com.galtalia.app.baseui.view.NonSwipeableViewPager viewPager;

  /**
   * Stores views the subclass already found; parameter order has to stay aligned with the
   * subclass's super call, which supplies each view by slot.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.baseui.view.CustomBottomNavigationView bottomNavigation
      , android.widget.LinearLayout bottomNavigationParent
      , android.view.View coachHomeIntro
      , android.view.View coachWalkin
      , android.widget.LinearLayout coordinatorLayout
      , com.google.android.material.floatingactionbutton.FloatingActionButton fabMain
      , com.galtalia.app.baseui.view.NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationParent = bottomNavigationParent;
    this.coachHomeIntro = coachHomeIntro;
    this.coachWalkin = coachWalkin;
    this.coordinatorLayout = coordinatorLayout;
    this.fabMain = fabMain;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the resource to activity_main so the binding always matches these fields; component
    // may be null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false the root's layout_ attributes are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the superclass.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
