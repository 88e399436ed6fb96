/*
 * Exposes the views of fragment_submit_referral_code as final fields, together with static
 * factories to build them. The views are the submit TextView, the root CoordinatorLayout, a
 * GenericLoadingScreen and a MaterialEditText input. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_submit_referral_code. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). There is no included-layout field here, so the
 * constructor links no contained binding; the header include is kept only by the subclass.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentSubmitReferralCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaterialEditText inputReferralCode;

  /**
   * Arguments are positional and assigned in this order. The subclass supplies them from its
   * mapped slots, with _localFieldCount 0 because nothing here is observed.
   */
  protected FragmentSubmitReferralCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonSubmit, CoordinatorLayout container,
      GenericLoadingScreen genericLoadingScreen, MaterialEditText inputReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.container = container;
    this.genericLoadingScreen = genericLoadingScreen;
    this.inputReferralCode = inputReferralCode;
  }

  @NonNull
  public static FragmentSubmitReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentSubmitReferralCodeBinding>inflateInternal(inflater, R.layout.fragment_submit_referral_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubmitReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply at inflation.
    return ViewDataBinding.<FragmentSubmitReferralCodeBinding>inflateInternal(inflater, R.layout.fragment_submit_referral_code, null, false, component);
  }

  public static FragmentSubmitReferralCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitReferralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves by layout id, so view must be the root of this layout or the cast fails.
    return (FragmentSubmitReferralCodeBinding)bind(component, view, R.layout.fragment_submit_referral_code);
  }
}
