/*
 * Fetches the signed-in consumer's appointments from the visit SDK and reports them to an attached
 * callback. initSDKInBackground either reuses an already initialized SDK with a cached consumer or
 * initializes the SDK first. It then reads stored credentials and either fetches appointments
 * directly or first authenticates and caches the consumer in the shared StateUtils. Failures along
 * the way are reported as onSDKInitError, but missing or blank stored credentials end the run
 * without any callback. attachCallBack must run before the first call, because authentication uses
 * the context it stores.
 */
package com.galtalia.app.amwell.appointments;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.visit.Appointment;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.AmWellCredentials;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.StringsUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AmWellAppointmentsPresenter {

    private VirtualVisitModel2 mVirtualVisitModel;
    private StateUtils mStateUtils;
    /**
     * Collects every subscription started through addSubscription.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private UserModel mUserModel;
    private final GeneralPreferenceHelper mGeneralPreferenceHelper;
    /**
     * Set by attachCallBack. Every notification checks it for null, so results arriving while no
     * callback is attached are dropped.
     */
    private AmWellAppointmentsServiceCallbacks amWellServiceCallbacks;
    /**
     * Used by authenticate for its subscriber, unlike the other steps, which use the context
     * passed in.
     */
    private Context mContext;

    @Inject
    public AmWellAppointmentsPresenter(VirtualVisitModel2 mVirtualVisitModelProvider, StateUtils stateUtils, UserModel mUserModel, GeneralPreferenceHelper mGeneralPreferenceHelper) {
        this.mVirtualVisitModel = mVirtualVisitModelProvider;
        this.mStateUtils = stateUtils;
        this.mUserModel = mUserModel;
        this.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }

    public void attachCallBack(AmWellAppointmentsServiceCallbacks mAmWellServiceCallbacks, Context context) {
        amWellServiceCallbacks = mAmWellServiceCallbacks;
        mContext = context;
    }

    public Locale getPreferredLocale() {
        return mVirtualVisitModel.getAWSDK().getPreferredLocale();
    }

    /**
     * Skips initialization only when both the SDK reports itself initialized and a consumer is
     * already cached. Otherwise it initializes and continues the same way on success.
     */
    public void initSDKInBackground(Context context, @NonNull String awsdkUrl, @NonNull String awsdkKey, @NonNull Uri appRedirectUri) {
        if (mVirtualVisitModel.getAWSDK().isInitialized() && mStateUtils.getLoginConsumer() != null) {
            onSDKInitializationSuccess(context);
        } else {
            addSubscription(mVirtualVisitModel.initializeSdk(awsdkUrl, awsdkKey, appRedirectUri)
                    .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(context) {
                        @Override
                        public void onError(Throwable e) {
                            if (amWellServiceCallbacks != null)
                                amWellServiceCallbacks.onSDKInitError();
                        }

                        @Override
                        public void onNext(SDKResponse<Void, SDKError> response) {
                            // An error carried inside the response counts as a failure, even
                            // though it arrives through onNext.
                            if (response.getError() != null) {
                                if (amWellServiceCallbacks != null)
                                    amWellServiceCallbacks.onSDKInitError();
                            } else {
                                onSDKInitializationSuccess(context);
                            }
                        }
                    }));
        }
    }

    /**
     * Continues only when a stored profile holds non-blank credentials. For example, a profile
     * whose password is blank stops here, and neither callback fires.
     */
    private void onSDKInitializationSuccess(Context context) {
        // get amwell credentials from local storage
        ProfileDetails profileDetails = mGeneralPreferenceHelper.getUserProfile();
        AmWellCredentials credentials = profileDetails != null ?
                profileDetails.getAmWellCredentials() : null;

        if (credentials != null && !StringsUtil.isBlank(credentials.getUserName()) && !StringsUtil.isBlank(credentials.getPassword())) {
            //if consumer not exist then authenticate first
            if (mStateUtils != null && mStateUtils.getLoginConsumer() != null) {
                getAppointments(context);
            } else {
                authenticate(credentials.getUserName(), credentials.getPassword());
            }
        }
    }

    /**
     * Runs authenticate, then consumer lookup, then caching, then credential saving, then profile
     * reload, each step starting after the previous one emits. Any error or thrown exception skips
     * the remaining steps and reaches onError.
     */
    protected void authenticate(String userName, String password) {
        addSubscription(mVirtualVisitModel.authenticate(userName, password)
                .map(sdkResponse -> {
                    // A missing authentication result is turned into an exception, so invalid
                    // credentials end in onSDKInitError.
                    if (sdkResponse.getResult() == null) {
                        throw new NullPointerException("Invalid Credentials");
                    }
                    return sdkResponse.getResult();
                })

                .flatMap(authentication -> mVirtualVisitModel.getConsumer(authentication))
                .map(sdkResponse -> {
                    // Caching the consumer lets later runs skip authentication through the checks
                    // in initSDKInBackground and onSDKInitializationSuccess.
                    mStateUtils.setLoginConsumer(sdkResponse.getResult());
                    return sdkResponse.getResult();
                })
                .flatMap(consumer -> mVirtualVisitModel.saveAmWellCredentials(userName, password))
                .flatMap(success -> mUserModel.getMyProfile())
                .subscribeWith(new BaseNetworkSubscriber2<ProfileDetails>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        if (amWellServiceCallbacks != null)
                            amWellServiceCallbacks.onSDKInitError();
                    }

                    @Override
                    public void onNext(ProfileDetails profileDetails) {
                        getAppointments(mContext);
                    }

                }));
    }

    /**
     * Reads the consumer from StateUtils, so it is only reached after a consumer has been cached.
     */
    private void getAppointments(Context context) {
        addSubscription(mVirtualVisitModel.getAppointments(mStateUtils.getLoginConsumer())
                .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<List<Appointment>, SDKError>>(context) {
                    @Override
                    public void onError(Throwable e) {
                        if (amWellServiceCallbacks != null)
                            amWellServiceCallbacks.onSDKInitError();
                    }

                    @Override
                    public void onNext(SDKResponse<List<Appointment>, SDKError> response) {
                        Log.i("Appointments", response.toString());
                        if (response.getError() != null) {
                            if (amWellServiceCallbacks != null)
                                amWellServiceCallbacks.onSDKInitError();
                        } else if (amWellServiceCallbacks != null)
                            amWellServiceCallbacks.onAppointmentsFetched(response.getResult());
                    }
                }));
    }

    protected void addSubscription(DisposableObserver subscriber) {
        mCompositeSubscription.add(subscriber);
    }


    /**
     * Stores the list in the shared StateUtils, where other code can read it.
     */
    public void setAppointmentList(List<Appointment> appointmentList) {
        if (mStateUtils != null)
            mStateUtils.setAppointmentList(appointmentList);
    }
}
