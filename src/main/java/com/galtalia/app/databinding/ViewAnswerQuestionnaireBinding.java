/*
 * Binds the ansQuestionnaire text view and the visitInstructionsList RecyclerView of the
 * view_answer_questionnaire layout to final fields. Static factories either inflate that layout or
 * bind to a view already built from it, and every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_answer_questionnaire.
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

public abstract class ViewAnswerQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ansQuestionnaire;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView visitInstructionsList;

  /**
   * Receives the views already located by the concrete subclass. No adapter or layout manager is
   * set on the RecyclerView here.
   */
  protected ViewAnswerQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView ansQuestionnaire
      , androidx.recyclerview.widget.RecyclerView visitInstructionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansQuestionnaire = ansQuestionnaire;
    this.visitInstructionsList = visitInstructionsList;
  }

  @NonNull
  public static ViewAnswerQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnswerQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewAnswerQuestionnaireBinding>inflateInternal(inflater, R.layout.view_answer_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnswerQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnswerQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, with no layout parameters taken from a parent.
    return ViewDataBinding.<ViewAnswerQuestionnaireBinding>inflateInternal(inflater, R.layout.view_answer_questionnaire, null, false, component);
  }

  public static ViewAnswerQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnswerQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from view_answer_questionnaire.
    return (ViewAnswerQuestionnaireBinding)bind(component, view, R.layout.view_answer_questionnaire);
  }
}
