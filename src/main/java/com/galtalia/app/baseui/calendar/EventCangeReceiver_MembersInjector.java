/*
 * Dagger members injector that fills the mRxBus field of an EventCangeReceiver. The constructor or
 * create keeps the provider, and each injectMembers call takes one RxBus from it and passes it to
 * the static injectMRxBus. That method assigns the field directly, so the field must stay
 * accessible from this package.
 */
package com.galtalia.app.baseui.calendar;

import com.galtalia.app.model.event.RxBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EventCangeReceiver_MembersInjector
    implements MembersInjector<EventCangeReceiver> {
  private final Provider<RxBus> mRxBusProvider;

  public EventCangeReceiver_MembersInjector(Provider<RxBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<EventCangeReceiver> create(Provider<RxBus> mRxBusProvider) {
    return new EventCangeReceiver_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(EventCangeReceiver instance) {
    injectMRxBus(instance, mRxBusProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.baseui.calendar.EventCangeReceiver.mRxBus")
  public static void injectMRxBus(EventCangeReceiver instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
