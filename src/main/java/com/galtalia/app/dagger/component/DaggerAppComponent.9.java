package com.galtalia.app.dagger.component;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.calendar.EventCangeReceiver;
import com.galtalia.app.baseui.calendar.EventCangeReceiver_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.intent.DirectionIntent;
import com.galtalia.app.intent.DirectionIntent_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment;
import com.galtalia.app.newfeature.appointments.AppointmentListFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailPresenter;
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment;
import com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsPresenter;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment;
import com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity;
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.SchedulingActivityPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientPresenter;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsPresenter;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity_MembersInjector;
import com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodePresenter;
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment;
import com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentPresenter;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfileFragment_MembersInjector;
import com.galtalia.app.newfeature.profiles.details.NoDependentProfilePresenter;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter;
import com.galtalia.app.util.AnalyticsUtil;

import javax.inject.Provider;

/**
 * Generated component. The private helper methods inject dependencies into
 * presenters, fragments, activities and other receivers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared source of the event bus for every fragment, activity and receiver below. It must be
   * assigned before any inject method runs, or the first get() call throws a NullPointerException.
   */
  private Provider<RxBus> provideRxBusProvider;

  /**
   * Analytics source used by every presenter, fragment and activity below. It is the one
   * dependency all three kinds receive, so it must be assigned before any inject method runs.
   */
  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  /**
   * Preference helper source for fragments, activities and DirectionIntent. Presenters never
   * receive it here.
   */
  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  /**
   * Only fragments receive this. Activities, presenters and receivers get no StateUtils from this
   * component.
   */
  private Provider<StateUtils> provideStateUtilsProvider;

  /**
   * Presenters take only the analytics member from their base class. The same instance is returned
   * so a caller can inject and use it in one expression.
   */
  private SelectDependentPresenter injectSelectDependentPresenter(
      SelectDependentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Fragments follow one order: the four base-fragment members first, then their own presenter.
   * Each get() asks the provider again, so whether two fragments share a bus or helper depends on
   * how that binding is scoped.
   */
  private SelectDependentFragment injectSelectDependentFragment(
      SelectDependentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // The presenter comes from the component's getter, not from a provider field. Any injection it
    // needs is the getter's concern, not this method's.
    SelectDependentFragment_MembersInjector.injectMPresenter(instance, getSelectDependentPresenter());
    return instance;
  }

  /**
   * Same analytics-only injection as the other presenters.
   */
  private CreateAccountViaCodePresenter injectCreateAccountViaCodePresenter(
      CreateAccountViaCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Activities receive three base members (analytics, preference helper, bus) and no StateUtils,
   * unlike fragments.
   */
  private CreateAccountViaCodeActivity injectCreateAccountViaCodeActivity(
      CreateAccountViaCodeActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    // The activity-specific presenter is set after the base members, so it is only present once
    // the base injection has finished.
    CreateAccountViaCodeActivity_MembersInjector.injectMPresenter(instance, getCreateAccountViaCodePresenter());
    return instance;
  }

  /**
   * Uses the common base-fragment injection before the fragment's own presenter.
   */
  private CreateAccExpQuesFragment injectCreateAccExpQuesFragment(
      CreateAccExpQuesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // This fragment's presenter is obtained from getLinkViaExpQuesPresenter, whose name does not
    // match the fragment's. Keep the two in step when renaming either.
    CreateAccExpQuesFragment_MembersInjector.injectMPresenter(instance, getLinkViaExpQuesPresenter());
    return instance;
  }

  /**
   * Only the preference helper is set here. No base-class injector runs for this type, so it
   * receives no analytics, bus or state utils.
   */
  private DirectionIntent injectDirectionIntent(DirectionIntent instance) {
    DirectionIntent_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Analytics-only presenter injection.
   */
  private AppointmentDetailPresenter injectAppointmentDetailPresenter(
      AppointmentDetailPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base-fragment members first, then the detail presenter.
   */
  private AppointmentDetailFragment injectAppointmentDetailFragment(
      AppointmentDetailFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AppointmentDetailFragment_MembersInjector.injectMPresenter(instance, getAppointmentDetailPresenter());
    return instance;
  }

  /**
   * Besides its presenter, this fragment also receives an adapter, injected last.
   */
  private AppointmentListFragment injectAppointmentListFragment(AppointmentListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AppointmentListFragment_MembersInjector.injectMPresenter(instance, getAppointmentListPresenter());
    // The adapter comes from the same getter that AppointmentCalendarFragment uses. Whether both
    // fragments hold one adapter depends on that getter.
    AppointmentListFragment_MembersInjector.injectMAdapter(instance, getAppointmentsRecyclerAdapter());
    return instance;
  }

  /**
   * Mirrors AppointmentListFragment: same presenter getter and same adapter getter. A change to
   * one fragment's wiring likely belongs in both.
   */
  private AppointmentCalendarFragment injectAppointmentCalendarFragment(
      AppointmentCalendarFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // Shares getAppointmentListPresenter with AppointmentListFragment rather than having a
    // calendar-specific presenter.
    AppointmentCalendarFragment_MembersInjector.injectMPresenter(instance, getAppointmentListPresenter());
    AppointmentCalendarFragment_MembersInjector.injectMAdapter(instance, getAppointmentsRecyclerAdapter());
    return instance;
  }

  /**
   * Only the bus is injected. The receiver gets none of the analytics, preference or state members
   * the UI classes receive.
   */
  private EventCangeReceiver injectEventCangeReceiver(EventCangeReceiver instance) {
    EventCangeReceiver_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private PastAppointmentsPresenter injectPastAppointmentsPresenter(
      PastAppointmentsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base-fragment members first, then the past-appointments presenter.
   */
  private PastAppointmentsTabFragment injectPastAppointmentsTabFragment(
      PastAppointmentsTabFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    PastAppointmentsTabFragment_MembersInjector.injectMPresenter(instance, getPastAppointmentsPresenter());
    return instance;
  }

  /**
   * Analytics-only presenter injection.
   */
  private SelectPatientPresenter injectSelectPatientPresenter(SelectPatientPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private SelectDoctorForSchedulingPresenter injectSelectDoctorForSchedulingPresenter(
      SelectDoctorForSchedulingPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Receives two presenters. The second is also requested by SchedulingOptionsListFragment and
   * SelectDoctorForSchedulingFragment.
   */
  private SelectPatientFragment injectSelectPatientFragment(SelectPatientFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SelectPatientFragment_MembersInjector.injectMPresenter(instance, getSelectPatientPresenter());
    // The doctor-selection presenter is set after this fragment's own presenter. Both come from
    // component getters, so sharing between screens is decided there.
    SelectPatientFragment_MembersInjector.injectMSelectDoctorForSchedulingPresenter(instance, getSelectDoctorForSchedulingPresenter());
    return instance;
  }

  private SchedulingOptionsListPresenter injectSchedulingOptionsListPresenter(
      SchedulingOptionsListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private ReasonVisitTypePresenter injectReasonVisitTypePresenter(
      ReasonVisitTypePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Receives the most members of any class here: four base members and three presenters.
   */
  private SchedulingOptionsListFragment injectSchedulingOptionsListFragment(
      SchedulingOptionsListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingOptionsListFragment_MembersInjector.injectMPresenter(instance, getSchedulingOptionsListPresenter());
    // The same getter feeds SelectPatientFragment and SelectDoctorForSchedulingFragment, so
    // changing what it returns affects all three screens.
    SchedulingOptionsListFragment_MembersInjector.injectMSelectDoctorForSchedulingPresenter(instance, getSelectDoctorForSchedulingPresenter());
    // The reason-for-visit presenter is set last. Its own injection adds only analytics.
    SchedulingOptionsListFragment_MembersInjector.injectMPresenterReason(instance, getReasonVisitTypePresenter());
    return instance;
  }

  private SchedulingChooseLocationPresenter injectSchedulingChooseLocationPresenter(
      SchedulingChooseLocationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private SchedulingChooseLocationFragment injectSchedulingChooseLocationFragment(
      SchedulingChooseLocationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingChooseLocationFragment_MembersInjector.injectMPresenter(instance, getSchedulingChooseLocationPresenter());
    return instance;
  }

  /**
   * The doctor-selection presenter is this fragment's primary presenter here, while two other
   * fragments hold it as a secondary field.
   */
  private SelectDoctorForSchedulingFragment injectSelectDoctorForSchedulingFragment(
      SelectDoctorForSchedulingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SelectDoctorForSchedulingFragment_MembersInjector.injectMPresenter(instance, getSelectDoctorForSchedulingPresenter());
    return instance;
  }

  private NoDependentProfilePresenter injectNoDependentProfilePresenter(
      NoDependentProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base-fragment members first, then the no-dependent profile presenter.
   */
  private NoDependentProfileFragment injectNoDependentProfileFragment(
      NoDependentProfileFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    NoDependentProfileFragment_MembersInjector.injectMPresenter(instance, getNoDependentProfilePresenter());
    return instance;
  }

  private CalendarViewPresenter injectCalendarViewPresenter(CalendarViewPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Same three base-activity members as the other activities, then the calendar-view presenter.
   */
  private CalendarViewActivity injectCalendarViewActivity(CalendarViewActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    CalendarViewActivity_MembersInjector.injectMPresenter(instance, getCalendarViewPresenter());
    return instance;
  }

  private RequestAppointmentPresenter injectRequestAppointmentPresenter(
      RequestAppointmentPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private RequestAppointmentFragment injectRequestAppointmentFragment(
      RequestAppointmentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    RequestAppointmentFragment_MembersInjector.injectMPresenter(instance, getRequestAppointmentPresenter());
    return instance;
  }

  /**
   * Analytics-only presenter injection.
   */
  private TimeSlotsPresenter injectTimeSlotsPresenter(TimeSlotsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base-fragment members first, then the time-slots presenter.
   */
  private TimeSlotsFragment injectTimeSlotsFragment(TimeSlotsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    TimeSlotsFragment_MembersInjector.injectMPresenter(instance, getTimeSlotsPresenter());
    return instance;
  }

  private SchedulingActivityPresenter injectSchedulingActivityPresenter(
      SchedulingActivityPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Same base-activity injection as the other activities, then the scheduling presenter.
   */
  private ScheduleAppointmentActivity injectScheduleAppointmentActivity(
      ScheduleAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    ScheduleAppointmentActivity_MembersInjector.injectMPresenter(instance, getSchedulingActivityPresenter());
    return instance;
  }

  /**
   * Has no matching fragment or activity method here. Only analytics is injected.
   */
  private InsuranceFormPresenter injectInsuranceFormPresenter(InsuranceFormPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Like InsuranceFormPresenter, this receives only analytics, and no fragment or activity method
   * here injects it.
   */
  private SchedulingConfirmationReservationPresenter injectSchedulingConfirmationReservationPresenter(SchedulingConfirmationReservationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

}
