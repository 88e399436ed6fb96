/*
 * Loads the logged-in consumer's dependents and hands them to the attached view. getDependents
 * shows the view's loading state and asks VirtualVisitModel2 for the dependents of the consumer
 * from StateUtils.getLoginConsumer. It then registers the subscription with the base presenter
 * through addSubscription. Both callbacks do nothing once the view is gone; otherwise they hide
 * loading and either pass the result to onDependentsFetched or run the base subscriber's error
 * handling. The setters let callers replace the StateUtils and preference helper after
 * construction.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class SelectDependentPresenter extends BasePresenter<SelectDependentView> {
    private VirtualVisitModel2 mVirtualVisitModel;
    private StateUtils mStateUtils;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;

    public GeneralPreferenceHelper getmGeneralPreferenceHelper() {
        return mGeneralPreferenceHelper;
    }

    public void setmGeneralPreferenceHelper(GeneralPreferenceHelper mGeneralPreferenceHelper) {
        this.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }

    public StateUtils getmStateUtils() {
        return mStateUtils;
    }

    public void setmStateUtils(StateUtils mStateUtils) {
        this.mStateUtils = mStateUtils;
    }

    /**
     * Dagger builds the presenter through this constructor, and SelectDependentPresenter_Factory
     * passes the three arguments in this order.
     */
    @Inject
    public SelectDependentPresenter(VirtualVisitModel2 mVirtualVisitModel, StateUtils mStateUtils, GeneralPreferenceHelper mGeneralPreferenceHelper) {
        this.mVirtualVisitModel = mVirtualVisitModel;
        this.mStateUtils = mStateUtils;
        this.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }

    /**
     * Requires an attached view: getMvpView() is dereferenced at once for showLoading and for the
     * context given to the subscriber, before any null check.
     */
    public void getDependents() {
        getMvpView().showLoading();
        // The login consumer is read at call time, so a setmStateUtils swap affects the next fetch
        // but not one already in flight.
        addSubscription(mVirtualVisitModel.getDependents(mStateUtils.getLoginConsumer())
                .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<List<Consumer>, SDKError>>(getMvpView().getAppContextFromView()) {
                   @Override
                   public void onError(Throwable e) {
                       // The view may have detached while the request was in flight. On error,
                       // the loading indicator is cleared and the base error handling runs.
                       if (SelectDependentPresenter.this.getMvpView() != null) {
                           SelectDependentPresenter.this.getMvpView().hideLoading();
                           super.onError(e);
                       }
                   }
                   @Override
                   public void onNext(SDKResponse<List<Consumer>, SDKError> response) {
                       // Same detach guard as onError, so a response that arrives after detach is
                       // dropped without touching the view.
                       if (SelectDependentPresenter.this.getMvpView() != null) {
                           SelectDependentPresenter.this.getMvpView().hideLoading();
                           // Only the result part of the SDK response is forwarded; the error half
                           // of the response is not inspected here.
                           SelectDependentPresenter.this.getMvpView().onDependentsFetched(response.getResult());
                       }
                   }
                })
        );
    }
}
