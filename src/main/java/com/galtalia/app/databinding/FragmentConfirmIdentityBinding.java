/*
 * Declares the typed handle for the confirm-identity screen: fifteen view references, stored once
 * through the constructor, plus one bindable response object whose values the subclass copies into
 * the form fields. Callers get an instance either by inflating the layout with one of the inflate
 * overloads or by attaching to an already inflated view with bind. The overloads without a
 * component argument pass the default component on to the overloads that take one. The setter is
 * abstract, so storing the response and scheduling a refresh happen in the subclass, while the
 * getter here just returns the stored field.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.model.entities.MyChartAccessCodeResponse;

public abstract class FragmentConfirmIdentityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acceptTermsAndConditions;

  @NonNull
  public final MaterialEditText address;

  @NonNull
  public final MaterialEditText addressTwo;

  @NonNull
  public final MaterialEditText city;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final MaterialEditText dob;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final MaterialEditText gender;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final MaterialEditText state;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final MaterialEditText zipCode;

  @Bindable
  protected MyChartAccessCodeResponse mEpicData;

  /**
   * _localFieldCount tells the base class how many observable fields to track; each widget
   * argument is stored as given, so the subclass must pass its casts in exactly this parameter
   * order.
   */
  protected FragmentConfirmIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox acceptTermsAndConditions, MaterialEditText address,
      MaterialEditText addressTwo, MaterialEditText city, NestedScrollView container,
      TextView continueButton, MaterialEditText dob, MaterialEditText firstName,
      MaterialEditText gender, MaterialEditText lastName, FrameLayout mainContainer,
      MaskEditText phoneNumber, MaterialEditText state, TextView termsAndConditions,
      MaterialEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.address = address;
    this.addressTwo = addressTwo;
    this.city = city;
    this.container = container;
    this.continueButton = continueButton;
    this.dob = dob;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.mainContainer = mainContainer;
    this.phoneNumber = phoneNumber;
    this.state = state;
    this.termsAndConditions = termsAndConditions;
    this.zipCode = zipCode;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setEpicData(@Nullable MyChartAccessCodeResponse epicData);

  @Nullable
  public MyChartAccessCodeResponse getEpicData() {
    // Returns the last value set, or null if none has been set yet.
    return mEpicData;
  }

  @NonNull
  public static FragmentConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentConfirmIdentityBinding>inflateInternal(inflater, R.layout.fragment_confirm_identity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree starts detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentConfirmIdentityBinding>inflateInternal(inflater, R.layout.fragment_confirm_identity, null, false, component);
  }

  public static FragmentConfirmIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view; its general result
    // is cast to this type.
    return (FragmentConfirmIdentityBinding)bind(component, view, R.layout.fragment_confirm_identity);
  }
}
