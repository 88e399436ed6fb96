/*
 * Declares typed handles for the three views of the video-visit start layout, along with static
 * factories that inflate the layout or attach to a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component on to its twin, and that twin
 * calls inflateInternal or bind with this layout's id. A concrete subclass fills the final fields
 * through the protected constructor. accountProgress is the binding of an included layout rather
 * than a plain view, so it is registered as contained in this one.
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

public abstract class ActivityAmwellInitiateVideoVisitBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.databinding.ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final com.galtalia.app.baseui.view.NonSwipeableViewPager amwellVvPager;

  @NonNull
  public final android.widget.LinearLayout mainContainer;

  protected ActivityAmwellInitiateVideoVisitBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.databinding.ViewCreateAccountProgressBinding accountProgress
      , com.galtalia.app.baseui.view.NonSwipeableViewPager amwellVvPager
      , android.widget.LinearLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // Links the included progress binding to this one as its container, which ties it to this
    // binding's rebind cycle.
    setContainedBinding(this.accountProgress);
    this.amwellVvPager = amwellVvPager;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityAmwellInitiateVideoVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmwellInitiateVideoVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout params.
    return ViewDataBinding.<ActivityAmwellInitiateVideoVisitBinding>inflateInternal(inflater, R.layout.activity_amwell_initiate_video_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmwellInitiateVideoVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmwellInitiateVideoVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's XML layout params have no container to be resolved against, and
    // the view is left detached.
    return ViewDataBinding.<ActivityAmwellInitiateVideoVisitBinding>inflateInternal(inflater, R.layout.activity_amwell_initiate_video_visit, null, false, component);
  }

  public static ActivityAmwellInitiateVideoVisitBinding bind(@NonNull View view) {
    // Binds a view that is already in the hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmwellInitiateVideoVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view. The cast holds only when the
    // view came from this layout.
    return (ActivityAmwellInitiateVideoVisitBinding)bind(component, view, R.layout.activity_amwell_initiate_video_visit);
  }
}
