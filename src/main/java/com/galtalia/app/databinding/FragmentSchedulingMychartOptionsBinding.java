/*
 * Holds typed references to four views of a scheduling options layout: a list, a loading screen,
 * the root container and a scroll view. It also offers static ways to inflate that layout or
 * attach to one already inflated. The overloads without a component fetch the default one and
 * delegate to the deprecated overloads, which hand the layout id to the data binding runtime. The
 * runtime then builds the matching subclass that fills the final fields.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentSchedulingMychartOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dependentsList;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Subclasses pass views already cast. The arguments follow the alphabetical order of the fields,
   * not the order of the slots in the layout.
   */
  protected FragmentSchedulingMychartOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dependentsList, GenericLoadingScreen genericLoadingScreen,
      CoordinatorLayout mainContainer, NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependentsList = dependentsList;
    this.genericLoadingScreen = genericLoadingScreen;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
  }

  /**
   * With attachToRoot true the view is added to root. If root is null, the root element gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentSchedulingMychartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSchedulingMychartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding the runtime builds, so it must match the
    // cast target.
    return ViewDataBinding.<FragmentSchedulingMychartOptionsBinding>inflateInternal(inflater, R.layout.fragment_scheduling_mychart_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulingMychartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSchedulingMychartOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSchedulingMychartOptionsBinding>inflateInternal(inflater, R.layout.fragment_scheduling_mychart_options, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as a fragment's view.
   */
  public static FragmentSchedulingMychartOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentSchedulingMychartOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from this same layout.
    return (FragmentSchedulingMychartOptionsBinding)bind(component, view, R.layout.fragment_scheduling_mychart_options);
  }
}
