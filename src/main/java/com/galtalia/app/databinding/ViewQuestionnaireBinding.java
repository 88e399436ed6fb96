/*
 * Typed handle for the view_questionnaire layout, exposing a single TextView named text that the
 * constructor stores once. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.view_questionnaire to inflateInternal or to the library bind.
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

public abstract class ViewQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView text;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ViewQuestionnaireBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ViewQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuestionnaireBinding>inflateInternal(inflater, R.layout.view_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuestionnaireBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ViewQuestionnaireBinding>inflateInternal(inflater, R.layout.view_questionnaire, null, false, component);
  }

  public static ViewQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuestionnaireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a view_questionnaire layout.
    return (ViewQuestionnaireBinding)bind(component, view, R.layout.view_questionnaire);
  }
}
