/*
 * Exposes typed references to the views of the activity_add_new_dependent layout, plus static
 * methods that inflate or bind that layout through the data binding library. The views are
 * MaterialEditText form inputs, a MaskEditText phone field, a checkbox, text-view actions and a
 * GenericLoadingScreen. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), the inflate variants go through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * library chooses the concrete subclass that fills these fields.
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

public abstract class ActivityAddNewDependentBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is set once in the constructor, from views the subclass
   * found by ID in the inflated hierarchy.
   */
  @NonNull
  public final AppCompatCheckBox addExtraInfoToggle;

  @NonNull
  public final MaterialEditText address;

  @NonNull
  public final MaterialEditText addressTwo;

  @NonNull
  public final MaterialEditText city;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final LinearLayout dependentInfoContainer;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final MaterialEditText firstName;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaterialEditText lastName;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Unlike the other text inputs, the phone number field is a MaskEditText from the same edit-text
   * library.
   */
  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final MaterialEditText selectDob;

  @NonNull
  public final MaterialEditText selectGender;

  @NonNull
  public final MaterialEditText state;

  @NonNull
  public final MaterialEditText zipCode;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must match that order
   * exactly when it casts its mapped views. Swapping two MaterialEditText arguments would still
   * compile but would bind the wrong views.
   */
  protected ActivityAddNewDependentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox addExtraInfoToggle, MaterialEditText address,
      MaterialEditText addressTwo, MaterialEditText city, CoordinatorLayout container,
      TextView createAccountButton, LinearLayout dependentInfoContainer, MaterialEditText email,
      MaterialEditText firstName, GenericLoadingScreen genericLoadingScreen,
      MaterialEditText lastName, NestedScrollView nestedScroll, MaskEditText phoneNumber,
      TextView privacyPolicy, MaterialEditText selectDob, MaterialEditText selectGender,
      MaterialEditText state, MaterialEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtraInfoToggle = addExtraInfoToggle;
    this.address = address;
    this.addressTwo = addressTwo;
    this.city = city;
    this.container = container;
    this.createAccountButton = createAccountButton;
    this.dependentInfoContainer = dependentInfoContainer;
    this.email = email;
    this.firstName = firstName;
    this.genericLoadingScreen = genericLoadingScreen;
    this.lastName = lastName;
    this.nestedScroll = nestedScroll;
    this.phoneNumber = phoneNumber;
    this.privacyPolicy = privacyPolicy;
    this.selectDob = selectDob;
    this.selectGender = selectGender;
    this.state = state;
    this.zipCode = zipCode;
  }

  @NonNull
  public static ActivityAddNewDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the hierarchy is added to root; when false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewDependentBinding>inflateInternal(inflater, R.layout.activity_add_new_dependent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewDependentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNewDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<ActivityAddNewDependentBinding>inflateInternal(inflater, R.layout.activity_add_new_dependent, null, false, component);
  }

  public static ActivityAddNewDependentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewDependentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the subclass registered for this layout ID and maps the given view as its
    // root; the cast depends on that lookup.
    return (ActivityAddNewDependentBinding)bind(component, view, R.layout.activity_add_new_dependent);
  }
}
