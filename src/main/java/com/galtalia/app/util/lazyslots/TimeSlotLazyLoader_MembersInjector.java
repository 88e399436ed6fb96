/*
 * Sets the walk-in care loader's package-visible model field from a Provider. injectMembers asks
 * the provider for a model on every call and hands it to the static setter. That setter can also
 * be called directly with any instance and model.
 */
package com.galtalia.app.util.lazyslots;

import com.galtalia.app.feature.walkincare.WalkInCareModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TimeSlotLazyLoader_MembersInjector implements MembersInjector<TimeSlotLazyLoader> {
  private final Provider<WalkInCareModel> mWalkInCareModelProvider;

  public TimeSlotLazyLoader_MembersInjector(Provider<WalkInCareModel> mWalkInCareModelProvider) {
    this.mWalkInCareModelProvider = mWalkInCareModelProvider;
  }

  public static MembersInjector<TimeSlotLazyLoader> create(
      Provider<WalkInCareModel> mWalkInCareModelProvider) {
    return new TimeSlotLazyLoader_MembersInjector(mWalkInCareModelProvider);
  }

  @Override
  public void injectMembers(TimeSlotLazyLoader instance) {
    injectMWalkInCareModel(instance, mWalkInCareModelProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.util.lazyslots.TimeSlotLazyLoader.mWalkInCareModel")
  public static void injectMWalkInCareModel(TimeSlotLazyLoader instance,
      WalkInCareModel mWalkInCareModel) {
    // Replaces any model already present; a null returned by the provider is stored as is.
    instance.mWalkInCareModel = mWalkInCareModel;
  }
}
