/*
 * Exposes the radio group and its two radio buttons from the visit-type options layout as typed
 * fields. Every static factory ends in ViewDataBinding with R.layout.view_visit_type_options. The
 * inflate overloads build a new view tree, and the bind overloads wrap a tree that already exists.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * protected constructor only stores the views it is handed, so the subclass that looks the views
 * up decides which view lands in which field.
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

public abstract class ViewVisitTypeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton optionOne;

  @NonNull
  public final android.widget.RadioButton optionTwo;

  @NonNull
  public final android.widget.RadioGroup radioGroup;

  protected ViewVisitTypeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.RadioButton optionOne
      , android.widget.RadioButton optionTwo
      , android.widget.RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ViewVisitTypeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the new
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVisitTypeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVisitTypeOptionsBinding>inflateInternal(inflater, R.layout.view_visit_type_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVisitTypeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVisitTypeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewVisitTypeOptionsBinding>inflateInternal(inflater, R.layout.view_visit_type_options, null, false, component);
  }

  public static ViewVisitTypeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVisitTypeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view has to be the root of a view_visit_type_options tree for this cast to be
    // meaningful.
    return (ViewVisitTypeOptionsBinding)bind(component, view, R.layout.view_visit_type_options);
  }
}
