/*
 * Gives typed access to the views of the share-referral-code layout and the static ways to obtain
 * them. The inflate overloads build R.layout.activity_share_referral_code into views, and bind
 * wraps views that already exist. In both cases ActivityShareReferralCodeBindingImpl maps the tree
 * into slots and hands the views to the constructor here. The five view fields are final, so they
 * stay fixed for the binding's life.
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

public abstract class ActivityShareReferralCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.LinearLayout emailContainer;

  @NonNull
  public final android.widget.LinearLayout smsContainer;

  @NonNull
  public final android.widget.TextView textReferralCode;

  @NonNull
  public final android.widget.LinearLayout twitterContainer;

  /**
   * Receives the views in field order, not slot order. _localFieldCount tells the base class how
   * many observable fields to watch, and the subclass passes zero.
   */
  protected ActivityShareReferralCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout container
      , android.widget.LinearLayout emailContainer
      , android.widget.LinearLayout smsContainer
      , android.widget.TextView textReferralCode
      , android.widget.LinearLayout twitterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emailContainer = emailContainer;
    this.smsContainer = smsContainer;
    this.textReferralCode = textReferralCode;
    this.twitterContainer = twitterContainer;
  }

  @NonNull
  public static ActivityShareReferralCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the app-wide default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareReferralCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareReferralCodeBinding>inflateInternal(inflater, R.layout.activity_share_referral_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareReferralCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, for the caller to
    // place, for example with setContentView.
    return ViewDataBinding.<ActivityShareReferralCodeBinding>inflateInternal(inflater, R.layout.activity_share_referral_code, null, false, component);
  }

  public static ActivityShareReferralCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareReferralCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the layout id decides which
    // binding bind creates.
    return (ActivityShareReferralCodeBinding)bind(component, view, R.layout.activity_share_referral_code);
  }
}
