/*
 * Loads the data behind the provider list screen and hands it to the attached view.
 * getProvidersList searches practices for the consumer held in StateUtils, then searches providers
 * in the first practice for a given state. getAppointments fetches that consumer's appointments.
 * getAddress reverse-geocodes a location to an admin area name. loadProviderImage passes image
 * loading to the model along with a placeholder. Nothing here fetches the consumer, so one must
 * already be stored in StateUtils.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import android.graphics.drawable.Drawable;
import android.location.Location;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Appointment;
import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.LOG;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AmWellProvidersListPresenter extends BasePresenter<AwProvidersListView> {
    /**
     * Both fields are marked for injection and are also set by the constructor, so an injector can
     * write them again after construction.
     */
    @Inject VirtualVisitModel2 mVirtualVisitModel;
    @Inject StateUtils mStateUtils;

    @Inject
    public AmWellProvidersListPresenter(VirtualVisitModel2 mVirtualVisitModel,
                                        StateUtils mStateUtils) {
        this.mStateUtils = mStateUtils;
        this.mVirtualVisitModel = mVirtualVisitModel;
    }

    public Consumer getConsumer() {
        return mStateUtils.getLoginConsumer();
    }

    /**
     * Only onError hides the loading indicator here. After a successful list, the indicator is
     * hidden by getAppointments' callbacks if that method is called.
     */
    public void getProvidersList(State state) {
        getMvpView().showLoading();
        addSubscription(
                mVirtualVisitModel.findPractices(mStateUtils.getLoginConsumer())
                        .map(SDKResponse::getResult)
                        .flatMap(practices -> mVirtualVisitModel.findProviders(mStateUtils.getLoginConsumer(), practices.get(0), null, state))
                        .map(sdkResult -> sdkResult.getResult())
                        .subscribeWith(new BaseNetworkSubscriber2<List<ProviderInfo>>(getMvpView().getAppContextFromView()) {
                            @Override
                            public void onSocketTimeoutException(Throwable throwable) {
                                // The retry calls getProvidersList with the same state, which
                                // shows loading again and repeats both searches.
                                showPopup(getMvpView().getAppContextFromView(), () -> {
                                    getProvidersList(state);
                                });
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // super.onError is not called here. The view is given an empty
                                // list, so the screen still receives a list on failure.
                                if (getMvpView() == null)
                                    return;
                                ArrayList<ProviderInfo> providerInfos = new ArrayList<>();
                                getMvpView().showProviders(providerInfos);
                                getMvpView().hideLoading();
                            }

                            @Override
                            public void onNext(List<ProviderInfo> providerInfos) {
                                if (getMvpView() == null)
                                    return;
                                getMvpView().showProviders(providerInfos);
                            }
                        })
        );
    }

    /**
     * Needs an attached view for the Context used to load the placeholder drawable. The last
     * argument passed to the model is null.
     */
    public void loadProviderImage(ProviderInfo info, ImageView imageView) {
        Drawable placeholderImage = ContextCompat.getDrawable(getMvpView().getAppContextFromView(), R.drawable.provider_placeholder);
        mVirtualVisitModel.loadProviderImage(info, imageView, placeholderImage, null);
    }

    /**
     * Only getResult() is passed to the view. The response's error field is not read here.
     */
    public void getAppointments() {
        addSubscription(
                mVirtualVisitModel.getAppointments(mStateUtils.getLoginConsumer())
                .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<List<Appointment>, SDKError>>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getMvpView() == null)
                            return;
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(SDKResponse<List<Appointment>, SDKError> listSDKResponse) {
                        if (getMvpView() == null)
                            return;
                        getMvpView().hideLoading();
                        getMvpView().setScheduledAppointments(listSDKResponse.getResult());
                    }
                })
        );
    }

    /**
     * Requests at most one address for the coordinates (the last argument is 1), geocoding on the
     * io scheduler and delivering on the main thread. The first address's admin area goes to the
     * view. A null or empty address list sends nothing. This subscription is not passed to
     * addSubscription.
     */
    public void getAddress(Location location) {
        new ReactiveLocationProvider(getMvpView().getAppContextFromView())
                .getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addresses -> {
                    if (addresses != null && !addresses.isEmpty()) {
                        String state = addresses.get(0).getAdminArea();
                        if (getMvpView() == null)
                            return;
                        getMvpView().updateState(state);
                    }
                }, throwable -> {
                    // Errors are only logged, and the view is not told.
                    if (throwable != null)
                        LOG.e("log_exception", throwable);
                });
    }


}
