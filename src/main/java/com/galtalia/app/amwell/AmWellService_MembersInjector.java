/*
 * Dagger members injector for AmWellService. It fills that class's mPresenter field with a
 * presenter taken from the given provider each time injectMembers runs.
 */
package com.galtalia.app.amwell;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellService_MembersInjector implements MembersInjector<AmWellService> {
  private final Provider<AmWellServicePresenter> mPresenterProvider;

  public AmWellService_MembersInjector(Provider<AmWellServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AmWellService> create(
      Provider<AmWellServicePresenter> mPresenterProvider) {
    return new AmWellService_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AmWellService instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.amwell.AmWellService.mPresenter")
  public static void injectMPresenter(
      AmWellService instance, AmWellServicePresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private for this assignment to
    // compile.
    instance.mPresenter = mPresenter;
  }
}
