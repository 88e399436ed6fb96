/*
 * Holds typed references to the views of the reservation confirmation layout and offers static
 * ways to inflate that layout or attach to one already inflated. Each inflate or bind call
 * resolves to the subclass that fills these fields, so callers reach views through the final
 * fields rather than looking them up by id. The overloads without a component argument fetch the
 * default binding component and pass it to the deprecated overloads. Those overloads hand the
 * layout id to the data binding runtime.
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
 * Every field is final and assigned once in the constructor, so each reference stays tied to the
 * view found when the layout was bound; none is replaced by a later rebind.
 */
public abstract class FragmentSchedulingConfirmReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox acceptAll;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutDisclaimerHeader;

  @NonNull
  public final LinearLayout layoutPhoneEditable;

  @NonNull
  public final LinearLayout layoutPhoneUneditable;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final CircleImageView photoPaitent;

  @NonNull
  public final TextView savePhoneButton;

  @NonNull
  public final MaterialEditText selectSmsAlertTime;

  @NonNull
  public final SwitchCompat switchSurveyText;

  @NonNull
  public final TextView textCancelPhone;

  @NonNull
  public final TextView textChangePhone;

  @NonNull
  public final TextView textChangeTime;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textHospitalAddress;

  @NonNull
  public final TextView textHospitalName;

  @NonNull
  public final TextView textInvalidPhone;

  @NonNull
  public final TextView textTempPhone;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUserName;

  /**
   * Only subclasses call this, passing each view already cast to its field type. The arguments
   * follow the alphabetical order of the fields, not the order of the views in the layout. Many
   * arguments share the type TextView, so a subclass that swaps two of them still has matching
   * types but puts a view in the wrong field.
   */
  protected FragmentSchedulingConfirmReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox acceptAll, TextView confirmButton,
      TextView footerText, GenericLoadingScreen genericLoadingScreen, LinearLayout layoutCheck,
      LinearLayout layoutDisclaimerHeader, LinearLayout layoutPhoneEditable,
      LinearLayout layoutPhoneUneditable, CoordinatorLayout mainContainer,
      NestedScrollView nestedScroll, MaskEditText phoneNumber, CircleImageView photoPaitent,
      TextView savePhoneButton, MaterialEditText selectSmsAlertTime,
      SwitchCompat switchSurveyText, TextView textCancelPhone, TextView textChangePhone,
      TextView textChangeTime, TextView textDate, TextView textHeader,
      TextView textHospitalAddress, TextView textHospitalName, TextView textInvalidPhone,
      TextView textTempPhone, TextView textTime, TextView textUserName) {
    // _localFieldCount tells the runtime how many observable fields it must track; the subclass of
    // this binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptAll = acceptAll;
    this.confirmButton = confirmButton;
    this.footerText = footerText;
    this.genericLoadingScreen = genericLoadingScreen;
    this.layoutCheck = layoutCheck;
    this.layoutDisclaimerHeader = layoutDisclaimerHeader;
    this.layoutPhoneEditable = layoutPhoneEditable;
    this.layoutPhoneUneditable = layoutPhoneUneditable;
    this.mainContainer = mainContainer;
    this.nestedScroll = nestedScroll;
    this.phoneNumber = phoneNumber;
    this.photoPaitent = photoPaitent;
    this.savePhoneButton = savePhoneButton;
    this.selectSmsAlertTime = selectSmsAlertTime;
    this.switchSurveyText = switchSurveyText;
    this.textCancelPhone = textCancelPhone;
    this.textChangePhone = textChangePhone;
    this.textChangeTime = textChangeTime;
    this.textDate = textDate;
    this.textHeader = textHeader;
    this.textHospitalAddress = textHospitalAddress;
    this.textHospitalName = textHospitalName;
    this.textInvalidPhone = textInvalidPhone;
    this.textTempPhone = textTempPhone;
    this.textTime = textTime;
    this.textUserName = textUserName;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. If root is null, the root element
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentSchedulingConfirmReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSchedulingConfirmReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and builds the binding
    // registered for that layout id, so the cast target here must agree with the id passed.
    return ViewDataBinding.<FragmentSchedulingConfirmReservationBinding>inflateInternal(inflater, R.layout.fragment_scheduling_confirm_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulingConfirmReservationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSchedulingConfirmReservationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<FragmentSchedulingConfirmReservationBinding>inflateInternal(inflater, R.layout.fragment_scheduling_confirm_reservation, null, false, component);
  }

  /**
   * Use this when the view tree was already inflated by other means, for example as a fragment's
   * view; view must be the root of this layout.
   */
  public static FragmentSchedulingConfirmReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentSchedulingConfirmReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime returns a general binding, and the cast holds only if the view was inflated from
    // this same layout.
    return (FragmentSchedulingConfirmReservationBinding)bind(component, view, R.layout.fragment_scheduling_confirm_reservation);
  }
}
