/*
 * Drives the scheduling options list view. Each load shows a loading indicator, subscribes to a
 * model Observable, and registers the subscription through addSubscription. The subscriber hides
 * the loading indicator and passes any response to the view's onResponseSuccess. On a socket
 * timeout, both loads show a popup whose action calls the same method again with the same
 * arguments, so a retry repeats the whole sequence. Nothing starts unless a view is attached when
 * the load is requested.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest;
import com.galtalia.app.model.entities.scheduling.SchedulingOptionsListResponse;
import com.galtalia.app.newbasemvp.BasePresenter;

import javax.inject.Inject;

public class SchedulingOptionsListPresenter extends BasePresenter<SchedulingOptionsListView> {
    /**
     * Injected through the constructor and used for every data request this presenter makes.
     */
    private SchedulingOptionsListModel mModel;

    @Inject
    SchedulingOptionsListPresenter(SchedulingOptionsListModel model) {
        this.mModel = model;

    }

    /**
     * Loads the bundled asset data. The view's application context is used both for reading the
     * asset and for building the subscriber.
     */
    void getMasterData() {
        if (isViewAttached()) {
            getMvpView().showLoading();
            addSubscription(mModel.getMasterData(getMvpView().getAppContextFromView())
                    .subscribeWith(new BaseNetworkSubscriber2<SchedulingOptionsListResponse>(getMvpView().getAppContextFromView()) {
                        @Override
                        public void onSocketTimeoutException(Throwable e) {
                            // The retry action calls getMasterData again, which rechecks
                            // attachment and shows loading before subscribing a second time.
                            showPopup(getMvpView().getAppContextFromView(), () -> getMasterData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs first so the base subscriber's error handling
                            // happens before the loading indicator is hidden.
                            super.onError(e);
                            getMvpView().hideLoading();
                        }

                        @Override
                        public void onNext(SchedulingOptionsListResponse userResponse) {
                            super.onNext(userResponse);
                            getMvpView().hideLoading();
                            getMvpView().onResponseSuccess(userResponse);
                        }
                    }));
        }
    }

    /**
     * When displayLoading is false, showLoading is skipped, but hideLoading is still called when
     * the response or error arrives.
     */
    void getSchedulingOptionsList(final boolean displayLoading, AppointmentDetailRequest model) {
        if (isViewAttached()) {
            if (displayLoading) {
                getMvpView().showLoading();
            }
            addSubscription(mModel.getSchedulingOptionsList(model)
                    .subscribeWith(new BaseNetworkSubscriber2<SchedulingOptionsListResponse>(getMvpView().getAppContextFromView()) {
                        @Override
                        public void onSocketTimeoutException(Throwable e) {
                            // The retry captures both the original flag and the original request.
                            // A retried silent refresh therefore stays silent.
                            showPopup(getMvpView().getAppContextFromView(), () -> getSchedulingOptionsList(displayLoading, model));

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The view can be detached while the network call is running, so
                            // attachment is checked again before touching it.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                            }
                        }

                        @Override
                        public void onNext(SchedulingOptionsListResponse userResponse) {
                            super.onNext(userResponse);
                            // The response is dropped, not queued, if the view has detached by the
                            // time it arrives.
                            if (isViewAttached()) {
                                getMvpView().hideLoading();
                                getMvpView().onResponseSuccess(userResponse);
                            }
                        }
                    }));
        }
    }

}
