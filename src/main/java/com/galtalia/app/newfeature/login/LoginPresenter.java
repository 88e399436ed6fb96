/*
 * Drives the login screen. It validates the entered email and password, signs in, loads the
 * profile and chooses which follow-up screen the view shows. Each network call is registered
 * through addSubscription and reports back through a BaseNetworkSubscriber2. Most of their
 * callbacks return early when getMvpView() is null. getUserProfile routes to one of these: the
 * update-password screen, the missing-info screen, the instant-activated screen, the
 * missing-birth-dates screen, or sign-in completed. hardLogout clears stored login, PIN,
 * fingerprint, user and credential data on the helper it is given.
 */
package com.galtalia.app.newfeature.login;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.galtalia.app.R;
import com.galtalia.app.api.SimpleObserver2;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.signin.SignInModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.entities.AccessToken;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class LoginPresenter extends BasePresenter<LoginView> {

    private SignInModel mSignInModel;

    private UserModel mUserModel;

    private StateUtils mStateUtils;

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     * Login completion uses it to store the password.
     */
    @Inject
    public GeneralPreferenceHelper mGeneralPreferenceHelper2;

    @Inject
    public LoginPresenter(SignInModel signInModel, UserModel userModel, StateUtils stateUtils) {
        mSignInModel = signInModel;
        mUserModel = userModel;
        mStateUtils = stateUtils;
    }

    public void login(final String username, final String password) {
        // No request is made when validation fails; isUserDataValid has already shown the field
        // errors by then.
        if (!isUserDataValid(username, password)) return;
        getMvpView().showLoading();
        addSubscription(mSignInModel.login(username, password).subscribeWith(
                new BaseNetworkSubscriber2<AccessToken>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onSocketTimeoutException(Throwable e) {
                        // A socket timeout shows a popup whose action calls login again with the
                        // same credentials. That call validates again and builds a new subscriber.
                        showPopup(getMvpView().getAppContextFromView(), () -> {
                                    login(username, password);
                                }
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // The password is stored and the appointment list reset before the view
                        // check, so both happen even when the view is gone.
                        mGeneralPreferenceHelper2.setCurrentPassword(password);
                        mStateUtils.setAppointmentList(null);
                        if (getMvpView() == null) return;
                        getMvpView().showSignInSuccess();
                    }

                    @Override
                    public void onCustomServerError2(ServerError serverError) {
                        if (getMvpView() == null) return;
                        // Two specific error codes select the two lock-account screens; any other
                        // code shows the generic server error.
                        if (serverError.getErrorCode() == -349) {
                            getMvpView().showLockAccount(serverError);
                        } else if (serverError.getErrorCode() == -348) {
                            getMvpView().showNonMychartLockAccount(serverError);
                        } else {
                            getMvpView().showServerError(serverError);
                        }
                    }

                    @Override
                    public void onCustomServerError(int errorCode,
                                                    String errorMsg, @StringRes int messageId) {
                    }
                }));
    }

    public void getUserProfile() {
        // For each emitted profile, doOnNext starts a separate relationships request with its own
        // subscription. The profile itself continues unchanged to the subscriber below.
        addSubscription(mUserModel.getMyProfile().doOnNext(
                profile -> addSubscription(mUserModel.getUsersRelationship()
                        .subscribeWith(new SimpleObserver2<>())))
                .subscribeWith(new BaseNetworkSubscriber2<ProfileDetails>
                        (getMvpView().getAppContextFromView()) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                    }

                    @Override
                    public void onNext(ProfileDetails details) {
                        super.onNext(details);
                        if (getMvpView() == null) return;
                        getMvpView().hideLoading();
                        // A temporary password takes priority. Missing info or instant activation
                        // shows the missing-info screen, otherwise the update-password screen
                        // appears, and checkForMissingData is skipped.
                        if (details.isTempPassword()) {
                            if (shouldShowMissingInfoScreen(details) || isInstantActivated(details)) {
                                getMvpView().showMissingInfoScreen();
                            } else {
                                getMvpView().showUpdatePasswordScreen(details.isTempPassword());
                            }
                            return;
                        }
                        checkForMissingData(details);
                    }
                }));
    }

    /**
     * Checks run in a fixed order: missing info first, then instant activation. Only when both are
     * clear is the network call for missing birth dates made.
     */
    void checkForMissingData(ProfileDetails details) {
        if (shouldShowMissingInfoScreen(details)) {
            getMvpView().showMissingInfoScreen();
        } else if (isInstantActivated(details)) {
            getMvpView().showInstantActivated();
        } else {
            checkMissingDobs();
        }
    }

    public void checkMissingDobs() {
        addSubscription(mUserModel.checkMissingDobs().subscribeWith(
                new BaseNetworkSubscriber2<Boolean>(getMvpView().getAppContextFromView()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getMvpView() == null) return;
                    }

                    @Override
                    public void onNext(Boolean isMissingDobs) {
                        super.onNext(isMissingDobs);
                        if (getMvpView() == null) return;
                        // True opens the birth-date screen; false completes sign-in.
                        if (isMissingDobs) {
                            getMvpView().openMissingDobsScreen();
                        } else {
                            getMvpView().showSignInCompleted();
                        }
                    }
                }));
    }

    /**
     * Both fields are always checked, so both errors can show at once. Example: an empty email
     * plus a password that fails StringsUtil.isPasswordLength6Valid shows the required-field error
     * on the email and the length error on the password, and returns false.
     */
    public boolean isUserDataValid(String username, String password) {
        final LoginView mvpView = getMvpView();
        boolean valid = true;
        if (TextUtils.isEmpty(username)) {
            valid = false;
            mvpView.showEmailError(R.string.validation_required_field);
        } else if (!StringsUtil.isEmailCorrect(username)) {
            valid = false;
            mvpView.showEmailError(R.string.validation_valid_email);
        }

        if (TextUtils.isEmpty(password)) {
            valid = false;
            mvpView.showPasswordError(R.string.validation_required_field);
        } else if (!StringsUtil.isPasswordLength6Valid(password)) {
            valid = false;
            mvpView.showPasswordError(R.string.validation_password_must_length_min);
        }
        return valid;
    }

    public void resendConfirmationEmail(String email) {
        getMvpView().showLoading();
        addSubscription(
                mSignInModel.resendEmail(email).subscribeWith(
                        new BaseNetworkSubscriber2<Success>(getMvpView().getAppContextFromView()) {
                            @Override
                            public void onSocketTimeoutException(Throwable e) {
                                showPopup(getMvpView().getAppContextFromView(), () -> {
                                            resendConfirmationEmail(email);
                                        }
                                );
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getMvpView() == null) return;
                                getMvpView().hideLoading();
                            }

                            @Override
                            public void onNext(Success success) {
                                super.onNext(success);
                                if (getMvpView() == null) return;
                                getMvpView().hideLoading();
                                // Only an HTTP 200 status in the delivered Success counts as sent;
                                // any other status shows the failure message.
                                if (success.getHttpStatusCode() == 200) {
                                    getMvpView().resendEmailSuccess();
                                } else {
                                    getMvpView().resendEmailFailure();
                                }
                            }
                        }));
    }

    private boolean shouldShowMissingInfoScreen(ProfileDetails profile) {
        // Any one gap is enough: no answered security questions, an empty gender or state, or a
        // password in the view shorter than 8 characters. Example: a profile with answers, gender
        // and state still returns true when the typed password has 7 characters.
        return CollectionUtils.isEmpty(profile.getSecurityQuestionsWithAnswers())
                || TextUtils.isEmpty(profile.getGender())
                || TextUtils.isEmpty(profile.getState())
                || getMvpView().getPassword().length() < 8;
    }

    private boolean isInstantActivated(ProfileDetails details) {
        return details.isInstantActivated();
    }

    /**
     * Works on the helper passed in rather than the injected field, and touches no view or
     * subscription.
     */
    public void hardLogout(GeneralPreferenceHelper generalPreferenceHelper) {
        generalPreferenceHelper.logout();
        generalPreferenceHelper.clearPinData();
        generalPreferenceHelper.setFingerPrintEnabled(false);
        generalPreferenceHelper.clearUserInfo();
        generalPreferenceHelper.clearUsersCredentials();
    }
}
