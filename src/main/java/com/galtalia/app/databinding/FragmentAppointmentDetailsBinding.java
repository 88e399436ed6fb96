/*
 * Holds typed references for the appointment details screen: five plain views and nine bindings
 * for included sub-layouts, such as the header, location info, cancel and reschedule controls,
 * check-in, questionnaire buttons and a success pop-up. The constructor stores each reference and
 * registers every included binding with setContainedBinding. Instances come from the static
 * inflate and bind factories, which all target fragment_appointment_details and fall back to the
 * library's default component when none is given. All fields are final and non-null, so code that
 * shows or hides parts of the screen can reach them right after creation.
 */
package com.galtalia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalia.app.R;
import com.galtalia.app.baseui.view.GenericLoadingScreen;

public abstract class FragmentAppointmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonVideoVisit;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final GenericLoadingScreen genericLoadingScreen;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * Included-layout fields are binding objects, not views. Reach the views inside an included
   * layout through that binding's own root or fields.
   */
  @NonNull
  public final ViewAnswerQuestionnaireBinding viewAnswerQuestionnaire;

  @NonNull
  public final ViewAppointmentDetailHeaderBinding viewAppointmentDetailHeader;

  @NonNull
  public final ViewAppointmentInfoBinding viewAppointmentInfo;

  @NonNull
  public final ViewAppointmentLocationInfoBinding viewAppointmentLocationInfo;

  @NonNull
  public final ViewCancelAppointmentBinding viewCancelAppointment;

  @NonNull
  public final ViewCancelRescheduleAppointmentBinding viewCancelRescheduleAppointment;

  @NonNull
  public final ViewECheckinNowBinding viewECheckinNow;

  @NonNull
  public final ViewQuestionnaireBtnBinding viewQuestionnaire;

  @NonNull
  public final ViewSuccessPopUpBinding viewSuccess;

  /**
   * Parameters are positional, and several share a type (buttonVideoVisit and topContainer are
   * both LinearLayout). Swapping such arguments at a call site still compiles but assigns the
   * wrong view.
   */
  protected FragmentAppointmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonVideoVisit, CoordinatorLayout container,
      GenericLoadingScreen genericLoadingScreen, NestedScrollView scrollView,
      LinearLayout topContainer, ViewAnswerQuestionnaireBinding viewAnswerQuestionnaire,
      ViewAppointmentDetailHeaderBinding viewAppointmentDetailHeader,
      ViewAppointmentInfoBinding viewAppointmentInfo,
      ViewAppointmentLocationInfoBinding viewAppointmentLocationInfo,
      ViewCancelAppointmentBinding viewCancelAppointment,
      ViewCancelRescheduleAppointmentBinding viewCancelRescheduleAppointment,
      ViewECheckinNowBinding viewECheckinNow, ViewQuestionnaireBtnBinding viewQuestionnaire,
      ViewSuccessPopUpBinding viewSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVideoVisit = buttonVideoVisit;
    this.container = container;
    this.genericLoadingScreen = genericLoadingScreen;
    this.scrollView = scrollView;
    this.topContainer = topContainer;
    this.viewAnswerQuestionnaire = viewAnswerQuestionnaire;
    // Each included binding is registered right after its field is assigned, and
    // setContainedBinding records this binding as the container of that child.
    setContainedBinding(this.viewAnswerQuestionnaire);
    this.viewAppointmentDetailHeader = viewAppointmentDetailHeader;
    setContainedBinding(this.viewAppointmentDetailHeader);
    this.viewAppointmentInfo = viewAppointmentInfo;
    setContainedBinding(this.viewAppointmentInfo);
    this.viewAppointmentLocationInfo = viewAppointmentLocationInfo;
    setContainedBinding(this.viewAppointmentLocationInfo);
    this.viewCancelAppointment = viewCancelAppointment;
    setContainedBinding(this.viewCancelAppointment);
    this.viewCancelRescheduleAppointment = viewCancelRescheduleAppointment;
    setContainedBinding(this.viewCancelRescheduleAppointment);
    this.viewECheckinNow = viewECheckinNow;
    setContainedBinding(this.viewECheckinNow);
    this.viewQuestionnaire = viewQuestionnaire;
    setContainedBinding(this.viewQuestionnaire);
    this.viewSuccess = viewSuccess;
    setContainedBinding(this.viewSuccess);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_appointment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root takes no layout params from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppointmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_appointment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from the details layout, using the default component.
   */
  public static FragmentAppointmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is fragment_appointment_details, the id passed to the
    // base bind.
    return (FragmentAppointmentDetailsBinding)bind(component, view, R.layout.fragment_appointment_details);
  }
}
