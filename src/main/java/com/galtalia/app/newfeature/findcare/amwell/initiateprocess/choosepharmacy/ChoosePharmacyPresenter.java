/*
 * Looks up pharmacies for the pharmacy-choice screen and pushes the results to ChoosePharmacyView.
 * The main path turns a zip code into latitude and longitude, searches near that point and passes
 * the point to the view. If the zip response is null or its coordinates fail to parse, it searches
 * by zip code instead. Every request goes through addDisposable. Each subscriber handles a socket
 * timeout with a popup whose action reruns the same method with the same arguments. Every onNext
 * and onError returns early when the view is already gone.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.choosepharmacy;

import android.location.Location;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.entities.ZipCodeResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.LOG;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChoosePharmacyPresenter extends BasePresenter<ChoosePharmacyView> {

    /**
     * Delay in milliseconds that debounce holds the zip value before the zip search starts.
     */
    private static final long PERIOD = 250L; //this is used for debounce
    /**
     * Passed unchanged to findPharmaciesNearMe as the search radius.
     */
    private static final int SEARCH_RADIUS = 10;

    @Inject
    public ChoosePharmacyPresenter(VirtualVisitModel2 model) {
        mVirtualVisitModel = model;
    }

    VirtualVisitModel2 mVirtualVisitModel;

    public boolean isLoading() {
        return false;
    }

    /* Get the pharmacies using the zipcode. This operation will first fetch lat and lng for zipcode,
     * then fetch pharmacies near that location.
     * if something goes wrong in first operation, then try fetching pharmacies using zipcode*/
    void getLocationFromZip(Consumer consumer, String zipCode, boolean excludeMailOrder) {
        // Loading is hidden again in onError or onNext of this request.
        getMvpView().showLoading();
        addDisposable(mVirtualVisitModel.getLatLongFromZip(zipCode)
                .subscribeWith(new BaseNetworkSubscriber2<ZipCodeResponse>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable e) {
                        // The retry repeats the whole lookup, including the zip-to-coordinates
                        // step.
                        ChoosePharmacyPresenter.this.showPopup(getMvpView().getAppContextFromView(), () -> ChoosePharmacyPresenter.this.getLocationFromZip(consumer, zipCode, excludeMailOrder));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onCustomServerError(int errorCode, String errorMessage, int dialogId) {
                        // A server error shows the empty screen and does not fall back to
                        // searching by zip.
                        getMvpView().showEmptyScreen();
                    }

                    @Override
                    public void onNext(ZipCodeResponse zipCodeResponse) {
                        // The view may have been detached before the response arrived.
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                        // A null response has no coordinates, so the search falls back to the zip
                        // code.
                        if (zipCodeResponse == null)
                            getPharmaciesByZip(consumer, zipCode);
                        else {
                            try {
                                // The Location only carries the parsed coordinates to the search
                                // and to the view.
                                Location locationA = new Location("");
                                // parseDouble throws on a null or non-numeric value. The catch
                                // below then falls back to the zip search.
                                locationA.setLatitude(Double.parseDouble(zipCodeResponse.getLatitude()));
                                locationA.setLongitude(Double.parseDouble(zipCodeResponse.getLongitude()));
                                getPharmaciesByLocation(consumer, locationA.getLatitude(), locationA.getLongitude(), excludeMailOrder);
                                getMvpView().updatePharmaciesByZip(locationA);
                            } catch (Exception e){
                                LOG.e("log_exception", e);
                                getPharmaciesByZip(consumer, zipCode);
                            }
                        }
                    }
                }));
    }

    //get the pharmacies by zipcode
    private void getPharmaciesByZip(@NonNull Consumer consumer, @NonNull String zipcode) {
        getMvpView().showLoading();
        // The single zip value passes through a filter, so a zip of one character or less ends the
        // stream with no request. Debounce on one item only delays it by PERIOD before the search.
        addDisposable(Observable.defer(() -> Observable.just(zipcode))
                .filter(s -> s.length() > 1)
                .debounce(PERIOD, TimeUnit.MILLISECONDS)
                .flatMap(s -> mVirtualVisitModel.findPharmaciesByZip(consumer, zipcode))
                .map(SDKResponse::getResult)
                .subscribeWith(new BaseNetworkSubscriber2<List<Pharmacy>>(getMvpView().getAppContextFromView()) {

                    @Override
                    public void onSocketTimeoutException(Throwable e) {
                        ChoosePharmacyPresenter.this.showPopup(getMvpView().getAppContextFromView(), () -> ChoosePharmacyPresenter.this.getPharmaciesByZip(consumer, zipcode));
                    }

                    // Unlike the other two onError handlers, this one skips super.onError and only
                    // hides loading.
                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onCustomServerError(int errorCode, String errorMessage, int dialogId) {
                        // A server error hands the view a null list, not an empty-screen call.
                        getMvpView().showPharmacies(null);
                    }

                    @Override
                    public void onNext(List<Pharmacy> pharmacies) {
                        super.onNext(pharmacies);
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                        getMvpView().showPharmacies(pharmacies);
                    }
                })
        );
    }

    //get the list of pharmacies near patient's location using latitude and longitude
    void getPharmaciesByLocation(@NonNull Consumer consumer, Double latitude, Double longitude, boolean excludeMailOrder) {
        getMvpView().showLoading();
        // The coordinates go from Double to String to float, so only about seven significant
        // digits reach the search. A null latitude or longitude throws here.
        addDisposable(mVirtualVisitModel.findPharmaciesNearMe(consumer, Float.parseFloat(latitude.toString()), Float.parseFloat(longitude.toString()), SEARCH_RADIUS, excludeMailOrder)
                .map(SDKResponse::getResult)
                .subscribeWith(new BaseNetworkSubscriber2<List<Pharmacy>>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable e) {
                        ChoosePharmacyPresenter.this.showPopup(getMvpView().getAppContextFromView(), () -> ChoosePharmacyPresenter.this.getPharmaciesByLocation(consumer, latitude, longitude, excludeMailOrder));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onCustomServerError(int errorCode, String errorMessage, int dialogId) {
                        getMvpView().showEmptyScreen();
                    }

                    @Override
                    public void onNext(List<Pharmacy> pharmacies) {
                        if (getMvpView() == null) return;
                        getMvpView().showPharmacies(pharmacies);
                    }
                }));
    }
}
