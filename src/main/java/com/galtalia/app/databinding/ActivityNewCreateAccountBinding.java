/*
 * Gives typed access to the activity_new_create_account layout: its coordinator root, a content
 * frame, a loading screen and the nested binding of the account progress view. Static factories
 * either inflate the layout or attach to an existing view of it. Factories without a component
 * fetch DataBindingUtil's default component and forward to the overloads that take one.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class ActivityNewCreateAccountBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view; it holds its own views and runs its own binding
   * passes.
   */
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final CoordinatorLayout mainContainer;

  /**
   * The int count goes to ViewDataBinding as the number of observed local fields; the subclass
   * passes 1, for the progress binding.
   */
  protected ActivityNewCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCreateAccountProgressBinding accountProgress, FrameLayout contentFrame,
      GenericLoadingScreen genericLoadingScreen, CoordinatorLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // Registers the progress binding as contained right after storing it. The subclass also
    // forwards invalidation, pending checks and the lifecycle owner to it.
    setContainedBinding(this.accountProgress);
    this.contentFrame = contentFrame;
    this.genericLoadingScreen = genericLoadingScreen;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityNewCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewCreateAccountBinding)ViewDataBinding.<ActivityNewCreateAccountBinding>inflateInternal(inflater, R.layout.activity_new_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return (ActivityNewCreateAccountBinding)ViewDataBinding.<ActivityNewCreateAccountBinding>inflateInternal(inflater, R.layout.activity_new_create_account, null, false, component);
  }

  public static ActivityNewCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewCreateAccountBinding)bind(component, view, R.layout.activity_new_create_account);
  }
}
