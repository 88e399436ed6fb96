/*
 * Drives the virtual-visit sign-in screen. initAmWellSDK starts the SDK and, on success, asks the
 * view to log in. login validates the email and password, then runs an Rx chain that
 * authenticates, fetches the consumer, stores it in StateUtils, saves the credentials and loads
 * the user's profile, with showLoading/hideLoading on the AwSignInView around the network work.
 * The consumer stored here is what AmWellStatesPresenter later reads and updates.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class AmWellSignInPresenter extends BasePresenter<AwSignInView> {

    private VirtualVisitModel2 mVirtualVisitModel;
    private UserModel mUserModel;
    private StateUtils mStateUtils;

    @Inject
    public AmWellSignInPresenter(VirtualVisitModel2 virtualVisitModel,
                                 UserModel userModel, StateUtils stateUtils) {
        mUserModel = userModel;
        mStateUtils = stateUtils;
        this.mVirtualVisitModel = virtualVisitModel;
    }

    /**
     * Does nothing beyond the field errors if validation fails; if the SDK is not initialized it
     * only shows the initialization error, so initAmWellSDK has to succeed first.
     */
    public void login(String userName, String password) {

        if (isUserDataValid(userName, password)) {
            if (mVirtualVisitModel.getAWSDK().isInitialized()) {
                getMvpView().showLoading();
                // Each flatMap waits on the previous response, and a failure at any step skips the
                // rest, so the profile is only loaded once the credentials are saved.
                addSubscription(mVirtualVisitModel.authenticate(userName, password)
                        .map(authenticationSDKResponse -> {
                            if (authenticationSDKResponse.getResult() == null)
                                throw new NullPointerException("Invalid Credentials");
                            else
                                return authenticationSDKResponse.getResult();
                        })
                        .flatMap(authentication -> mVirtualVisitModel.getConsumer(authentication))
                        .map(awConsumerSDKResponse -> {
                            // The consumer is stored before the credentials are saved, so it stays
                            // in StateUtils even if a later step fails.
                            mStateUtils.setLoginConsumer(awConsumerSDKResponse.getResult());
                            return awConsumerSDKResponse.getResult();
                        })
                        .flatMap(authentication -> mVirtualVisitModel.saveAmWellCredentials(userName, password))
                        .flatMap(authenticationSDKResponse -> mUserModel.getMyProfile())
                        .subscribeWith(new BaseNetworkSubscriber2<ProfileDetails>(getMvpView().getAppContextFromView()) {
                            @Override
                            public void onSocketTimeoutException(Throwable e) {
                                // The popup's action reruns the whole login, validation included,
                                // with the same email and password.
                                showPopup(getMvpView().getAppContextFromView(), () -> {
                                    AmWellSignInPresenter.this.login(userName, password);
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getMvpView() == null) return;
                                getMvpView().hideLoading();
                            }

                            @Override
                            public void onUnknownError(Throwable e) {

                                if (getMvpView() == null) return;
                                getMvpView().hideLoading();
                                // The authentication step signals bad credentials with a NullPointerException
                                if (e instanceof NullPointerException) {
                                    // When the exception comes from the first map step, this
                                    // message is "Invalid Credentials".
                                    String error = e.getMessage();
                                    if (getMvpView() == null) return;
                                    getMvpView().invalidCredentials(error);
                                }
                            }

                            @Override
                            public void onNext(ProfileDetails consumer) {

                                if (getMvpView() == null) return;
                                getMvpView().hideLoading();
                                getMvpView().onLoginSuccess();
                            }

                        })
                );
            } else {
                getMvpView().showSDKInitializedError();
            }
        }
    }

    /**
     * Loading is hidden and failure shown both when the stream errors and when it emits a response
     * carrying an SDKError; only an error-free response leads to the view's logInAmWell.
     */
    public void initAmWellSDK(Context context, @NonNull String username, @NonNull String password, @NonNull Uri customUrl) {
        getMvpView().showLoading();
        addSubscription(mVirtualVisitModel.initializeSdk(username, password, customUrl)
                .subscribeWith(new BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(context) {
                    @Override
                    public void onError(Throwable e) {
                        getMvpView().hideLoading();
                        getMvpView().showSDKInitializedError();
                    }

                    @Override
                    public void onNext(SDKResponse<Void, SDKError> voidSDKErrorSDKResponse) {
                        getMvpView().hideLoading();
                        if (voidSDKErrorSDKResponse.getError() != null) {
                            getMvpView().showSDKInitializedError();
                        } else {
                            getMvpView().logInAmWell();
                        }
                    }
                }));
    }

    /**
     * Checks both fields independently, so each failing field shows its own error in one pass, and
     * within a field only the first failing check is shown. Example: an empty email and an empty
     * password set the required-field error on both and return false.
     */
    private boolean isUserDataValid(String userName, String password) {
        AwSignInView mvpView = getMvpView();
        boolean valid = true;
        if (TextUtils.isEmpty(userName)) {
            mvpView.showEmailError(R.string.validation_required_field);
            valid = false;
        } else if (!StringsUtil.isEmailCorrect(userName)) {
            mvpView.showEmailError(R.string.validation_valid_email);
            valid = false;
        }

        if (TextUtils.isEmpty(password)) {
            mvpView.showPasswordError(R.string.validation_required_field);
            valid = false;
        } else if (!StringsUtil.isPasswordLengthValid(password)) {
            mvpView.showPasswordError(R.string.error_invalid_password);
            valid = false;
        } else if (!StringsUtil.isLegalPasswordCharacters(password)) {
            mvpView.showPasswordError(R.string.validation_password_must_have_alphanumeric);
            valid = false;
        }
        return valid;
    }


}
