/*
 * Gives typed access to the fragment_link_via_experian_questions layout. Inside a coordinator root
 * it holds a progress include, a user-name text, a header text, a RecyclerView, a reset-password
 * text and a loading screen. The static inflate and bind overloads build instances: the short
 * forms add the DataBindingUtil default component, and the long forms give the layout id to
 * ViewDataBinding, which returns the concrete subclass. The fields are final references only, and
 * nothing here sets an adapter or any text.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentLinkViaExperianQuestionsBinding extends ViewDataBinding {
  /**
   * An included layout with its own binding, so it is held as a binding rather than as a view.
   */
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final AppCompatTextView linkExperianUserName;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final TextView questionAnswerHeader;

  /**
   * Only the view is exposed, so the caller must attach a layout manager and adapter before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetPassButton;

  /**
   * Subclasses supply the views in this parameter order. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentLinkViaExperianQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCreateAccountProgressBinding accountProgress,
      GenericLoadingScreen genericLoadingScreen, LinearLayout layoutMain,
      AppCompatTextView linkExperianUserName, CoordinatorLayout mainContainer,
      TextView questionAnswerHeader, RecyclerView recyclerView, TextView resetPassButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    // As the only nested binding, the progress include is registered as contained so that it
    // rebinds and invalidates under this parent.
    setContainedBinding(this.accountProgress);
    this.genericLoadingScreen = genericLoadingScreen;
    this.layoutMain = layoutMain;
    this.linkExperianUserName = linkExperianUserName;
    this.mainContainer = mainContainer;
    this.questionAnswerHeader = questionAnswerHeader;
    this.recyclerView = recyclerView;
    this.resetPassButton = resetPassButton;
  }

  @NonNull
  public static FragmentLinkViaExperianQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the root is added to the
    // parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkViaExperianQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds for the inflated tree.
    return (FragmentLinkViaExperianQuestionsBinding)ViewDataBinding.<FragmentLinkViaExperianQuestionsBinding>inflateInternal(inflater, com.galtalia.app.R.layout.fragment_link_via_experian_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkViaExperianQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it uses the overload that inflates against a null container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkViaExperianQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and has no container layout params, so the caller must attach it.
    return (FragmentLinkViaExperianQuestionsBinding)ViewDataBinding.<FragmentLinkViaExperianQuestionsBinding>inflateInternal(inflater, R.layout.fragment_link_via_experian_questions, null, false, component);
  }

  public static FragmentLinkViaExperianQuestionsBinding bind(@NonNull View view) {
    // Wraps a tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLinkViaExperianQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper resolves the binding class from the layout id, and the cast assumes that it is
    // this type.
    return (FragmentLinkViaExperianQuestionsBinding)bind(component, view, R.layout.fragment_link_via_experian_questions);
  }
}
