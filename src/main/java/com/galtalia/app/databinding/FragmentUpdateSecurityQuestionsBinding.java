/*
 * Holds typed references to the views of the fragment_update_security_questions layout and offers
 * static factories that inflate that layout or attach to a tree already inflated from it. The
 * overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. A concrete subclass sets
 * every final field through the protected constructor. Four fields are included-layout bindings:
 * one for the progress view and three question panels. The three panels share one binding type, so
 * firstQuestionPanel, secondQuestionPanel and thirdQuestionPanel differ only by the slot that
 * fills them.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentUpdateSecurityQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final ItemCreateAccountQuestionairesBinding firstQuestionPanel;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ItemCreateAccountQuestionairesBinding secondQuestionPanel;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final ItemCreateAccountQuestionairesBinding thirdQuestionPanel;

  @NonNull
  public final AppCompatTextView updateUserName;

  /**
   * The caller passes arguments already cast from the mapped view array. Only accountProgress and
   * the three question panels are passed to setContainedBinding. The text views, containers and
   * loading screen are only stored.
   */
  protected FragmentUpdateSecurityQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCreateAccountProgressBinding accountProgress,
      TextView createAccountButton, ItemCreateAccountQuestionairesBinding firstQuestionPanel,
      GenericLoadingScreen genericLoadingScreen, CoordinatorLayout mainContainer,
      NestedScrollView nestedScroll, LinearLayout progressContainer,
      ItemCreateAccountQuestionairesBinding secondQuestionPanel, AppCompatTextView subTitle,
      ItemCreateAccountQuestionairesBinding thirdQuestionPanel,
      AppCompatTextView updateUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountProgress = accountProgress;
    setContainedBinding(this.accountProgress);
    this.createAccountButton = createAccountButton;
    this.firstQuestionPanel = firstQuestionPanel;
    setContainedBinding(this.firstQuestionPanel);
    this.genericLoadingScreen = genericLoadingScreen;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.progressContainer = progressContainer;
    this.secondQuestionPanel = secondQuestionPanel;
    setContainedBinding(this.secondQuestionPanel);
    this.subTitle = subTitle;
    this.thirdQuestionPanel = thirdQuestionPanel;
    setContainedBinding(this.thirdQuestionPanel);
    this.updateUserName = updateUserName;
  }

  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated tree is added to
    // root, and when it is false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_update_security_questions. The cast
    // relies on the base class creating this binding type for that id.
    return ViewDataBinding.<FragmentUpdateSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_update_security_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentUpdateSecurityQuestionsBinding>inflateInternal(inflater, R.layout.fragment_update_security_questions, null, false, component);
  }

  public static FragmentUpdateSecurityQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateSecurityQuestionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_update_security_questions, matched
    // by layout id, instead of inflating a new tree.
    return (FragmentUpdateSecurityQuestionsBinding)bind(component, view, R.layout.fragment_update_security_questions);
  }
}
