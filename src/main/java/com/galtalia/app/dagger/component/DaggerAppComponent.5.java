package com.galtalia.app.dagger.component;
import com.galtalia.app.amwell.AmWellService;
import com.galtalia.app.amwell.AmWellService_MembersInjector;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService;
import com.galtalia.app.amwell.appointments.AmWellAppointmentsService_MembersInjector;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.api.AuthenticationInterceptor;
import com.galtalia.app.api.AuthenticationInterceptor_MembersInjector;
import com.galtalia.app.baseui.AbstractLocationActivity;
import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.config.ConfigModel;
import com.galtalia.app.config.ConfigService;
import com.galtalia.app.config.ConfigService_MembersInjector;
import com.galtalia.app.feature.appupdate.AppUpdateController;
import com.galtalia.app.feature.appupdate.AppUpdateController_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.feature.walkincare.WalkInCareModel;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellSignInFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment;
import com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellSignInPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsPresenter;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypePresenter;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListPresenter;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment;
import com.galtalia.app.newfeature.findcare.root.FindCareRootFragment_MembersInjector;
import com.galtalia.app.newfeature.findcare.root.FindCareRootPresenter;
import com.galtalia.app.newfeature.findcare.search.SearchActivity;
import com.galtalia.app.newfeature.findcare.search.SearchActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.SearchPresenter;
import com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity;
import com.galtalia.app.newfeature.findcare.search.ZipCodeSearchActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorPresenter;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity_MembersInjector;
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersPresenter;
import com.galtalia.app.newfeature.findcare.search.locationsearch.FindLocationPresenter;
import com.galtalia.app.newfeature.home.HomeFragment;
import com.galtalia.app.newfeature.home.HomeFragment_MembersInjector;
import com.galtalia.app.newfeature.home.HomePresenter;
import com.galtalia.app.newfeature.home.HomePresenter_MembersInjector;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder;
import com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder_MembersInjector;
import com.galtalia.app.newfeature.more.MoreFragment;
import com.galtalia.app.newfeature.more.MoreFragment_MembersInjector;
import com.galtalia.app.newfeature.more.MorePresenter;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2_MembersInjector;
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader_MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one javax.inject.Provider per dependency and copying values
 * from them into objects that cannot be built by constructor injection, such as activities,
 * fragments, services and view holders. Every provider field must be set before any inject method
 * runs, or its get() call throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Whether repeated get() calls on a provider give the same object depends on how that binding is
   * scoped, not on this class. Each inject method calls get() again for every field it fills.
   */
  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<AnalyticsUtil> provideAnalyticsUtilsProvider;

  private Provider<GeneralPreferenceHelper> providePreferenceProvider;

  private Provider<StateUtils> provideStateUtilsProvider;

  private Provider<ConfigModel> configModelProvider;

  private Provider<WalkInCareModel> walkInCareModelProvider;

  private Provider<VirtualVisitModel2> virtualVisitModel2Provider;

  /**
   * Presenters only receive the analytics helper declared on their shared base presenter. Their
   * own collaborators reach them some other way.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Base class fields are filled before subclass fields: first BaseActivity, then
   * AbstractLocationActivity, then ZipCodeSearchActivity's own presenter. A new level in the
   * hierarchy belongs at its matching position in this sequence.
   */
  private ZipCodeSearchActivity injectZipCodeSearchActivity(ZipCodeSearchActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    // SearchActivity uses the same getSearchPresenter() call. Whether the two screens share one
    // presenter object is decided by that method.
    ZipCodeSearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Same four-step fill as the zip code screen, differing only in which subclass injector receives
   * the presenter.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private FindLocationPresenter injectFindLocationPresenter(FindLocationPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * This view holder needs only the preference helper. It takes none of the base activity or
   * fragment fields.
   */
  private SyncHeathRecordsViewHolder injectSyncHeathRecordsViewHolder(SyncHeathRecordsViewHolder instance) {
    SyncHeathRecordsViewHolder_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Covers a plain BaseActivity: only the three base fields are set, with no location service or
   * presenter.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  /**
   * Adds the location service on top of the three BaseActivity fields, in hierarchy order.
   */
  private AbstractLocationActivity injectAbstractLocationActivity(AbstractLocationActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AbstractLocationActivity_MembersInjector.injectMLocationService(instance, provideLocationServiceProvider.get());
    return instance;
  }

  /**
   * The interceptor gets only the preference helper. Anything else it reads must come from that
   * helper or be set elsewhere.
   */
  private AuthenticationInterceptor injectAuthenticationInterceptor(AuthenticationInterceptor instance) {
    AuthenticationInterceptor_MembersInjector.injectMPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * The presenter is set before the RxBus. Both are plain field writes with no checks, so neither
   * depends on the other being present.
   */
  private AmWellAppointmentsService injectAmWellAppointmentsService(AmWellAppointmentsService instance) {
    AmWellAppointmentsService_MembersInjector.injectMPresenter(instance, getAmWellAppointmentsPresenter());
    AmWellAppointmentsService_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private AmWellService injectAmWellService(AmWellService instance) {
    AmWellService_MembersInjector.injectMPresenter(instance, getAmWellServicePresenter());
    return instance;
  }

  /**
   * ConfigService receives both the config model and the preference helper.
   */
  private ConfigService injectConfigService(ConfigService instance) {
    ConfigService_MembersInjector.injectMConfigModel(instance, configModelProvider.get());
    ConfigService_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  private MorePresenter injectMorePresenter(MorePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Every fragment first gets the four BaseFragment fields (analytics, RxBus, StateUtils,
   * preferences) through the "2"-suffixed injector methods, then its own fields.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    MoreFragment_MembersInjector.injectMPresenter(instance, getMorePresenter());
    return instance;
  }

  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    HomePresenter_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  private AppointmentListPresenter injectAppointmentListPresenter(AppointmentListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * StateUtils is requested twice here. The first request fills the BaseFragment field and the
   * second fills HomeFragment's own field, so each is a separate get() call. Both presenters come
   * from their own getter calls.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    HomeFragment_MembersInjector.injectMAppointmentListPresenter(instance, getAppointmentListPresenter());
    // A second provideStateUtilsProvider.get() call, independent of the one made for the base
    // class field above.
    HomeFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  /**
   * The update controller holds only the API service. It is the only target in this class that
   * receives ApiService.
   */
  private AppUpdateController injectAppUpdateController(AppUpdateController instance) {
    AppUpdateController_MembersInjector.injectMApiService(instance, provideApiServiceProvider.get());
    return instance;
  }

  private LocationListPresenter injectLocationListPresenter(LocationListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * The RxBus goes into two fields: the BaseFragment one via injectMRxBus2 and this fragment's own
   * one via injectMRxBus. Each comes from its own get() call.
   */
  private LocationListFragment injectLocationListFragment(LocationListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    LocationListFragment_MembersInjector.injectMPresenter(instance, getLocationListPresenter());
    LocationListFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private AmWellSignInPresenter injectAmWellSignInPresenter(AmWellSignInPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Same double RxBus fill as LocationListFragment, except the fragment's own RxBus is set before
   * its presenter.
   */
  private AmWellSignInFragment injectAmWellSignInFragment(AmWellSignInFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellSignInFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AmWellSignInFragment_MembersInjector.injectMPresenter(instance, getAmWellSignInPresenter());
    return instance;
  }

  private AmWellProviderPresenter injectAmWellProviderPresenter(AmWellProviderPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * The preference helper is fetched twice, once for the BaseFragment field and once for
   * AwProviderFragment's own field.
   */
  private AwProviderFragment injectAwProviderFragment(AwProviderFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AwProviderFragment_MembersInjector.injectMPresenter(instance, getAmWellProviderPresenter());
    AwProviderFragment_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    return instance;
  }

  /**
   * Besides analytics, this presenter gets the VirtualVisitModel2 and StateUtils directly. It is
   * one of the few presenters here with fields beyond the base one.
   */
  private AmWellProvidersListPresenter injectAmWellProvidersListPresenter(AmWellProvidersListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    AmWellProvidersListPresenter_MembersInjector.injectMVirtualVisitModel(instance, virtualVisitModel2Provider.get());
    AmWellProvidersListPresenter_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    return instance;
  }

  private AmWellStatesPresenter injectAmWellStatesPresenter(AmWellStatesPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * This fragment holds two presenters, the provider list one and the states one, plus its own
   * RxBus alongside the base class one.
   */
  private AmWellProvidersListFragment injectAmWellProvidersListFragment(AmWellProvidersListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    AmWellProvidersListFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    AmWellProvidersListFragment_MembersInjector.injectMPresenter(instance, getAmWellProvidersListPresenter());
    AmWellProvidersListFragment_MembersInjector.injectMWellStatesPresenter(instance, getAmWellStatesPresenter());
    return instance;
  }

  private FindCareTypePresenter injectFindCareTypePresenter(FindCareTypePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Unlike the search screens, this activity does not extend the location activity path, so no
   * location service is set.
   */
  private FindCareTypeActivity injectFindCareTypeActivity(FindCareTypeActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    FindCareTypeActivity_MembersInjector.injectMPresenter(instance, getFindCareTypePresenter());
    return instance;
  }

  private FindCareRootPresenter injectFindCareRootPresenter(FindCareRootPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * As with LocationListFragment, the fragment's own RxBus is filled after its presenter and
   * separately from the base RxBus.
   */
  private FindCareRootFragment injectFindCareRootFragment(FindCareRootFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    FindCareRootFragment_MembersInjector.injectMPresenter(instance, getFindCareRootPresenter());
    FindCareRootFragment_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private LocationFiltersPresenter injectLocationFiltersPresenter(LocationFiltersPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Three base activity fields plus its presenter, with no location service.
   */
  private LocationFiltersActivity injectLocationFiltersActivity(LocationFiltersActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, providePreferenceProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, provideRxBusProvider.get());
    LocationFiltersActivity_MembersInjector.injectMPresenter(instance, getLocationFiltersPresenter());
    return instance;
  }

  private DoctorResultsPresenter injectDoctorResultsPresenter(DoctorResultsPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }

  /**
   * Only the four base fields and the presenter, with no extra RxBus or preference helper.
   */
  private DoctorResultsFragment injectDoctorResultsFragment(DoctorResultsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, provideRxBusProvider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, provideStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, providePreferenceProvider.get());
    DoctorResultsFragment_MembersInjector.injectMPresenter(instance, getDoctorResultsPresenter());
    return instance;
  }

  /**
   * Both lazy loaders take only the WalkInCareModel. Each call to walkInCareModelProvider.get()
   * decides whether they share one model object.
   */
  private TimeSlotLazyLoader injectTimeSlotLazyLoader(TimeSlotLazyLoader instance) {
    TimeSlotLazyLoader_MembersInjector.injectMWalkInCareModel(instance, walkInCareModelProvider.get());
    return instance;
  }

  /**
   * Mirrors injectTimeSlotLazyLoader for the second loader type. A change to one usually needs the
   * same change here.
   */
  private TimeSlotLazyLoader2 injectTimeSlotLazyLoader2(TimeSlotLazyLoader2 instance) {
    TimeSlotLazyLoader2_MembersInjector.injectMWalkInCareModel(instance, walkInCareModelProvider.get());
    return instance;
  }

  private FindDoctorPresenter injectFindDoctorPresenter(FindDoctorPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, provideAnalyticsUtilsProvider.get());
    return instance;
  }
}
