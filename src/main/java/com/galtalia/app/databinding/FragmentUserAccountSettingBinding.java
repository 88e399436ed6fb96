/*
 * Gives typed access to ten views of the fragment_user_account_setting layout, mostly text rows
 * plus a referral-code container, an arrow icon and a loading screen. An instance comes from an
 * inflate overload, which inflates the layout resource, or from bind, which wraps a view inflated
 * from it earlier. Each overload passes this layout id and a binding component to ViewDataBinding,
 * using the default component when the caller gives none. The subclass
 * FragmentUserAccountSettingBindingImpl locates the views and supplies them through the protected
 * constructor, which stores each one in a final field.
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

public abstract class FragmentUserAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout addReferralCodeContainer;

  @NonNull
  public final com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final android.widget.ImageView icRightArrow;

  @NonNull
  public final android.widget.TextView navigationPreference;

  @NonNull
  public final android.widget.TextView notificationSettings;

  @NonNull
  public final android.widget.TextView restartInAppGuidance;

  @NonNull
  public final android.widget.TextView textAddReferralCode;

  @NonNull
  public final android.widget.TextView textDeleteAccount;

  @NonNull
  public final android.widget.TextView textReferredCode;

  @NonNull
  public final android.widget.TextView updateSecurityQuestions;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order the subclass
   * uses. For example, addReferralCodeContainer comes first here but is read from slot 5, and a
   * subclass that swapped two arguments of the same type would put the wrong view in a field
   * without any error.
   */
  protected FragmentUserAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout addReferralCodeContainer
      , com.galtalia.app.baseui.view.GenericLoadingScreen genericLoadingScreen
      , android.widget.ImageView icRightArrow
      , android.widget.TextView navigationPreference
      , android.widget.TextView notificationSettings
      , android.widget.TextView restartInAppGuidance
      , android.widget.TextView textAddReferralCode
      , android.widget.TextView textDeleteAccount
      , android.widget.TextView textReferredCode
      , android.widget.TextView updateSecurityQuestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReferralCodeContainer = addReferralCodeContainer;
    this.genericLoadingScreen = genericLoadingScreen;
    this.icRightArrow = icRightArrow;
    this.navigationPreference = navigationPreference;
    this.notificationSettings = notificationSettings;
    this.restartInAppGuidance = restartInAppGuidance;
    this.textAddReferralCode = textAddReferralCode;
    this.textDeleteAccount = textDeleteAccount;
    this.textReferredCode = textReferredCode;
    this.updateSecurityQuestions = updateSecurityQuestions;
  }

  @NonNull
  public static FragmentUserAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component, so this form matches the deprecated
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true; the returned
    // binding belongs to the new root view.
    return ViewDataBinding.<FragmentUserAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_user_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and its root ignores any parent layout
    // parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_user_account_setting, null, false, component);
  }

  public static FragmentUserAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id; the view should be the
    // root of this layout.
    return (FragmentUserAccountSettingBinding)bind(component, view, R.layout.fragment_user_account_setting);
  }
}
