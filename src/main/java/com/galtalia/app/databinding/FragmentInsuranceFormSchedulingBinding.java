/*
 * Abstract binding for the insurance form layout. It declares one public final field for each of
 * 18 views, typed to their concrete widget classes, plus static factories that inflate or bind
 * R.layout.fragment_insurance_form_scheduling. A subclass maps the inflated tree and passes each
 * view to the protected constructor, which only stores them, so the fields never change after
 * construction. The non-deprecated factories pass the default binding component; the deprecated
 * ones take one from the caller.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaskEditText;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;
import com.galtalia.app.util.CircleImageView;

/**
 * Declares only view references, with no variable fields or setters.
 */
public abstract class FragmentInsuranceFormSchedulingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonSubmit;

  /**
   * The layout's root, supplied from binding slot 0.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialEditText dateOfBirth;

  @NonNull
  public final MaterialEditText firstName;

  /**
   * Typed as a masked input, like lastName and subscriberInfoId, while the other text fields are
   * plain material inputs. A change of view class in the layout must be matched here, or the
   * subclass cast fails.
   */
  @NonNull
  public final MaskEditText gender;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final MaterialEditText groupId;

  @NonNull
  public final CircleImageView insuranceImageProfilePic;

  @NonNull
  public final MaterialEditText insuranceProvider;

  @NonNull
  public final AppCompatTextView insuranceTitle;

  @NonNull
  public final MaskEditText lastName;

  @NonNull
  public final MaterialEditText memberId;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout patientContainer;

  @NonNull
  public final AppCompatTextView patientName;

  @NonNull
  public final LinearLayout subscriberInfoContainer;

  @NonNull
  public final MaskEditText subscriberInfoId;

  @NonNull
  public final SwitchCompat switchPrimarySubscriber;

  /**
   * Parameters are in alphabetical field order and must match the subclass's casts position by
   * position. Swapping two views of the same type, such as two MaterialEditTexts, compiles but
   * stores the wrong view.
   */
  protected FragmentInsuranceFormSchedulingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonSubmit, CoordinatorLayout container,
      MaterialEditText dateOfBirth, MaterialEditText firstName, MaskEditText gender,
      GenericLoadingScreen genericLoadingScreen, MaterialEditText groupId,
      CircleImageView insuranceImageProfilePic, MaterialEditText insuranceProvider,
      AppCompatTextView insuranceTitle, MaskEditText lastName, MaterialEditText memberId,
      NestedScrollView nestedScroll, LinearLayout patientContainer, AppCompatTextView patientName,
      LinearLayout subscriberInfoContainer, MaskEditText subscriberInfoId,
      SwitchCompat switchPrimarySubscriber) {
    // The superclass records the root and the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.container = container;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.gender = gender;
    this.genericLoadingScreen = genericLoadingScreen;
    this.groupId = groupId;
    this.insuranceImageProfilePic = insuranceImageProfilePic;
    this.insuranceProvider = insuranceProvider;
    this.insuranceTitle = insuranceTitle;
    this.lastName = lastName;
    this.memberId = memberId;
    this.nestedScroll = nestedScroll;
    this.patientContainer = patientContainer;
    this.patientName = patientName;
    this.subscriberInfoContainer = subscriberInfoContainer;
    this.subscriberInfoId = subscriberInfoId;
    this.switchPrimarySubscriber = switchPrimarySubscriber;
  }

  @NonNull
  public static FragmentInsuranceFormSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceFormSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceFormSchedulingBinding>inflateInternal(inflater, R.layout.fragment_insurance_form_scheduling, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuranceFormSchedulingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceFormSchedulingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, and the result is not attached.
    return ViewDataBinding.<FragmentInsuranceFormSchedulingBinding>inflateInternal(inflater, R.layout.fragment_insurance_form_scheduling, null, false, component);
  }

  /**
   * The view must be the root of the insurance form layout; the result is cast to this type.
   */
  public static FragmentInsuranceFormSchedulingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceFormSchedulingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInsuranceFormSchedulingBinding)bind(component, view, R.layout.fragment_insurance_form_scheduling);
  }
}
