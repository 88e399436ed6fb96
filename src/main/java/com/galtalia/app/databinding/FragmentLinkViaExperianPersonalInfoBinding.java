/*
 * Holds typed references to every view in the fragment_link_via_experian_personal_info layout.
 * These are the name, date-of-birth, gender, address, zip and phone inputs, a terms checkbox and
 * text, a submit text, the scroll containers and a loading screen, plus the binding of an included
 * progress layout. The static overloads build it. inflate parses the layout and bind wraps an
 * existing tree; the short forms add the DataBindingUtil default component, and the long forms
 * pass the layout id to ViewDataBinding, which returns the concrete subclass. All fields are final
 * and set once, in the constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentLinkViaExperianPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acceptTermsAndConditions;

  /**
   * The only field that is a binding rather than a view, which is why it alone is registered as
   * contained below.
   */
  @NonNull
  public final ViewCreateAccountProgressBinding accountProgress;

  @NonNull
  public final MaterialEditText address;

  @NonNull
  public final MaterialEditText addressTwo;

  @NonNull
  public final MaterialEditText city;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * The layout's root container, which a subclass receives at the root slot.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The phone field is the only MaskEditText. Every other text input is a plain MaterialEditText.
   */
  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final MaterialEditText selectDob;

  @NonNull
  public final MaterialEditText selectGender;

  @NonNull
  public final MaterialEditText state;

  @NonNull
  public final TextView submitExperian;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final MaterialEditText zipCode;

  /**
   * Subclasses pass the views they found in this parameter order, not in layout order.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentLinkViaExperianPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox acceptTermsAndConditions,
      ViewCreateAccountProgressBinding accountProgress, MaterialEditText address,
      MaterialEditText addressTwo, MaterialEditText city, MaterialEditText firstName,
      GenericLoadingScreen genericLoadingScreen, MaterialEditText lastName, LinearLayout layoutMain,
      CoordinatorLayout mainContainer, NestedScrollView nestedScroll, MaskEditText phoneNumber,
      MaterialEditText selectDob, MaterialEditText selectGender, MaterialEditText state,
      TextView submitExperian, TextView termsAndConditions, MaterialEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditions = acceptTermsAndConditions;
    this.accountProgress = accountProgress;
    // Making the progress binding contained ties its rebinds and invalidation to this parent.
    setContainedBinding(this.accountProgress);
    this.address = address;
    this.addressTwo = addressTwo;
    this.city = city;
    this.firstName = firstName;
    this.genericLoadingScreen = genericLoadingScreen;
    this.lastName = lastName;
    this.layoutMain = layoutMain;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.phoneNumber = phoneNumber;
    this.selectDob = selectDob;
    this.selectGender = selectGender;
    this.state = state;
    this.submitExperian = submitExperian;
    this.termsAndConditions = termsAndConditions;
    this.zipCode = zipCode;
  }

  @NonNull
  public static FragmentLinkViaExperianPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, the caller decides when to add
    // the root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkViaExperianPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root only for layout params unless attachToRoot is true mirrors LayoutInflater's own
    // rules.
    return (FragmentLinkViaExperianPersonalInfoBinding)ViewDataBinding.<FragmentLinkViaExperianPersonalInfoBinding>inflateInternal(inflater, com.galtalia.app.R.layout.fragment_link_via_experian_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkViaExperianPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so it goes through the overload that inflates with a null container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLinkViaExperianPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is detached and gets no container layout params, so the caller must add it to a
    // parent with suitable params.
    return (FragmentLinkViaExperianPersonalInfoBinding)ViewDataBinding.<FragmentLinkViaExperianPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_link_via_experian_personal_info, null, false, component);
  }

  public static FragmentLinkViaExperianPersonalInfoBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example one inflated by a fragment without this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLinkViaExperianPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the mapper choose the concrete class for the view, and the cast assumes
    // that it matches this type.
    return (FragmentLinkViaExperianPersonalInfoBinding)bind(component, view, R.layout.fragment_link_via_experian_personal_info);
  }
}
