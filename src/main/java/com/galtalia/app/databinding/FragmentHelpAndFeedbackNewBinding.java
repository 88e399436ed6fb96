/*
 * Declares the help-and-feedback layout's binding type: the callUs, messageProvider and
 * messageProviderLabel text views, plus three included more-options bindings for the FAQ, legal
 * and send-feedback rows. The constructor registers each included binding as contained in this
 * one. Static helpers inflate fragment_help_and_feedback_new or bind an existing root, and the
 * component-less overloads pass DataBindingUtil's default component.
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

public abstract class FragmentHelpAndFeedbackNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView callUs;

  @NonNull
  public final com.galtalia.app.databinding.ViewMoreOptionsBinding layoutFaq;

  @NonNull
  public final com.galtalia.app.databinding.ViewMoreOptionsBinding layoutLegal;

  @NonNull
  public final com.galtalia.app.databinding.ViewMoreOptionsBinding layoutSendFeedback;

  @NonNull
  public final android.widget.TextView messageProvider;

  @NonNull
  public final android.widget.TextView messageProviderLabel;

  /**
   * Takes the subclass's observed-field count plus the six views and bindings from its slot array.
   */
  protected FragmentHelpAndFeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView callUs
      , com.galtalia.app.databinding.ViewMoreOptionsBinding layoutFaq
      , com.galtalia.app.databinding.ViewMoreOptionsBinding layoutLegal
      , com.galtalia.app.databinding.ViewMoreOptionsBinding layoutSendFeedback
      , android.widget.TextView messageProvider
      , android.widget.TextView messageProviderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUs = callUs;
    this.layoutFaq = layoutFaq;
    // Registering each included binding as contained routes its rebind requests through this
    // binding, so the rows refresh together with the parent.
    setContainedBinding(this.layoutFaq);
    this.layoutLegal = layoutLegal;
    setContainedBinding(this.layoutLegal);
    this.layoutSendFeedback = layoutSendFeedback;
    setContainedBinding(this.layoutSendFeedback);
    this.messageProvider = messageProvider;
    this.messageProviderLabel = messageProviderLabel;
  }

  @NonNull
  public static FragmentHelpAndFeedbackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAndFeedbackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding of the
    // new tree.
    return ViewDataBinding.<FragmentHelpAndFeedbackNewBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpAndFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpAndFeedbackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHelpAndFeedbackNewBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback_new, null, false, component);
  }

  public static FragmentHelpAndFeedbackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpAndFeedbackNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_help_and_feedback_new layout; the result is cast to this
    // type.
    return (FragmentHelpAndFeedbackNewBinding)bind(component, view, R.layout.fragment_help_and_feedback_new);
  }
}
