/*
 * Declares the typed views of the location list layout and the static entry points that inflate or
 * bind it. A subclass passes each view into the protected constructor, which stores it in a public
 * final field and registers the collapsing header with filters as a contained binding. The
 * overloads without a component use DataBindingUtil's default component and delegate to the ones
 * that take one, which inflate or bind the fragment_location_list layout resource through
 * ViewDataBinding.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalia.app.R;

public abstract class FragmentLocationListBinding extends ViewDataBinding {
  /**
   * Each field is assigned once, in the constructor, from the view the subclass found for it.
   */
  @NonNull
  public final TextView bigTitle;

  @NonNull
  public final TextView filtersResult;

  @NonNull
  public final LinearLayout layoutEmptyView;

  @NonNull
  public final LinearLayout layoutFiltersResult;

  /**
   * The only included layout in this binding, exposed as its own binding type rather than as a
   * view.
   */
  @NonNull
  public final LayoutHeaderCollapsingComplexWithFiltersBinding layoutHeaderCollapsing;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loadMoreProgressBar;

  @NonNull
  public final RecyclerView locationInfoContainer;

  @NonNull
  public final FrameLayout locationItemContainer;

  @NonNull
  public final NestedScrollView locationListContainer;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerLocationList;

  @NonNull
  public final LinearLayout shimmerContainer;

  @NonNull
  public final LinearLayout startVideoVisit;

  @NonNull
  public final LinearLayout startVideoVisit2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView trySearchingAgain;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected FragmentLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bigTitle, TextView filtersResult, LinearLayout layoutEmptyView,
      LinearLayout layoutFiltersResult,
      LayoutHeaderCollapsingComplexWithFiltersBinding layoutHeaderCollapsing,
      RelativeLayout layoutMain, View loadMoreProgressBar, RecyclerView locationInfoContainer,
      FrameLayout locationItemContainer, NestedScrollView locationListContainer,
      FrameLayout mapContainer, RecyclerView recyclerLocationList, LinearLayout shimmerContainer,
      LinearLayout startVideoVisit, LinearLayout startVideoVisit2,
      SwipeRefreshLayout swipeRefreshLayout, TextView trySearchingAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigTitle = bigTitle;
    this.filtersResult = filtersResult;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutFiltersResult = layoutFiltersResult;
    this.layoutHeaderCollapsing = layoutHeaderCollapsing;
    // Registers the header as a child binding, tying it to this binding as its container.
    setContainedBinding(this.layoutHeaderCollapsing);
    this.layoutMain = layoutMain;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.locationInfoContainer = locationInfoContainer;
    this.locationItemContainer = locationItemContainer;
    this.locationListContainer = locationListContainer;
    this.mapContainer = mapContainer;
    this.recyclerLocationList = recyclerLocationList;
    this.shimmerContainer = shimmerContainer;
    this.startVideoVisit = startVideoVisit;
    this.startVideoVisit2 = startVideoVisit2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.trySearchingAgain = trySearchingAgain;
  }

  /**
   * Equivalent to inflating with a null parent and no attach, using the default component.
   */
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller give a parent for layout parameters and decide whether the view is attached to
   * it.
   */
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path reaches inflateInternal with the fixed fragment_location_list resource,
   * either here or in the overload below.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a root that has no parent.
    return ViewDataBinding.<FragmentLocationListBinding>inflateInternal(inflater, R.layout.fragment_location_list, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static FragmentLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the view and this layout id, and its result is cast to this
    // abstract type.
    return (FragmentLocationListBinding)bind(component, view, R.layout.fragment_location_list);
  }
}
