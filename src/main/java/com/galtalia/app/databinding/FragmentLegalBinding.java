/*
 * Gives typed access to the views of the fragment_legal layout and builds that access in two ways:
 * inflate parses the layout through a LayoutInflater, and bind wraps a view tree that was already
 * inflated. Each short overload adds the DataBindingUtil default component and forwards to the
 * long form. The long form hands the fragment_legal layout id to ViewDataBinding, which returns
 * the concrete subclass. The two option rows are included layouts, each with a binding of its own
 * that becomes a child of this one.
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

public abstract class FragmentLegalBinding extends ViewDataBinding {
  @NonNull
  public final ViewMoreOptionsBinding optionPrivacyPolicy;

  @NonNull
  public final ViewMoreOptionsBinding optionTermsAndConditions;

  protected FragmentLegalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewMoreOptionsBinding optionPrivacyPolicy,
      ViewMoreOptionsBinding optionTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionPrivacyPolicy = optionPrivacyPolicy;
    // Registering each included binding as contained ties it to this parent, so the parent can
    // drive the child's invalidation and execution.
    setContainedBinding(this.optionPrivacyPolicy);
    this.optionTermsAndConditions = optionTermsAndConditions;
    setContainedBinding(this.optionTermsAndConditions);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for the inflated tree.
    return (FragmentLegalBinding)ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, com.galtalia.app.R.layout.fragment_legal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is never
    // attached.
    return (FragmentLegalBinding)ViewDataBinding.<FragmentLegalBinding>inflateInternal(inflater, R.layout.fragment_legal, null, false, component);
  }

  public static FragmentLegalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLegalBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding mapper resolves the concrete class from the layout id, and the cast assumes
    // that it resolves to this type.
    return (FragmentLegalBinding)bind(component, view, R.layout.fragment_legal);
  }
}
