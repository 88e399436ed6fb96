/*
 * Declares the feedback form's binding type: the disclaimer text and checkbox, a MaterialEditText
 * for the details, the topic view, a loading screen and the submit view, each kept as a public
 * final field. Static helpers inflate fragment_feedback or bind an existing root. The overloads
 * that lack a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView disclaimer;

  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText feedbackDetail;

  @NonNull
  public final android.widget.CheckBox feedbackDisclaimerCheckbox;

  @NonNull
  public final android.widget.TextView feedbackTopic;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Assigns each view once; the fields are final, so a binding never points at a different view
   * later.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView disclaimer
      , com.rengwuxian.materialedittext.MaterialEditText feedbackDetail
      , android.widget.CheckBox feedbackDisclaimerCheckbox
      , android.widget.TextView feedbackTopic
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
    this.feedbackDetail = feedbackDetail;
    this.feedbackDisclaimerCheckbox = feedbackDisclaimerCheckbox;
    this.feedbackTopic = feedbackTopic;
    this.genericLoadingScreen = genericLoadingScreen;
    this.submit = submit;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feedback into root, attaching only if attachToRoot is true, and returns
    // the binding of the new tree.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_feedback layout; the result is cast to this type.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
