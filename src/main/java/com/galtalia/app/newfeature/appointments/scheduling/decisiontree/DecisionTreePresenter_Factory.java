/*
 * Builds DecisionTreePresenter instances in two steps. A DecisionTreeModel and a
 * GeneralPreferenceHelper go to the constructor, and then the base presenter's analytics field is
 * set through BasePresenter_MembersInjector. get performs both steps, and newInstance performs
 * only construction.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecisionTreePresenter_Factory implements Factory<DecisionTreePresenter> {
  private final Provider<DecisionTreeModel> mDecisionTreeModelProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DecisionTreePresenter_Factory(Provider<DecisionTreeModel> mDecisionTreeModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mDecisionTreeModelProvider = mDecisionTreeModelProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public DecisionTreePresenter get() {
    // Both constructor arguments are fetched before construction, model first and preferences
    // second. Analytics is assigned only after the constructor returns, so the constructor cannot
    // rely on it.
    DecisionTreePresenter instance = newInstance(mDecisionTreeModelProvider.get(), generalPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static DecisionTreePresenter_Factory create(
      Provider<DecisionTreeModel> mDecisionTreeModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DecisionTreePresenter_Factory(mDecisionTreeModelProvider, generalPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Skips the analytics step, leaving that field however the constructor left it.
   */
  public static DecisionTreePresenter newInstance(DecisionTreeModel mDecisionTreeModel,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new DecisionTreePresenter(mDecisionTreeModel, generalPreferenceHelper);
  }
}
