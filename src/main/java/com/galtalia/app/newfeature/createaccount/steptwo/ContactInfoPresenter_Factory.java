/*
 * Creates ContactInfoPresenter objects. get takes an ApiModels from its provider and passes it to
 * the constructor, then sets the inherited analytics field through BasePresenter_MembersInjector.
 * Each call resolves both dependencies again and returns a new presenter.
 */
package com.galtalia.app.newfeature.createaccount.steptwo;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInfoPresenter_Factory implements Factory<ContactInfoPresenter> {
  private final Provider<ApiModels> apiModels1Provider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ContactInfoPresenter_Factory(Provider<ApiModels> apiModels1Provider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModels1Provider = apiModels1Provider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ContactInfoPresenter get() {
    // Analytics is injected only after construction, so that field is not set by this factory
    // while the constructor runs. newInstance alone leaves it uninjected.
    ContactInfoPresenter instance = newInstance(apiModels1Provider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ContactInfoPresenter_Factory create(Provider<ApiModels> apiModels1Provider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ContactInfoPresenter_Factory(apiModels1Provider, mAnalyticsProvider);
  }

  public static ContactInfoPresenter newInstance(ApiModels apiModels1) {
    return new ContactInfoPresenter(apiModels1);
  }
}
