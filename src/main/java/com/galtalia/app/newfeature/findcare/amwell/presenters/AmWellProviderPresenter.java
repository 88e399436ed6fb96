/*
 * Prepares the virtual visit SDK and signs a user in, reporting progress and outcome to the
 * attached view. initSDK starts initialization only when the SDK reports it is not initialized,
 * and otherwise reports success at once. initSDKInBackground does the same with a caller-supplied
 * Context and no view. authenticate chains login, consumer lookup and storing of the consumer in
 * StateUtils, which getLoginConsumer then reads. Callbacks recheck getMvpView() for null before
 * touching the view.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.AmWellCredentials;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.event.AmWellServiceEvent;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.LOG;

import javax.inject.Inject;

public class AmWellProviderPresenter extends BasePresenter<AwProviderView> {
    private VirtualVisitModel2 mVirtualVisitModel;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;
    private StateUtils mStateUtils;

    @Inject
    public AmWellProviderPresenter(VirtualVisitModel2 mVirtualVisitModel,
                                   GeneralPreferenceHelper mGeneralPreferenceHelper,
                                   StateUtils mStateUtils) {
        this.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
        this.mStateUtils = mStateUtils;
        this.mVirtualVisitModel = mVirtualVisitModel;
    }

    /**
     * With no view attached it returns before doing anything, so no loading indicator is shown and
     * no callback is made. On the already-initialized path, loading is hidden and success is
     * reported synchronously. On the asynchronous path the success branch of onNext does not hide
     * the indicator itself.
     */
    public void initSDK(@NonNull final String baseServiceUrl, @NonNull final String clientKey, @NonNull final Uri launchUri) {
        if (getMvpView() == null) return;
        getMvpView().showLoading();
        if (!mVirtualVisitModel.getAWSDK().isInitialized()) {


            addSubscription(mVirtualVisitModel.initializeSdk(baseServiceUrl, clientKey, launchUri)
                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(getMvpView().getAppContextFromView()) {

                        @Override
                        public void onSocketTimeoutException(Throwable throwable) {
                            // The popup's action calls initSDK again with the same three
                            // arguments, which repeats the isInitialized check first.
                            showPopup(getMvpView().getAppContextFromView(), () -> {
                                initSDK(baseServiceUrl, clientKey, launchUri);
                            });
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // super.onError runs before the indicator is hidden.
                            super.onError(throwable);
                            if (getMvpView() == null)
                                return;
                            getMvpView().hideLoading();
                        }

                        @Override
                        public void onNext(SDKResponse<Void, SDKError> sdkResult) {
                            super.onNext(sdkResult);
                            if (getMvpView() == null)
                                return;
                            // An SDK failure arrives as a normal onNext with getError() set rather
                            // than through onError, so it is checked here. The result type is
                            // Void, so only the error field carries meaning.
                            if (sdkResult.getError() != null) {
                                getMvpView().hideLoading();
                                getMvpView().onSDKInitializationError();
                            } else {
                                getMvpView().onSDKInitializationSuccess();
                            }
                        }
                    })
            );
        } else {
            getMvpView().hideLoading();
            getMvpView().onSDKInitializationSuccess();
        }
    }

    /**
     * Without a view, the Context for the subscriber comes from the caller. Errors are only
     * logged, and a result of either kind is ignored, so the caller gets no signal. If the SDK is
     * already initialized, nothing happens.
     */
    public void initSDKInBackground(Context context, @NonNull final String baseServiceUrl, @NonNull final String clientKey, @NonNull final Uri launchUri){
        if (!mVirtualVisitModel.getAWSDK().isInitialized())
            addSubscription(mVirtualVisitModel.initializeSdk(baseServiceUrl, clientKey, launchUri)
                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(context) {
                        @Override
                        public void onError(Throwable throwable) {
                            LOG.e("log_exception", throwable);
                        }

                        @Override
                        public void onNext(SDKResponse<Void, SDKError> sdkResult) {
                        }
                    })
            );
    }

    /**
     * Reads the consumer that authenticate stores in StateUtils. Before a successful authenticate,
     * it returns whatever StateUtils already holds.
     */
    public Consumer getLoginConsumer() {
        return mStateUtils.getLoginConsumer();
    }

    /**
     * Reads the login flag from preferences, which is separate from the SDK consumer held in
     * StateUtils.
     */
    public boolean isUserLoggedIn() {
        return mGeneralPreferenceHelper.isLoggedIn();
    }

    /**
     * The credentials go to the SDK's authenticate call, and its Authentication result is used to
     * fetch the Consumer. That Consumer is saved in StateUtils before it reaches onNext. A failure
     * at any step lands in onError, which sends the view back to the sign-in fragment with code
     * NONE. getMvpView() is dereferenced when subscribing, so a view must be attached when this is
     * called.
     */
    public void authenticate(AmWellCredentials credentials) {
        addSubscription(
                mVirtualVisitModel.authenticate(credentials.getUserName(), credentials.getPassword())
                        .map(SDKResponse::getResult)
                        .flatMap((Authentication authentication) -> mVirtualVisitModel.getConsumer(authentication))
                        .map(consumerSDKResponse -> {
                            // The consumer is saved as a side effect inside map, so StateUtils is
                            // updated even if the view is gone by the time onNext runs.
                            mStateUtils.setLoginConsumer(consumerSDKResponse.getResult());
                            return consumerSDKResponse.getResult();
                        })
                .subscribeWith(new BaseNetworkSubscriber2<Consumer>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getMvpView() == null)
                            return;
                        getMvpView().loadSignInFragment(AmWellServiceEvent.AmWellCodes.NONE);
                    }

                    @Override
                    public void onNext(Consumer amWellConsumer) {
                        // Hides the loading indicator. This method never calls showLoading itself,
                        // so the caller is expected to have shown it.
                        if (getMvpView() == null)
                            return;
                        getMvpView().hideLoading();
                        getMvpView().onAuthenticationSuccess();
                    }
                })
        );
    }
}
