/*
 * Typed handle to R.layout.item_appointment_detailed_card. It holds seventeen view fields for the
 * card and the static inflate and bind routes that create it. Both inflate paths and both bind
 * paths end in ViewDataBinding helpers called with this layout id.
 * ItemAppointmentDetailedCardBindingImpl passes the located views into the protected constructor,
 * which stores each one in a final field exactly once. Nothing in this class writes to those views
 * after construction.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.util.CircleImageView;

public abstract class ItemAppointmentDetailedCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonCancel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View buttonDivider;

  @NonNull
  public final AppCompatTextView buttonECheckIn;

  @NonNull
  public final AppCompatTextView buttonQuestionnaire;

  @NonNull
  public final AppCompatTextView buttonStartVideoVisit;

  @NonNull
  public final LinearLayout dateTimeContainer;

  @NonNull
  public final AppCompatImageView imageLocation;

  /**
   * Declared with the app's CircleImageView type, so the view with this id in the layout must be
   * of that class, or the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final CircleImageView patientProfilePic;

  @NonNull
  public final AppCompatTextView textDateOfMonth;

  @NonNull
  public final AppCompatTextView textDayOfMonth;

  @NonNull
  public final AppCompatTextView textDoctorName;

  @NonNull
  public final AppCompatTextView textHeader;

  @NonNull
  public final AppCompatTextView textLocationName;

  @NonNull
  public final AppCompatTextView textPatientName;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textVisitType;

  @NonNull
  public final LinearLayout upcomingContainer;

  /**
   * The subclass follows this parameter order when it casts slots. The order is alphabetical by
   * field, not by slot: buttonCancel comes first but is slot 13.
   */
  protected ItemAppointmentDetailedCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonCancel, View buttonDivider,
      AppCompatTextView buttonECheckIn, AppCompatTextView buttonQuestionnaire,
      AppCompatTextView buttonStartVideoVisit, LinearLayout dateTimeContainer,
      AppCompatImageView imageLocation, CircleImageView patientProfilePic,
      AppCompatTextView textDateOfMonth, AppCompatTextView textDayOfMonth,
      AppCompatTextView textDoctorName, AppCompatTextView textHeader,
      AppCompatTextView textLocationName, AppCompatTextView textPatientName,
      AppCompatTextView textTime, AppCompatTextView textVisitType, LinearLayout upcomingContainer) {
    // The subclass passes 0 for _localFieldCount, so no observed slots are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDivider = buttonDivider;
    this.buttonECheckIn = buttonECheckIn;
    this.buttonQuestionnaire = buttonQuestionnaire;
    this.buttonStartVideoVisit = buttonStartVideoVisit;
    this.dateTimeContainer = dateTimeContainer;
    this.imageLocation = imageLocation;
    this.patientProfilePic = patientProfilePic;
    this.textDateOfMonth = textDateOfMonth;
    this.textDayOfMonth = textDayOfMonth;
    this.textDoctorName = textDoctorName;
    this.textHeader = textHeader;
    this.textLocationName = textLocationName;
    this.textPatientName = textPatientName;
    this.textTime = textTime;
    this.textVisitType = textVisitType;
    this.upcomingContainer = upcomingContainer;
  }

  @NonNull
  public static ItemAppointmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater. With true, the card is added to root at once and must not
    // be added again.
    return ViewDataBinding.<ItemAppointmentDetailedCardBinding>inflateInternal(inflater, R.layout.item_appointment_detailed_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAppointmentDetailedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the card's layout params are resolved only once the caller
    // adds it to a container.
    return ViewDataBinding.<ItemAppointmentDetailedCardBinding>inflateInternal(inflater, R.layout.item_appointment_detailed_card, null, false, component);
  }

  public static ItemAppointmentDetailedCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one from a plain LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAppointmentDetailedCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the base ViewDataBinding type, hence the cast.
    return (ItemAppointmentDetailedCardBinding)bind(component, view, R.layout.item_appointment_detailed_card);
  }
}
