/*
 * Holds typed references to seven views of a scheduling options list layout: two lists, two linear
 * containers, a loading screen, the root container and a scroll view. It offers static ways to
 * inflate that layout or attach to one already inflated. The overloads without a component fetch
 * the default binding component and delegate to the deprecated overloads, which pass the layout id
 * to the data binding runtime. That runtime creates the subclass that fills the final fields.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

/**
 * Every field is final, assigned once by the constructor and marked non-null, so a subclass must
 * supply every view.
 */
public abstract class FragmentSchedulingOptionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dependentsList;

  @NonNull
  public final RecyclerView dependentsMore;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout goToFindCare;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nonMore;

  /**
   * Both lists are RecyclerView and both containers are LinearLayout. A subclass that swapped
   * either pair would still match the parameter types yet put a view in the wrong field. The
   * arguments follow the alphabetical order of the fields.
   */
  protected FragmentSchedulingOptionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dependentsList, RecyclerView dependentsMore,
      GenericLoadingScreen genericLoadingScreen, LinearLayout goToFindCare,
      CoordinatorLayout mainContainer, NestedScrollView nestedScroll, LinearLayout nonMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentsList = dependentsList;
    this.dependentsMore = dependentsMore;
    this.genericLoadingScreen = genericLoadingScreen;
    this.goToFindCare = goToFindCare;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.nonMore = nonMore;
  }

  /**
   * root may be null; with attachToRoot true the view is added to root.
   */
  @NonNull
  public static FragmentSchedulingOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSchedulingOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the binding registered for this layout id, so the id and the cast target
    // must agree.
    return ViewDataBinding.<FragmentSchedulingOptionsListBinding>inflateInternal(inflater, R.layout.fragment_scheduling_options_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulingOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSchedulingOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSchedulingOptionsListBinding>inflateInternal(inflater, R.layout.fragment_scheduling_options_list, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout.
   */
  public static FragmentSchedulingOptionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentSchedulingOptionsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this same layout.
    return (FragmentSchedulingOptionsListBinding)bind(component, view, R.layout.fragment_scheduling_options_list);
  }
}
