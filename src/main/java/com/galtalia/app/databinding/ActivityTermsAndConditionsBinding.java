/*
 * Exposes the terms-and-conditions layout as typed fields: a GenericLoadingScreen, the top
 * LinearLayout and a FrameLayout. inflate builds R.layout.activity_terms_and_conditions, and bind
 * wraps views that are already inflated. ActivityTermsAndConditionsBindingImpl then fills the
 * fields through the protected constructor.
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

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  /**
   * This root field is the layout's top LinearLayout and is a different thing from the _root
   * constructor argument, though the subclass passes the same view for both.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.FrameLayout termsAndConditionsFragment;

  /**
   * The subclass supplies genericLoadingScreen from slot 3, root from slot 0 and
   * termsAndConditionsFragment from slot 2.
   */
  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.LinearLayout root
      , android.widget.FrameLayout termsAndConditionsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.root = root;
    this.termsAndConditionsFragment = termsAndConditionsFragment;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the result is a detached tree.
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
