/*
 * Sets the second loader's package-visible model field from a Provider. injectMembers asks the
 * provider for a model on every call and passes it to the static setter. The setter can also be
 * called directly with any instance and model.
 */
package com.galtalia.app.util.lazyslots;

import com.galtalia.app.feature.walkincare.WalkInCareModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TimeSlotLazyLoader2_MembersInjector implements MembersInjector<TimeSlotLazyLoader2> {
  private final Provider<WalkInCareModel> mWalkInCareModelProvider;

  public TimeSlotLazyLoader2_MembersInjector(Provider<WalkInCareModel> mWalkInCareModelProvider) {
    this.mWalkInCareModelProvider = mWalkInCareModelProvider;
  }

  public static MembersInjector<TimeSlotLazyLoader2> create(
      Provider<WalkInCareModel> mWalkInCareModelProvider) {
    return new TimeSlotLazyLoader2_MembersInjector(mWalkInCareModelProvider);
  }

  @Override
  public void injectMembers(TimeSlotLazyLoader2 instance) {
    injectMWalkInCareModel(instance, mWalkInCareModelProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2.mWalkInCareModel")
  public static void injectMWalkInCareModel(TimeSlotLazyLoader2 instance,
      WalkInCareModel mWalkInCareModel) {
    // Overwrites any model already in the field; a null from the provider is stored unchanged.
    instance.mWalkInCareModel = mWalkInCareModel;
  }
}
