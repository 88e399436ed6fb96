/*
 * Declares the binding for view_user_profile_details. It holds final references to the layout's
 * containers and text views, plus one bindable ProfileDetails in mUser that decides what they
 * show. Callers get an instance from the inflate overloads, which create the layout, or from bind,
 * which wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After that, setUser hands over the profile, and
 * ViewUserProfileDetailsBindingImpl fills the texts and switches the visibility of containers from
 * it. The view fields are assigned once, in the constructor.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;

@SuppressWarnings("unchecked")
public abstract class ViewUserProfileDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewProfile;

  @NonNull
  public final AppCompatTextView address1;

  @NonNull
  public final LinearLayout contactInfoContainer;

  @NonNull
  public final LinearLayout deleteProfile;

  @NonNull
  public final LinearLayout employmentStatusContainer;

  @NonNull
  public final LinearLayout linkMyChart;

  @NonNull
  public final LinearLayout patientDetailsContainer;

  @NonNull
  public final AppCompatTextView referralCodeHeaderMsg;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout shareReferralCodeContainer;

  @NonNull
  public final AppCompatTextView textBirthDate;

  @NonNull
  public final AppCompatTextView textCellNumber;

  @NonNull
  public final AppCompatTextView textEmailAddress;

  @NonNull
  public final AppCompatTextView textEmploymentStatus;

  @NonNull
  public final AppCompatTextView textGender;

  @NonNull
  public final AppCompatTextView textHomeNumber;

  @NonNull
  public final AppCompatTextView textMyChartStatus;

  @NonNull
  public final AppCompatTextView textSecondaryAddress;

  @NonNull
  public final AppCompatTextView textWorkNumber;

  @Bindable
  protected ProfileDetails mUser;

  /**
   * Parameters are taken by position from the subclass's bindings array. Reordering them here
   * without changing that call would wire each field to the wrong view, or fail on a cast.
   */
  protected ViewUserProfileDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addNewProfile, AppCompatTextView address1,
      LinearLayout contactInfoContainer, LinearLayout deleteProfile,
      LinearLayout employmentStatusContainer, LinearLayout linkMyChart,
      LinearLayout patientDetailsContainer, AppCompatTextView referralCodeHeaderMsg,
      LinearLayout shareButton, LinearLayout shareReferralCodeContainer,
      AppCompatTextView textBirthDate, AppCompatTextView textCellNumber,
      AppCompatTextView textEmailAddress, AppCompatTextView textEmploymentStatus,
      AppCompatTextView textGender, AppCompatTextView textHomeNumber,
      AppCompatTextView textMyChartStatus, AppCompatTextView textSecondaryAddress,
      AppCompatTextView textWorkNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewProfile = addNewProfile;
    this.address1 = address1;
    this.contactInfoContainer = contactInfoContainer;
    this.deleteProfile = deleteProfile;
    this.employmentStatusContainer = employmentStatusContainer;
    this.linkMyChart = linkMyChart;
    this.patientDetailsContainer = patientDetailsContainer;
    this.referralCodeHeaderMsg = referralCodeHeaderMsg;
    this.shareButton = shareButton;
    this.shareReferralCodeContainer = shareReferralCodeContainer;
    this.textBirthDate = textBirthDate;
    this.textCellNumber = textCellNumber;
    this.textEmailAddress = textEmailAddress;
    this.textEmploymentStatus = textEmploymentStatus;
    this.textGender = textGender;
    this.textHomeNumber = textHomeNumber;
    this.textMyChartStatus = textMyChartStatus;
    this.textSecondaryAddress = textSecondaryAddress;
    this.textWorkNumber = textWorkNumber;
  }

  /**
   * Returns the profile last passed to setUser, or null if none has been set.
   */
  @Nullable
  public ProfileDetails getUser() {
    return mUser;
  }

  /**
   * The implementation stores the profile, flags it as changed and requests a rebind instead of
   * updating the views at once.
   */
  public abstract void setUser(@Nullable ProfileDetails user);

  @NonNull
  public static ViewUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is created by resource id, and with attachToRoot true its root is also added to
    // root.
    return ViewDataBinding.<ViewUserProfileDetailsBinding>inflateInternal(inflater, R.layout.view_user_profile_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<ViewUserProfileDetailsBinding>inflateInternal(inflater, R.layout.view_user_profile_details, null, false, component);
  }

  public static ViewUserProfileDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserProfileDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_user_profile_details, the layout
    // id passed to bind.
    return (ViewUserProfileDetailsBinding)bind(component, view, R.layout.view_user_profile_details);
  }
}
