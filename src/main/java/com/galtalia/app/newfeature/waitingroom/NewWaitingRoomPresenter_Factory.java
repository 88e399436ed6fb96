/*
 * Builds NewWaitingRoomPresenter instances for Dagger. get obtains a VirtualVisitModel2 and a
 * VimeoClient and passes them to the constructor through newInstance. It then sets the analytics
 * field the presenter inherits from its base presenter, so constructor injection always comes
 * before field injection. Every get call returns a new presenter.
 */
package com.galtalia.app.newfeature.waitingroom;

import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;
import com.vimeo.networking.VimeoClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewWaitingRoomPresenter_Factory implements Factory<NewWaitingRoomPresenter> {
  private final Provider<VirtualVisitModel2> virtualVisitModelProvider;

  private final Provider<VimeoClient> vimeoClientProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public NewWaitingRoomPresenter_Factory(
      Provider<VirtualVisitModel2> virtualVisitModelProvider,
      Provider<VimeoClient> vimeoClientProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.virtualVisitModelProvider = virtualVisitModelProvider;
    this.vimeoClientProvider = vimeoClientProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public NewWaitingRoomPresenter get() {
    NewWaitingRoomPresenter instance = newInstance(virtualVisitModelProvider.get(), vimeoClientProvider.get());
    // Because this runs after construction, the analytics field is still unset while the
    // presenter's constructor runs.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static NewWaitingRoomPresenter_Factory create(
      Provider<VirtualVisitModel2> virtualVisitModelProvider,
      Provider<VimeoClient> vimeoClientProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new NewWaitingRoomPresenter_Factory(virtualVisitModelProvider, vimeoClientProvider, mAnalyticsProvider);
  }

  /**
   * Builds the presenter from values already in hand, without providers. A presenter made this way
   * gets no analytics field set.
   */
  public static NewWaitingRoomPresenter newInstance(VirtualVisitModel2 virtualVisitModel,
      VimeoClient vimeoClient) {
    return new NewWaitingRoomPresenter(virtualVisitModel, vimeoClient);
  }
}
