/*
 * Holds typed references to the views of the activity_choose_pharmacy2 layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. A
 * concrete subclass passes each view to the protected constructor. The constructor stores each one
 * in a final field and registers the nested header and row bindings as contained bindings of this
 * one. Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. Those overloads hand the layout id to the
 * ViewDataBinding helpers.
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

public abstract class ActivityChoosePharmacy2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout choosePharmacyContainer;

  @NonNull
  public final com.galtalia.app.databinding.LayoutChoosePharmacyRowBinding choosePharmacyItem;

  @NonNull
  public final android.widget.TextView emptyScreen;

  @NonNull
  public final com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBinding layoutHeader;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pharmacyList;

  @NonNull
  public final android.widget.LinearLayout shimmerContainer;

  /**
   * _localFieldCount tells the base class how many observed objects to track. The subclass passes
   * 2, one for each nested binding. Every view argument must already be resolved, because the
   * fields are final and set only here.
   */
  protected ActivityChoosePharmacy2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout choosePharmacyContainer
      , com.galtalia.app.databinding.LayoutChoosePharmacyRowBinding choosePharmacyItem
      , android.widget.TextView emptyScreen
      , com.galtalia.app.databinding.LayoutHeaderCollapsingComplexWithPharmacyBinding layoutHeader
      , android.widget.LinearLayout mainContainer
      , android.widget.FrameLayout mapContainer
      , androidx.core.widget.NestedScrollView nestedScroll
      , androidx.recyclerview.widget.RecyclerView pharmacyList
      , android.widget.LinearLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choosePharmacyContainer = choosePharmacyContainer;
    this.choosePharmacyItem = choosePharmacyItem;
    // Registering the nested row binding as contained makes this binding its parent, so the row's
    // rebind requests go through the outer screen.
    setContainedBinding(this.choosePharmacyItem);
    this.emptyScreen = emptyScreen;
    this.layoutHeader = layoutHeader;
    // The header is registered the same way, after its field is set, because setContainedBinding
    // reads the field passed to it.
    setContainedBinding(this.layoutHeader);
    this.mainContainer = mainContainer;
    this.mapContainer = mapContainer;
    this.nestedScroll = nestedScroll;
    this.pharmacyList = pharmacyList;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static ActivityChoosePharmacy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both convenience overloads route to the deprecated component variants, so the layout id
    // appears only in those variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePharmacy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When root is null, the tree is
    // inflated without a parent.
    return ViewDataBinding.<ActivityChoosePharmacy2Binding>inflateInternal(inflater, R.layout.activity_choose_pharmacy2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePharmacy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePharmacy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ActivityChoosePharmacy2Binding>inflateInternal(inflater, R.layout.activity_choose_pharmacy2, null, false, component);
  }

  public static ActivityChoosePharmacy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePharmacy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_choose_pharmacy2 layout, because the
    // lookup is keyed on that layout id.
    return (ActivityChoosePharmacy2Binding)bind(component, view, R.layout.activity_choose_pharmacy2);
  }
}
