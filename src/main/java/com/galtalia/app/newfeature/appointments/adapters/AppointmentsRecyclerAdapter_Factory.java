/*
 * Builds AppointmentsRecyclerAdapter objects for Dagger. get() resolves a Context, a
 * GeneralPreferenceHelper and a StateUtils from its three providers and passes them to the
 * adapter's constructor through newInstance. No member-injection step follows, unlike the
 * presenter factory, so everything the adapter receives arrives through its constructor. create
 * wraps the constructor for static use.
 */
package com.galtalia.app.newfeature.appointments.adapters;

import android.content.Context;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentsRecyclerAdapter_Factory implements Factory<AppointmentsRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  public AppointmentsRecyclerAdapter_Factory(Provider<Context> contextProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider) {
    this.contextProvider = contextProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.stateUtilsProvider = stateUtilsProvider;
  }

  @Override
  public AppointmentsRecyclerAdapter get() {
    // Each call asks all three providers again, in the constructor's parameter order, and returns
    // a newly constructed adapter.
    return newInstance(contextProvider.get(), generalPreferenceHelperProvider.get(), stateUtilsProvider.get());
  }

  public static AppointmentsRecyclerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider) {
    return new AppointmentsRecyclerAdapter_Factory(contextProvider, generalPreferenceHelperProvider, stateUtilsProvider);
  }

  /**
   * Lets callers build the adapter from values they already hold without going through any
   * provider.
   */
  public static AppointmentsRecyclerAdapter newInstance(Context context,
      GeneralPreferenceHelper generalPreferenceHelper, StateUtils stateUtils) {
    return new AppointmentsRecyclerAdapter(context, generalPreferenceHelper, stateUtils);
  }
}
