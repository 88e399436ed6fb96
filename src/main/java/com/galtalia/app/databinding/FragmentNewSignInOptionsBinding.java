/*
 * Holds typed references to the fragment_new_sign_in_options layout: its text views, two
 * SwitchCompat toggles, container layouts, divider views and a GenericLoadingScreen, all as public
 * final fields. Besides calling super, the constructor only copies each argument into the matching
 * field, so the caller's argument order alone decides which view each field holds. Instances come
 * from the inflate overloads, which inflate the layout, or from the bind overloads, which wrap an
 * existing view. All of them route through ViewDataBinding with
 * R.layout.fragment_new_sign_in_options.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentNewSignInOptionsBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null after construction, and nothing here reassigns them.
   */
  @NonNull
  public final TextView changePin;

  @NonNull
  public final RelativeLayout changePinLayout;

  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View fifthDivider;

  @NonNull
  public final LinearLayout fingerprintAuthenticationLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final TextView otherAuthenticationOptions;

  @NonNull
  public final TextView passwordHeader;

  @NonNull
  public final View secondDivider;

  /**
   * Both toggles are SwitchCompat, so checked state and listeners go through its API.
   */
  @NonNull
  public final SwitchCompat switchFingerprint;

  @NonNull
  public final SwitchCompat switchPin;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView updatePassword;

  @NonNull
  public final TextView useFingerprintAuthentication;

  @NonNull
  public final TextView useFingerprintAuthenticationMsg;

  @NonNull
  public final TextView usePin;

  @NonNull
  public final TextView usePinDescriptionMsg;

  @NonNull
  public final LinearLayout usePinLayout;

  /**
   * The twenty view arguments after _localFieldCount follow the field order. If a caller swaps two
   * arguments of the same type, the wrong view is stored with no error.
   */
  protected FragmentNewSignInOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePin, RelativeLayout changePinLayout, View fifthDivider,
      LinearLayout fingerprintAuthenticationLayout, View firstDivider, View fourthDivider,
      GenericLoadingScreen genericLoadingScreen, TextView otherAuthenticationOptions,
      TextView passwordHeader, View secondDivider, SwitchCompat switchFingerprint,
      SwitchCompat switchPin, View thirdDivider, LinearLayout topContainer, TextView updatePassword,
      TextView useFingerprintAuthentication, TextView useFingerprintAuthenticationMsg,
      TextView usePin, TextView usePinDescriptionMsg, LinearLayout usePinLayout) {
    // ViewDataBinding keeps the component and the root; _localFieldCount sets how many observed
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePin = changePin;
    this.changePinLayout = changePinLayout;
    this.fifthDivider = fifthDivider;
    this.fingerprintAuthenticationLayout = fingerprintAuthenticationLayout;
    this.firstDivider = firstDivider;
    this.fourthDivider = fourthDivider;
    this.genericLoadingScreen = genericLoadingScreen;
    this.otherAuthenticationOptions = otherAuthenticationOptions;
    this.passwordHeader = passwordHeader;
    this.secondDivider = secondDivider;
    this.switchFingerprint = switchFingerprint;
    this.switchPin = switchPin;
    this.thirdDivider = thirdDivider;
    this.topContainer = topContainer;
    this.updatePassword = updatePassword;
    this.useFingerprintAuthentication = useFingerprintAuthentication;
    this.useFingerprintAuthenticationMsg = useFingerprintAuthenticationMsg;
    this.usePin = usePin;
    this.usePinDescriptionMsg = usePinDescriptionMsg;
    this.usePinLayout = usePinLayout;
  }

  @NonNull
  public static FragmentNewSignInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSignInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentNewSignInOptionsBinding>inflateInternal(inflater, R.layout.fragment_new_sign_in_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewSignInOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewSignInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewSignInOptionsBinding>inflateInternal(inflater, R.layout.fragment_new_sign_in_options, null, false, component);
  }

  /**
   * For a view already inflated from fragment_new_sign_in_options; the library finds the binding
   * class from that layout id.
   */
  public static FragmentNewSignInOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewSignInOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewSignInOptionsBinding)bind(component, view, R.layout.fragment_new_sign_in_options);
  }
}
