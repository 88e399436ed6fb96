/*
 * Exposes a security-question row as public final views: two MaterialEditText fields, one for the
 * chosen question and one for the answer, and a TextView for the question count. Static factories
 * either inflate the layout by its id or bind an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and call the overload that takes one, which passes
 * the layout id to inflateInternal or ViewDataBinding.bind. The fields are set once in the
 * protected constructor by a subclass that has already located each view.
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

/**
 * Callers hold this abstract type, and a subclass supplies the located views and the rebind logic.
 */
public abstract class LayoutCreateSecurityQuesRow2Binding extends ViewDataBinding {
  /**
   * Holds the answer input. Its text is not bound here, so callers read or write it directly.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText quesAns;

  @NonNull
  public final android.widget.TextView questionCount;

  /**
   * Holds the question-choice field, which is typed as an edit text like the answer field.
   */
  @NonNull
  public final com.rengwuxian.materialedittext.MaterialEditText selectQues;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The views come in field
   * order: answer, count, question.
   */
  protected LayoutCreateSecurityQuesRow2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , com.rengwuxian.materialedittext.MaterialEditText quesAns
      , android.widget.TextView questionCount
      , com.rengwuxian.materialedittext.MaterialEditText selectQues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quesAns = quesAns;
    this.questionCount = questionCount;
    this.selectQues = selectQues;
  }

  @NonNull
  public static LayoutCreateSecurityQuesRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateSecurityQuesRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, as with LayoutInflater.inflate.
    return ViewDataBinding.<LayoutCreateSecurityQuesRow2Binding>inflateInternal(inflater, R.layout.layout_create_security_ques_row2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCreateSecurityQuesRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCreateSecurityQuesRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<LayoutCreateSecurityQuesRow2Binding>inflateInternal(inflater, R.layout.layout_create_security_ques_row2, null, false, component);
  }

  public static LayoutCreateSecurityQuesRow2Binding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreateSecurityQuesRow2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_create_security_ques_row2, whose id is passed to
    // the base bind.
    return (LayoutCreateSecurityQuesRow2Binding)bind(component, view, R.layout.layout_create_security_ques_row2);
  }
}
