package com.galtalia.app.dagger.component;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.dagger.module.ApiModule;
import com.galtalia.app.dagger.module.ApplicationModule;
import com.galtalia.app.dagger.module.GoogleAnalyticsModule;
import com.galtalia.app.dagger.module.LocationModule;
import com.galtalia.app.dagger.module.RestModule;
import com.galtalia.app.dagger.module.StorageModule;
import com.galtalia.app.dagger.module.UtilsModule;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton;
import com.galtalia.app.model.preference.DisconnectHandlerSingleton_MembersInjector;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment;
import com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment;
import com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreePresenter;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment;
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment_MembersInjector;
import com.galtalia.app.newfeature.more.signinoptions.applock.AppLockImpl;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouFragment;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouFragment_MembersInjector;
import com.galtalia.app.newfeature.mrn.createaccount.stepone.MRNAboutYouPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment_MembersInjector;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordActivity;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordActivity_MembersInjector;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity;
import com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment;
import com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity;
import com.galtalia.app.newfeature.mychart.linkviaexperian.LinkViaExperianActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkChartViaSSNActivity_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter;
import com.galtalia.app.newfeature.mychart.linkviassn.LinkMyChartViaSSNPresenter_MembersInjector;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment_MembersInjector;
import com.galtalia.app.newfeature.symptoms.SymptomFragment;
import com.galtalia.app.newfeature.symptoms.SymptomFragment_MembersInjector;
import com.galtalia.app.newfeature.symptoms.SymptomPresenter;
import com.galtalia.app.util.AnalyticsUtil;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency graph entry point. Each private inject method fills a target's fields in a fixed
 * order: the base-class fields first, then the fields the concrete class declares. This matches
 * Dagger's rule that supertype members are injected before subtype members.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every injection calls get() again instead of caching the result here. Whether two targets, or
   * two fields of one target, share an object is decided by the provider's scope.
   */
  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<StateUtils> provideStateUtilsProvider;


  /**
   * Gets two presenters. The second field takes the same presenter type that the reservation and
   * confirm-scheduling fragments use as their only presenter.
   */
  private InsuranceFormFragment injectInsuranceFormFragment(InsuranceFormFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    // This and the three calls above it are the same four BaseFragment fields that every fragment
    // method here sets. Keep them together and before the subclass fields.
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    InsuranceFormFragment_MembersInjector.injectMPresenter(instance, getInsuranceFormPresenter());
    // getSchedulingConfirmationReservationPresenter() is called on its own for this field. Whether
    // it matches the instance handed to other fragments depends on what that method returns.
    InsuranceFormFragment_MembersInjector.injectMPresenterNotLoggedInNotMychart(instance, getSchedulingConfirmationReservationPresenter());
    return instance;
  }

  private SchedulingConfirmationReservationFragment injectSchedulingConfirmationReservationFragment(
      SchedulingConfirmationReservationFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingConfirmationReservationFragment_MembersInjector.injectMPresenter(instance, getSchedulingConfirmationReservationPresenter());
    return instance;
  }

  private ConfirmSchedulingFragment injectConfirmSchedulingFragment(ConfirmSchedulingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ConfirmSchedulingFragment_MembersInjector.injectMPresenter(instance, getSchedulingConfirmationReservationPresenter());
    return instance;
  }

  /**
   * Two presenter-free subclass fields are set from the same providers as the base fields. That
   * repeats the preference helper and StateUtils lookups on one instance.
   */
  private AppointmentRequestAccessFragment injectAppointmentRequestAccessFragment(
      AppointmentRequestAccessFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // A second get() for the preference helper on the same fragment. It equals the base-class
    // field only if the provider returns one shared object.
    AppointmentRequestAccessFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    // The subclass StateUtils field is filled separately from the BaseFragment one set two lines
    // above.
    AppointmentRequestAccessFragment_MembersInjector.injectStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * Only the preference helper is injected here. None of the analytics, bus or state fields apply
   * to this type.
   */
  private DisconnectHandlerSingleton injectDisconnectHandlerSingleton(
      DisconnectHandlerSingleton instance) {
    DisconnectHandlerSingleton_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Presenters get only the BasePresenter analytics field. They take no bus, state or preference
   * fields unless a subclass injector adds them, as the SSN presenter does.
   */
  private SymptomPresenter injectSymptomPresenter(SymptomPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private SymptomFragment injectSymptomFragment(SymptomFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SymptomFragment_MembersInjector.injectMSymptomPresenter(instance, getSymptomPresenter());
    return instance;
  }

  /**
   * Gets both a reason presenter and a symptom presenter. Each comes from its own getter call,
   * separate from the one the symptom fragment uses.
   */
  private ReasonVisitTypeFragment injectReasonVisitTypeFragment(ReasonVisitTypeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ReasonVisitTypeFragment_MembersInjector.injectMPresenter(instance, getReasonVisitTypePresenter());
    ReasonVisitTypeFragment_MembersInjector.injectMSymptomPresenter(instance, getSymptomPresenter());
    return instance;
  }

  private SchedulingMychartOptionsFragment injectSchedulingMychartOptionsFragment(
      SchedulingMychartOptionsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SchedulingMychartOptionsFragment_MembersInjector.injectMPresenter(instance, getMyHealthPresenter());
    return instance;
  }

  private ChooseAddressToDoctorFragment injectChooseAddressToDoctorFragment(
      ChooseAddressToDoctorFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    ChooseAddressToDoctorFragment_MembersInjector.injectMPresenter(instance, getSelectDoctorForSchedulingPresenter());
    // A second presenter field, filled from the same getter the reason-for-visit fragment uses.
    ChooseAddressToDoctorFragment_MembersInjector.injectMPresenterReason(instance, getReasonVisitTypePresenter());
    return instance;
  }

  private MRNAboutYouPresenter injectMRNAboutYouPresenter(MRNAboutYouPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private MRNAboutYouFragment injectMRNAboutYouFragment(MRNAboutYouFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MRNAboutYouFragment_MembersInjector.injectMPresenterMRN(instance, getMRNAboutYouPresenter());
    return instance;
  }

  private MRNContactInfoPresenter injectMRNContactInfoPresenter(MRNContactInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private MRNContactInfoFragment injectMRNContactInfoFragment(MRNContactInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MRNContactInfoFragment_MembersInjector.injectMPresenterMRN(instance, getMRNContactInfoPresenter());
    return instance;
  }

  private NotLoggedInAppoinmentFragment injectNotLoggedInAppoinmentFragment(
      NotLoggedInAppoinmentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    // Injector member names such as injectMPreseter are matched against the fragment's field
    // names. Keep them spelled as they stand.
    NotLoggedInAppoinmentFragment_MembersInjector.injectMPreseter(instance, getMRNContactInfoPresenter());
    return instance;
  }

  /**
   * Adds the preference helper on top of the BasePresenter analytics field. Both the SSN and the
   * Experian activities get a presenter of this type.
   */
  private LinkMyChartViaSSNPresenter injectLinkMyChartViaSSNPresenter(
      LinkMyChartViaSSNPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    LinkMyChartViaSSNPresenter_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Activities get three base fields: analytics, preference helper and bus. Unlike fragments, they
   * get no StateUtils field.
   */
  private LinkChartViaSSNActivity injectLinkChartViaSSNActivity(LinkChartViaSSNActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkChartViaSSNActivity_MembersInjector.injectMPresenter(instance, getLinkMyChartViaSSNPresenter());
    return instance;
  }

  private LinkMyHealthChartActivity injectLinkMyHealthChartActivity(
      LinkMyHealthChartActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkMyHealthChartActivity_MembersInjector.injectMPresenterMRN(instance, getMRNContactInfoPresenter());
    return instance;
  }

  private SetPasswordPresenter injectSetPasswordPresenter(SetPasswordPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Sets three presenter fields after the base fields. The contact-info presenter type here is the
   * one the sign-up fragments and the health-chart activity also receive.
   */
  private SyncHealthRecordsFragment injectSyncHealthRecordsFragment(SyncHealthRecordsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    SyncHealthRecordsFragment_MembersInjector.injectMPreseter(instance, getMRNContactInfoPresenter());
    SyncHealthRecordsFragment_MembersInjector.injectMCreateSecurityQuestionsPresenter(instance, getCreateSecurityQuestionsPresenter());
    SyncHealthRecordsFragment_MembersInjector.injectMPasswordPresenter(instance, getSetPasswordPresenter());
    return instance;
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    SetPasswordActivity_MembersInjector.injectMPresenter(instance, getSetPasswordPresenter());
    return instance;
  }

  private LinkViaExperianActivity injectLinkViaExperianActivity(LinkViaExperianActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LinkViaExperianActivity_MembersInjector.injectMPresenter(instance, getLinkMyChartViaSSNPresenter());
    return instance;
  }


  private DecisionTreePresenter injectDecisionTreePresenter(DecisionTreePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  private DecisionTreeFragment injectDecisionTreeFragment(DecisionTreeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    DecisionTreeFragment_MembersInjector.injectMPresenter(instance, getDecisionTreePresenter());
    return instance;
  }

  /**
   * The body is empty, so calling this makes no change to the given object.
   */
  @Override
  public void inject(AppLockImpl appLockImpl) {
  }

  /**
   * Collects module instances before the component is built. Every setter returns this so calls
   * can be chained.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationModule applicationModule;

    private GoogleAnalyticsModule googleAnalyticsModule;

    private LocationModule locationModule;

    private RestModule restModule;

    private StorageModule storageModule;

    private UtilsModule utilsModule;

    /**
     * Private, so a Builder can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * Required: build() fails if this was never set. A null argument is rejected here with a
     * NullPointerException rather than at build time.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional. Passing null throws, and calling it twice keeps the last module. Leaving it unset
     * makes build() use new RestModule().
     */
    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder googleAnalyticsModule(GoogleAnalyticsModule googleAnalyticsModule) {
      this.googleAnalyticsModule = Preconditions.checkNotNull(googleAnalyticsModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    /**
     * Checks the required module, then fills each optional module that was left unset with a
     * default instance before creating the component.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming ApplicationModule when no application module was
      // supplied. None of the other modules are checked because each has a default.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The defaults are written back into the builder's fields. A second build() on the same
      // builder reuses these module instances and does not create new ones.
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (googleAnalyticsModule == null) {
        this.googleAnalyticsModule = new GoogleAnalyticsModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      // The argument order here must follow the component constructor's parameter list. It differs
      // from the order the fields are declared in.
      return new DaggerAppComponent(applicationModule, restModule, apiModule, googleAnalyticsModule, storageModule, locationModule, utilsModule);
    }
  }
}
