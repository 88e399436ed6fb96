/*
 * Fills the service's two injected fields from providers. injectMembers resolves one value from
 * each provider and assigns it through the static inject methods. Those methods can also be called
 * alone to set a single field.
 */
package com.galtalia.app.amwell.appointments;

import com.galtalia.app.model.event.RxBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellAppointmentsService_MembersInjector implements MembersInjector<AmWellAppointmentsService> {
  private final Provider<AmWellAppointmentsPresenter> mPresenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public AmWellAppointmentsService_MembersInjector(
      Provider<AmWellAppointmentsPresenter> mPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<AmWellAppointmentsService> create(
      Provider<AmWellAppointmentsPresenter> mPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    return new AmWellAppointmentsService_MembersInjector(mPresenterProvider, mRxBusProvider);
  }

  /**
   * Assigns the presenter before the bus. Both assignments finish before onCreate uses the
   * presenter.
   */
  @Override
  public void injectMembers(AmWellAppointmentsService instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * Assigns the field directly, so the field in the service must not be private.
   */
  @InjectedFieldSignature("com.galtalia.app.amwell.appointments.AmWellAppointmentsService.mPresenter")
  public static void injectMPresenter(AmWellAppointmentsService instance,
      AmWellAppointmentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.amwell.appointments.AmWellAppointmentsService.mRxBus")
  public static void injectMRxBus(AmWellAppointmentsService instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
