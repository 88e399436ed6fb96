/*
 * Gives typed access to the views of the layout_sync_health_records_row layout: text and password
 * inputs, a check box, several LinearLayout groups, a scroll view, a loading screen and two
 * bindings of included layouts. The constructor stores each reference and registers both included
 * bindings with this one, so they are treated as part of it. Static inflate methods pass the
 * layout resource to ViewDataBinding.inflateInternal, which creates the concrete binding, and the
 * bind methods wrap a tree already inflated from this layout. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.ShowHidePasswordEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class LayoutSyncHealthRecordsRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acceptTermsAndConditionsPrivacyPolicy;

  @NonNull
  public final ShowHidePasswordEditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordHint;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialEditText email;

  @NonNull
  public final TextView emailPasswordInstructions;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  /**
   * Typed as a binding rather than a View, as setContainedBinding requires. Reach the included
   * layout's root through its getRoot().
   */
  @NonNull
  public final LayoutHeaderStickyComplexBinding layoutHeaderSticky;

  @NonNull
  public final TextView linkAccount;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final LinearLayout mrnCheckbox;

  @NonNull
  public final LinearLayout mrnPassword;

  @NonNull
  public final LinearLayout mrnView;

  @NonNull
  public final ShowHidePasswordEditText password;

  @NonNull
  public final TextView passwordValidationInstructions;

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final TextView syncHealthRecords;

  @NonNull
  public final TextView termsAndConditionsPrivacyPolicy;

  @NonNull
  public final LinearLayout toolArea;

  /**
   * Like layoutHeaderSticky, this is a contained binding rather than a view, and it is registered
   * in the constructor.
   */
  @NonNull
  public final ViewSuccessPopUpBinding viewSuccess;

  /**
   * Parameters map to fields by position. Swapping two of the same type, such as password and
   * confirmPassword, would still compile but would wire the wrong views.
   */
  protected LayoutSyncHealthRecordsRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox acceptTermsAndConditionsPrivacyPolicy,
      ShowHidePasswordEditText confirmPassword, TextView confirmPasswordHint,
      CoordinatorLayout container, MaterialEditText email, TextView emailPasswordInstructions,
      GenericLoadingScreen genericLoadingScreen, LayoutHeaderStickyComplexBinding layoutHeaderSticky,
      TextView linkAccount, AppCompatTextView message, LinearLayout mrnCheckbox,
      LinearLayout mrnPassword, LinearLayout mrnView, ShowHidePasswordEditText password,
      TextView passwordValidationInstructions, NestedScrollView rootView, LinearLayout success,
      TextView syncHealthRecords, TextView termsAndConditionsPrivacyPolicy, LinearLayout toolArea,
      ViewSuccessPopUpBinding viewSuccess) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsAndConditionsPrivacyPolicy = acceptTermsAndConditionsPrivacyPolicy;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordHint = confirmPasswordHint;
    this.container = container;
    this.email = email;
    this.emailPasswordInstructions = emailPasswordInstructions;
    this.genericLoadingScreen = genericLoadingScreen;
    this.layoutHeaderSticky = layoutHeaderSticky;
    // Marks the header binding as contained by this one, so a rebind requested by the header
    // binding is routed to this binding.
    setContainedBinding(this.layoutHeaderSticky);
    this.linkAccount = linkAccount;
    this.message = message;
    this.mrnCheckbox = mrnCheckbox;
    this.mrnPassword = mrnPassword;
    this.mrnView = mrnView;
    this.password = password;
    this.passwordValidationInstructions = passwordValidationInstructions;
    this.rootView = rootView;
    this.success = success;
    this.syncHealthRecords = syncHealthRecords;
    this.termsAndConditionsPrivacyPolicy = termsAndConditionsPrivacyPolicy;
    this.toolArea = toolArea;
    this.viewSuccess = viewSuccess;
    // Same registration for the included success view. It must come after the assignment, because
    // it reads the field.
    setContainedBinding(this.viewSuccess);
  }

  @NonNull
  public static LayoutSyncHealthRecordsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource is fixed here, so every inflate overload yields a binding for
   * layout_sync_health_records_row.
   */
  @Deprecated
  @NonNull
  public static LayoutSyncHealthRecordsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSyncHealthRecordsRowBinding>inflateInternal(inflater, R.layout.layout_sync_health_records_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSyncHealthRecordsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is not attached and callers add getRoot() to a
   * container themselves.
   */
  @Deprecated
  @NonNull
  public static LayoutSyncHealthRecordsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSyncHealthRecordsRowBinding>inflateInternal(inflater, R.layout.layout_sync_health_records_row, null, false, component);
  }

  public static LayoutSyncHealthRecordsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSyncHealthRecordsRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSyncHealthRecordsRowBinding)bind(component, view, R.layout.layout_sync_health_records_row);
  }
}
