/*
 * Exposes typed references to the views of the fragment_my_health layout, along with static
 * factories that inflate or bind it. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_health, and the bind overloads funnel
 * into ViewDataBinding.bind, so every entry point shares one path into the library. The
 * constructor assigns the fifteen public fields once. They cover a swipe-to-refresh container, a
 * nested scroll area, three RecyclerViews, care-team views with a progress bar, a profile image
 * and name row, and a loading screen.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.util.CircleImageView;

public abstract class FragmentMyHealthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout careTeamFragmentLayout;

  @NonNull
  public final LinearLayout careTeamLayout;

  @NonNull
  public final ProgressBar careTeamProgress;

  @NonNull
  public final RecyclerView careteamList;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final RecyclerView epicMenuList;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final TextView loginMyChart;

  @NonNull
  public final LinearLayout morePart;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView proxyList;

  /**
   * An ordinary field holding the layout's CoordinatorLayout root; it is separate from
   * ViewDataBinding.getRoot and does not override it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CircleImageView userImageMore;

  @NonNull
  public final TextView userNameMore;

  /**
   * Subclasses must pass the views in exactly this parameter order. No included binding is stored
   * here, so no setContainedBinding call is needed.
   */
  protected FragmentMyHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout careTeamFragmentLayout, LinearLayout careTeamLayout,
      ProgressBar careTeamProgress, RecyclerView careteamList, ImageView dots,
      RecyclerView epicMenuList, GenericLoadingScreen genericLoadingScreen, TextView loginMyChart,
      LinearLayout morePart, NestedScrollView nestedScroll, RecyclerView proxyList,
      CoordinatorLayout rootView, SwipeRefreshLayout swipeRefreshLayout,
      CircleImageView userImageMore, TextView userNameMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careTeamFragmentLayout = careTeamFragmentLayout;
    this.careTeamLayout = careTeamLayout;
    this.careTeamProgress = careTeamProgress;
    this.careteamList = careteamList;
    this.dots = dots;
    this.epicMenuList = epicMenuList;
    this.genericLoadingScreen = genericLoadingScreen;
    this.loginMyChart = loginMyChart;
    this.morePart = morePart;
    this.nestedScroll = nestedScroll;
    this.proxyList = proxyList;
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userImageMore = userImageMore;
    this.userNameMore = userNameMore;
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHealthBinding>inflateInternal(inflater, R.layout.fragment_my_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentMyHealthBinding>inflateInternal(inflater, R.layout.fragment_my_health, null, false, component);
  }

  public static FragmentMyHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_my_health.
    return (FragmentMyHealthBinding)bind(component, view, R.layout.fragment_my_health);
  }
}
