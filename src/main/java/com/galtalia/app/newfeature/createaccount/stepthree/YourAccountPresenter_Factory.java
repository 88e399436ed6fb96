/*
 * Builds YourAccountPresenter objects in two phases: the two models are passed to the constructor,
 * then the analytics field is injected. get pulls each dependency from its provider per call and
 * always returns a new presenter. create only stores the providers and resolves nothing.
 */
package com.galtalia.app.newfeature.createaccount.stepthree;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.createaccount.stepone.AboutYouModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourAccountPresenter_Factory implements Factory<YourAccountPresenter> {
  private final Provider<YourAccountModel> yourAccountModelProvider;

  private final Provider<AboutYouModel> aboutYouModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public YourAccountPresenter_Factory(Provider<YourAccountModel> yourAccountModelProvider,
      Provider<AboutYouModel> aboutYouModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.yourAccountModelProvider = yourAccountModelProvider;
    this.aboutYouModelProvider = aboutYouModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public YourAccountPresenter get() {
    // The presenter must exist before its analytics field can be set, so construction comes first.
    // newInstance by itself does not inject mAnalytics, so a caller that uses it directly must set
    // that field itself.
    YourAccountPresenter instance = newInstance(yourAccountModelProvider.get(), aboutYouModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static YourAccountPresenter_Factory create(
      Provider<YourAccountModel> yourAccountModelProvider,
      Provider<AboutYouModel> aboutYouModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new YourAccountPresenter_Factory(yourAccountModelProvider, aboutYouModelProvider, mAnalyticsProvider);
  }

  public static YourAccountPresenter newInstance(YourAccountModel yourAccountModel,
      AboutYouModel aboutYouModel) {
    return new YourAccountPresenter(yourAccountModel, aboutYouModel);
  }
}
