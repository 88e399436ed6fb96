/*
 * Declares typed handles for every id-tagged view in the find-care layout, plus the static entry
 * points that inflate or wrap that layout. The protected constructor receives each view already
 * located and stores it in a final field. The inflate and bind overloads all pass
 * R.layout.fragment_find_care to ViewDataBinding's inflateInternal or bind. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.NonSwipeableViewPager;

public abstract class FragmentFindCareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView findDoctorButton;

  @NonNull
  public final RelativeLayout findDoctorUnselected;

  @NonNull
  public final TextView findLocationButton;

  @NonNull
  public final RelativeLayout findLocationUnselected;

  @NonNull
  public final LinearLayout layoutStates;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final RelativeLayout startVideoVisitUnselected;

  @NonNull
  public final TextView state;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final LinearLayout thumbContainer;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass views in
   * exactly this order. Two views of the same type passed in swapped order would be stored
   * silently in the wrong fields. _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected FragmentFindCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView findDoctorButton, RelativeLayout findDoctorUnselected,
      TextView findLocationButton, RelativeLayout findLocationUnselected,
      LinearLayout layoutStates, LinearLayout mainFrame, NonSwipeableViewPager pager,
      RelativeLayout startVideoVisitUnselected, TextView state, ImageView thumb,
      LinearLayout thumbContainer) {
    // The base class must be set up first; after that, every field is assigned once and never
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.findDoctorButton = findDoctorButton;
    this.findDoctorUnselected = findDoctorUnselected;
    this.findLocationButton = findLocationButton;
    this.findLocationUnselected = findLocationUnselected;
    this.layoutStates = layoutStates;
    this.mainFrame = mainFrame;
    this.pager = pager;
    this.startVideoVisitUnselected = startVideoVisitUnselected;
    this.state = state;
    this.thumb = thumb;
    this.thumbContainer = thumbContainer;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type. The instance itself is chosen by the data
    // binding lookup for this layout id.
    return ViewDataBinding.<FragmentFindCareBinding>inflateInternal(inflater, R.layout.fragment_find_care, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated tree is never attached, and the root element's layout
    // parameters are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindCareBinding>inflateInternal(inflater, R.layout.fragment_find_care, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_find_care, instead of inflating a
   * new one.
   */
  public static FragmentFindCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the layout-id lookup to this binding type.
    return (FragmentFindCareBinding)bind(component, view, R.layout.fragment_find_care);
  }
}
