/*
 * Presenter for a provider detail screen that fetches a provider's full record and its estimated
 * visit cost through VirtualVisitModel2, then hands the results to a ProviderDetailView. Each
 * fetch shows the loading indicator, unwraps the SDKResponse result and registers its subscription
 * through addDisposable. The callbacks return early when no view is attached. On a socket timeout,
 * a popup offers to rerun the same request with the same arguments.
 */
package com.galtalia.app.newfeature.findcare.amwell.providerdetail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.EstimatedVisitCost;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.squareup.picasso.Callback;
import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.newbasemvp.BasePresenter;

import javax.inject.Inject;

public class ProviderDetailPresenter extends BasePresenter<ProviderDetailView> {

  VirtualVisitModel2 mVirtualVisitModel;
  StateUtils mStateUtils;

  @Inject
  public ProviderDetailPresenter(VirtualVisitModel2 virtualVisitModel, StateUtils stateUtils) {
    mVirtualVisitModel = virtualVisitModel;
    mStateUtils = stateUtils;
  }

  /**
   * Requires an attached view: showLoading and the subscriber's context both read getMvpView()
   * before any null check.
   */
  public void getProvider(@NonNull Consumer consumer, @NonNull ProviderInfo providerInfo) {
    getMvpView().showLoading();

    addDisposable(mVirtualVisitModel.getProvider(consumer, providerInfo)
        .map(SDKResponse::getResult)
        .subscribeWith(new BaseNetworkSubscriber2<Provider>(getMvpView().getAppContextFromView()) {
          @Override
          public void onSocketTimeoutException(Throwable e) {
            if (getMvpView() == null) return;
            // The retry lambda calls getProvider again with the captured consumer and
            // providerInfo, which starts a new subscription and shows loading again.
            showPopup(getMvpView().getAppContextFromView(), () -> getProvider(consumer, providerInfo));
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);

            if (getMvpView() == null) return;
            // showProviderDetails must accept null, because failures pass null to it before
            // hideLoading runs; on success, loading is hidden first and the provider is shown
            // after.
            getMvpView().showProviderDetails(null);
            getMvpView().hideLoading();
          }

          @Override
          public void onNext(Provider provider) {
            if (getMvpView() == null) return;
            getMvpView().hideLoading();
            getMvpView().showProviderDetails(provider);
          }
        }));
  }

  public void loadProviderImage(ProviderInfo provider, ImageView imageView, Callback callback) {
    // Resolves the placeholder drawable from the view's context, so a view must be attached; the
    // model receives the placeholder and reports the image load result through callback.
    Drawable placeOholderImage= ContextCompat.getDrawable(getMvpView().getAppContextFromView(),R.drawable.doctor_placeholder);
    mVirtualVisitModel.loadProviderImage(provider, imageView, placeOholderImage, callback);
  }

  /**
   * Package-private and takes the full Provider, the type getProvider delivers through
   * showProviderDetails, rather than the ProviderInfo summary.
   */
  void getEstimatedVisitCost(@NonNull Consumer consumer, @NonNull Provider provider) {
    getMvpView().showLoading();

    addDisposable(mVirtualVisitModel.getEstimatedVisitCost(consumer, provider)
        .map(SDKResponse::getResult)
        .subscribeWith(new BaseNetworkSubscriber2<EstimatedVisitCost>(getMvpView().getAppContextFromView()) {
          @Override
          public void onSocketTimeoutException(Throwable e) {
            if (getMvpView() == null) return;
            showPopup(getMvpView().getAppContextFromView(), () -> getEstimatedVisitCost(consumer, provider));
          }

          @Override
          public void onError(Throwable t) {
            super.onError(t);

            if (getMvpView() == null) return;
            // Unlike getProvider's error path, nothing is sent to the view here beyond clearing
            // the loading indicator, so showVisitCopay is called only when a cost arrives.
            getMvpView().hideLoading();
          }

          @Override
          public void onNext(EstimatedVisitCost estimatedVisitCost) {
            if (getMvpView() == null) return;
            getMvpView().hideLoading();
            getMvpView().showVisitCopay(estimatedVisitCost);
          }
        }));
  }
}
