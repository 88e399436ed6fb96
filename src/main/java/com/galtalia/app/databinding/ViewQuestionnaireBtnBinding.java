/*
 * Typed handle for the view_questionnaire_btn layout, exposing one TextView, buttonQuestionnaire,
 * stored once by the constructor. Callers inflate the layout or wrap an existing root through the
 * static overloads. Those without a component supply DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated versions, which call inflateInternal or the library bind with
 * R.layout.view_questionnaire_btn.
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

public abstract class ViewQuestionnaireBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonQuestionnaire;

  /**
   * buttonQuestionnaire is the view in slot 1 of the subclass's mapped bindings.
   */
  protected ViewQuestionnaireBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView buttonQuestionnaire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonQuestionnaire = buttonQuestionnaire;
  }

  @NonNull
  public static ViewQuestionnaireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionnaireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewQuestionnaireBtnBinding>inflateInternal(inflater, R.layout.view_questionnaire_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuestionnaireBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionnaireBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewQuestionnaireBtnBinding>inflateInternal(inflater, R.layout.view_questionnaire_btn, null, false, component);
  }

  public static ViewQuestionnaireBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionnaireBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_questionnaire_btn layout.
    return (ViewQuestionnaireBtnBinding)bind(component, view, R.layout.view_questionnaire_btn);
  }
}
