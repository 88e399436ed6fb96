/*
 * Builds AppointmentListPresenter objects for Dagger from six providers. Five of them feed the
 * presenter's constructor, and the sixth feeds the analytics member that is set after
 * construction. get() resolves the five constructor dependencies and builds the presenter through
 * newInstance. It then passes the new object to BasePresenter_MembersInjector.injectMAnalytics
 * before returning it. create is a static way to call the constructor, and newInstance builds a
 * presenter without any member injection.
 */
package com.galtalia.app.newfeature.appointments;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentListPresenter_Factory implements Factory<AppointmentListPresenter> {
  private final Provider<AppointmentListModel> appointListModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<VirtualVisitModel2> virtualVisitModel2Provider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Not a constructor argument of the presenter; its value is written into the finished instance
   * in get().
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AppointmentListPresenter_Factory(
      Provider<AppointmentListModel> appointListModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<VirtualVisitModel2> virtualVisitModel2Provider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.appointListModelProvider = appointListModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.virtualVisitModel2Provider = virtualVisitModel2Provider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.rxBusProvider = rxBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AppointmentListPresenter get() {
    // Each provider is asked once per get() call, in the order the constructor expects its
    // parameters.
    AppointmentListPresenter instance = newInstance(
        appointListModelProvider.get(),
        stateUtilsProvider.get(),
        virtualVisitModel2Provider.get(),
        generalPreferenceHelperProvider.get(),
        rxBusProvider.get());
    // Must run after construction because it writes into the existing instance; without it the
    // returned presenter would lack its analytics member.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AppointmentListPresenter_Factory create(
      Provider<AppointmentListModel> appointListModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<VirtualVisitModel2> virtualVisitModel2Provider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AppointmentListPresenter_Factory(
        appointListModelProvider,
        stateUtilsProvider,
        virtualVisitModel2Provider,
        generalPreferenceHelperProvider,
        rxBusProvider,
        mAnalyticsProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here still needs its analytics member set
   * separately, for example through AppointmentListPresenter_MembersInjector.
   */
  public static AppointmentListPresenter newInstance(AppointmentListModel appointListModel,
      StateUtils stateUtils, VirtualVisitModel2 virtualVisitModel2,
      GeneralPreferenceHelper generalPreferenceHelper, RxBus rxBus) {
    return new AppointmentListPresenter(appointListModel, stateUtils, virtualVisitModel2, generalPreferenceHelper, rxBus);
  }
}
