/*
 * Creates CompareCarePresenter objects for Dagger in two stages. The presenter is built through
 * its constructor with a CompareCareModel and a ReasonVisitTypeModel, and its analytics field is
 * then set through BasePresenter_MembersInjector. The three providers are stored at construction
 * and queried only inside get().
 */
package com.galtalia.app.newfeature.comparecare;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompareCarePresenter_Factory implements Factory<CompareCarePresenter> {

  private final Provider<CompareCareModel> compareCareModelProvider;

  private final Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CompareCarePresenter_Factory(Provider<CompareCareModel> compareCareModelProvider,
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.compareCareModelProvider = compareCareModelProvider;
    this.mReasonVisitTypeModelProvider = mReasonVisitTypeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public CompareCarePresenter get() {
    // Constructor arguments come first because the analytics field can only be set on an object
    // that already exists, so code in the presenter's constructor cannot rely on that field yet.
    CompareCarePresenter instance = newInstance(compareCareModelProvider.get(), mReasonVisitTypeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static CompareCarePresenter_Factory create(
      Provider<CompareCareModel> compareCareModelProvider,
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CompareCarePresenter_Factory(compareCareModelProvider, mReasonVisitTypeModelProvider, mAnalyticsProvider);
  }

  /**
   * Skips the analytics step, so a presenter made here has that field unset until a caller injects
   * it.
   */
  public static CompareCarePresenter newInstance(CompareCareModel compareCareModel,
      ReasonVisitTypeModel mReasonVisitTypeModel) {
    return new CompareCarePresenter(compareCareModel, mReasonVisitTypeModel);
  }
}
