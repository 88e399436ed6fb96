/*
 * Declares the six view handles of the security-question answer layout and the static entry points
 * that inflate or bind it. The inflate overloads without a component fill in DataBindingUtil's
 * default component and then call inflateInternal with this layout's id. The bind overloads wrap a
 * view that already exists. A concrete subclass passes the views in through the protected
 * constructor, which assigns each one to its public final field without any checks.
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

public abstract class ActivityAnswerQuestions2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answerUserName;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView resetPassButton;

  @NonNull
  public final android.widget.LinearLayout rootView;

  protected ActivityAnswerQuestions2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView answerUserName
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , androidx.core.widget.NestedScrollView nestedScroll
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.TextView resetPassButton
      , android.widget.LinearLayout rootView) {
    // The base class records the root and how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerUserName = answerUserName;
    this.genericLoadingScreen = genericLoadingScreen;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.resetPassButton = resetPassButton;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityAnswerQuestions2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerQuestions2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the answer-questions layout under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityAnswerQuestions2Binding>inflateInternal(inflater, R.layout.activity_answer_questions2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnswerQuestions2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerQuestions2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML layout params of the root are not applied against a container.
    return ViewDataBinding.<ActivityAnswerQuestions2Binding>inflateInternal(inflater, R.layout.activity_answer_questions2, null, false, component);
  }

  public static ActivityAnswerQuestions2Binding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerQuestions2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout. The layout id is what chooses the concrete
    // binding class.
    return (ActivityAnswerQuestions2Binding)bind(component, view, R.layout.activity_answer_questions2);
  }
}
