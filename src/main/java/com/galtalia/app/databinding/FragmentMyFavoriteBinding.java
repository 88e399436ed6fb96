/*
 * Exposes typed references to the views of the fragment_my_favorite layout, along with static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_favorite, and both bind overloads end
 * in ViewDataBinding.bind, so each entry point goes through the library's own lookup. The
 * constructor assigns the nine public fields once. They hold the doctor and location favorite
 * lists with their headers and containers, a loading screen, the empty-locations included binding
 * and the scroll root.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentMyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout doctorsFavoriteContainer;

  @NonNull
  public final RecyclerView doctorsFavoriteList;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout locationFavoriteContainer;

  @NonNull
  public final TextView locationFavoriteHeader;

  @NonNull
  public final RecyclerView locationFavoriteList;

  /**
   * Holds the binding of an included layout rather than a view. The constructor registers it with
   * setContainedBinding, which makes this binding its parent.
   */
  @NonNull
  public final ViewEmptyFavoriteLocationsListBinding noFavouriteLocationDoctors;

  @NonNull
  public final TextView providerFavoriteHeader;

  @NonNull
  public final NestedScrollView scrollView;

  protected FragmentMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doctorsFavoriteContainer, RecyclerView doctorsFavoriteList,
      GenericLoadingScreen genericLoadingScreen, LinearLayout locationFavoriteContainer,
      TextView locationFavoriteHeader, RecyclerView locationFavoriteList,
      ViewEmptyFavoriteLocationsListBinding noFavouriteLocationDoctors,
      TextView providerFavoriteHeader, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorsFavoriteContainer = doctorsFavoriteContainer;
    this.doctorsFavoriteList = doctorsFavoriteList;
    this.genericLoadingScreen = genericLoadingScreen;
    this.locationFavoriteContainer = locationFavoriteContainer;
    this.locationFavoriteHeader = locationFavoriteHeader;
    this.locationFavoriteList = locationFavoriteList;
    this.noFavouriteLocationDoctors = noFavouriteLocationDoctors;
    // Links the included binding to this one as its container. The subclass relies on that link
    // when it later invalidates, queries and executes the included binding.
    setContainedBinding(this.noFavouriteLocationDoctors);
    this.providerFavoriteHeader = providerFavoriteHeader;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout params and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment_my_favorite, null, false, component);
  }

  public static FragmentMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_my_favorite.
    return (FragmentMyFavoriteBinding)bind(component, view, R.layout.fragment_my_favorite);
  }
}
