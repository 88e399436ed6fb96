/*
 * Fetches favourite locations through ApiModels and reports them to the attached FindLocationView.
 * The request subscription is registered through BasePresenter's addSubscription, and every result
 * is delivered to the view's onFavouriteLocationDataSuccess.
 */
package com.galtalia.app.newfeature.findcare.search.locationsearch;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.model.entities.GetFavouriteRequest;
import com.galtalia.app.model.entities.GetFavouriteResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class FindLocationPresenter extends BasePresenter<FindLocationView> {

  private AnalyticsUtil mAnalytics;

  private ApiModels mApiModels;

  @Inject
  public FindLocationPresenter(AnalyticsUtil analytics, ApiModels apiModels) {
    this.mAnalytics = analytics;
    this.mApiModels = apiModels;
  }

  private boolean isDataValid(final String searchData) {
    // Digits-only input must pass both zip code checks, and anything else must be letters only.
    // The view's error toggle receives the inverted result.
    boolean isValid = StringsUtil.isOnlyDigits(searchData) ?
            (StringsUtil.isZipCodeLengthCorrect(searchData) && StringsUtil.isValidZipCode(searchData)) :
            StringsUtil.isOnlyAlphabets(searchData);
    getMvpView().toggleErrorView(!isValid);
    return isValid;
  }

  void getFavouriteLocations(GetFavouriteRequest getFavouriteRequest) {
    addSubscription(this.mApiModels.getFavourites(getFavouriteRequest)
            .subscribeWith(new BaseNetworkSubscriber2<GetFavouriteResponse>(getMvpView().getAppContextFromView()) {

              @Override
              public void onNext(GetFavouriteResponse favouriteResponse) {
                super.onNext(favouriteResponse);
                FindLocationPresenter.this.getMvpView().onFavouriteLocationDataSuccess(favouriteResponse);
              }

              @Override
              public void onError(Throwable e) {
                FindLocationPresenter.this.getMvpView().onFavouriteLocationDataSuccess(null);
              }
            }));
  }
}
