/*
 * Holds the three views of the layout_set_questions_row2 layout, a MaterialEditText named quesAns
 * and two TextView fields, and supplies static factories that return a binding for it. inflate
 * hands the layout resource to ViewDataBinding.inflateInternal, which inflates the layout and
 * constructs the concrete binding that assigns these fields. bind wraps a tree that was already
 * inflated from the same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;

public abstract class LayoutSetQuestionsRow2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText quesAns;

  @NonNull
  public final TextView questionCount;

  @NonNull
  public final TextView questionTv;

  /**
   * The fields are final and set only here, so each binding keeps the same view instances for its
   * whole life.
   */
  protected LayoutSetQuestionsRow2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText quesAns, TextView questionCount, TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quesAns = quesAns;
    this.questionCount = questionCount;
    this.questionTv = questionTv;
  }

  @NonNull
  public static LayoutSetQuestionsRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetQuestionsRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutSetQuestionsRow2Binding>inflateInternal(inflater, R.layout.layout_set_questions_row2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetQuestionsRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSetQuestionsRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSetQuestionsRow2Binding>inflateInternal(inflater, R.layout.layout_set_questions_row2, null, false, component);
  }

  public static LayoutSetQuestionsRow2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetQuestionsRow2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSetQuestionsRow2Binding)bind(component, view, R.layout.layout_set_questions_row2);
  }
}
