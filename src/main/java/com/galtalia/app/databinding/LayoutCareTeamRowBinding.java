/*
 * Exposes a care-team row as public final views: a RecyclerView for the list, a title TextView and
 * a no-data TextView. Static factories inflate the layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that call
 * inflateInternal or ViewDataBinding.bind with this layout's id. A subclass sets the three fields
 * once through the protected constructor, so callers reach the list and both labels directly after
 * inflate or bind returns.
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

/**
 * Callers hold this abstract type, and a subclass locates the views and handles rebinding.
 */
public abstract class LayoutCareTeamRowBinding extends ViewDataBinding {
  /**
   * Only the view is held here, so an adapter and layout manager for it must be set elsewhere.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView careTeamList;

  @NonNull
  public final android.widget.TextView careTeamTitle;

  @NonNull
  public final android.widget.TextView noData;

  /**
   * The subclass passes 0 for _localFieldCount. The views arrive in field order, not slot order.
   */
  protected LayoutCareTeamRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView careTeamList
      , android.widget.TextView careTeamTitle
      , android.widget.TextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careTeamList = careTeamList;
    this.careTeamTitle = careTeamTitle;
    this.noData = noData;
  }

  @NonNull
  public static LayoutCareTeamRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCareTeamRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutCareTeamRowBinding>inflateInternal(inflater, R.layout.layout_care_team_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCareTeamRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCareTeamRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutCareTeamRowBinding>inflateInternal(inflater, R.layout.layout_care_team_row, null, false, component);
  }

  public static LayoutCareTeamRowBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCareTeamRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_care_team_row.
    return (LayoutCareTeamRowBinding)bind(component, view, R.layout.layout_care_team_row);
  }
}
