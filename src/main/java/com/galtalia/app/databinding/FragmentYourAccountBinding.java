/*
 * Declares typed handles to the views of R.layout.fragment_your_account and the static entry
 * points that produce them. Every inflate overload and every bind overload ends in a
 * ViewDataBinding helper called with that one layout id. FragmentYourAccountBindingImpl, shown
 * below, finds each view in the inflated tree and passes it to the protected constructor, which
 * stores it in a final field. A binding instance therefore points at the same view objects for its
 * whole life. The accountProgress field is a nested binding for an included layout rather than a
 * view, and the constructor links it into this binding's rebind cycle.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.ShowHidePasswordEditText;
import com.galtalia.app.R;

public abstract class FragmentYourAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acceptTermsAndConditionsPrivacyPolicy;

  /**
   * Binding of the included view_create_account_progress layout rather than a view; its own views
   * are reached through that binding's fields.
   */
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final MaterialEditText confirmEmail;

  @NonNull
  public final ShowHidePasswordEditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordHint;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final TextView emailPasswordInstructions;

  @NonNull
  public final MaterialEditText inputReferralCode;

  /**
   * Outermost view of the layout; the subclass passes slot 0 of its bindings array, which is the
   * root of the inflated tree.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ShowHidePasswordEditText password;

  @NonNull
  public final TextView passwordValidationInstructions;

  @NonNull
  public final LinearLayout stEmployeeReferralCodeContainer;

  @NonNull
  public final SwitchCompat stLukeEmployee;

  @NonNull
  public final TextView termsAndConditionsPrivacyPolicy;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the subclass passes
   * 1, the slot that watches accountProgress.
   */
  protected FragmentYourAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox acceptTermsAndConditionsPrivacyPolicy,
      ViewCreateAccountProgressBinding accountProgress, MaterialEditText confirmEmail,
      ShowHidePasswordEditText confirmPassword, TextView confirmPasswordHint,
      MaterialEditText email, TextView emailPasswordInstructions,
      MaterialEditText inputReferralCode, FrameLayout mainContainer, NestedScrollView nestedScroll,
      TextView nextButton, ShowHidePasswordEditText password,
      TextView passwordValidationInstructions, LinearLayout stEmployeeReferralCodeContainer,
      SwitchCompat stLukeEmployee, TextView termsAndConditionsPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditionsPrivacyPolicy = acceptTermsAndConditionsPrivacyPolicy;
    this.accountProgress = accountProgress;
    // Makes this binding the container of the nested one, so a rebind request from inside the
    // included layout is routed up to this binding. It must come after the assignment because it
    // reads the field.
    setContainedBinding(this.accountProgress);
    this.confirmEmail = confirmEmail;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHint = confirmPasswordHint;
    this.email = email;
    this.emailPasswordInstructions = emailPasswordInstructions;
    this.inputReferralCode = inputReferralCode;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.nextButton = nextButton;
    this.password = password;
    this.passwordValidationInstructions = passwordValidationInstructions;
    this.stEmployeeReferralCodeContainer = stEmployeeReferralCodeContainer;
    this.stLukeEmployee = stLukeEmployee;
    this.termsAndConditionsPrivacyPolicy = termsAndConditionsPrivacyPolicy;
  }

  @NonNull
  public static FragmentYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflater. With true, the inflated layout is added to
    // root at once and must not be added again. With false, root only supplies layout params.
    return ViewDataBinding.<FragmentYourAccountBinding>inflateInternal(inflater, R.layout.fragment_your_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against a container
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other overloads, with null parent and no attachment.
    return ViewDataBinding.<FragmentYourAccountBinding>inflateInternal(inflater, R.layout.fragment_your_account, null, false, component);
  }

  public static FragmentYourAccountBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, for example by a plain
    // LayoutInflater call, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type, so the result is cast; the layout id
    // selects which binding class is created.
    return (FragmentYourAccountBinding)bind(component, view, R.layout.fragment_your_account);
  }
}
