/*
 * Holds the binding for the view_visit_summary_feedback_item layout and exposes its radio button
 * as feedback. Instances come from the inflate overloads, which create the layout and can attach
 * it to a parent, or from bind, which wraps a view already made from that layout. Each overload
 * without a component argument delegates to its twin with DataBindingUtil.getDefaultComponent(),
 * so the two differ only in the component supplied. No variables are declared, so callers use the
 * binding only to reach the radio button.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;

@SuppressWarnings("unchecked")
public abstract class ViewVisitSummaryFeedbackItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton feedback;

  /**
   * feedback is supplied by ViewVisitSummaryFeedbackItemBindingImpl from its bindings array and is
   * fixed after construction.
   */
  protected ViewVisitSummaryFeedbackItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRadioButton feedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedback = feedback;
  }

  @NonNull
  public static ViewVisitSummaryFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitSummaryFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a true value adds the new view to root as well as
    // returning its binding.
    return ViewDataBinding.<ViewVisitSummaryFeedbackItemBinding>inflateInternal(inflater, R.layout.view_visit_summary_feedback_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitSummaryFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVisitSummaryFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that the caller must add to a container itself.
    return ViewDataBinding.<ViewVisitSummaryFeedbackItemBinding>inflateInternal(inflater, R.layout.view_visit_summary_feedback_item, null, false, component);
  }

  public static ViewVisitSummaryFeedbackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVisitSummaryFeedbackItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_visit_summary_feedback_item, the layout id
    // given to bind.
    return (ViewVisitSummaryFeedbackItemBinding)bind(component, view, R.layout.view_visit_summary_feedback_item);
  }
}
