/*
 * Holds typed references to the loading screen, the chart container and title, and the two
 * notification switches of the fragment_notification_setting layout. It also provides static
 * factories that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, all with the
 * same layout id, using DataBindingUtil's default component unless one is given. No contained
 * binding is registered here; the subclass registers its header include itself.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout myChartHealthContainer;

  @NonNull
  public final AppCompatTextView myChartTitle;

  @NonNull
  public final SwitchCompat switchMyChartNotification;

  @NonNull
  public final SwitchCompat switchTextMessageNotification;

  /**
   * Views must arrive in parameter order. Both switches share the type SwitchCompat, so a subclass
   * that swaps them would still compile.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericLoadingScreen genericLoadingScreen,
      LinearLayout myChartHealthContainer, AppCompatTextView myChartTitle,
      SwitchCompat switchMyChartNotification, SwitchCompat switchTextMessageNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericLoadingScreen = genericLoadingScreen;
    this.myChartHealthContainer = myChartHealthContainer;
    this.myChartTitle = myChartTitle;
    this.switchMyChartNotification = switchMyChartNotification;
    this.switchTextMessageNotification = switchTextMessageNotification;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_notification_setting layout.
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
