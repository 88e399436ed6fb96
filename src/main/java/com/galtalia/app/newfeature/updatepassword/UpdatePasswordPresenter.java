/*
 * Validates the new password pair and submits the change through UserModel, reporting progress and
 * results to the attached UpdatePasswordView. updatePassword first runs isPasswordValid, which
 * colours the view's hints, and only on success shows loading and subscribes to the update request
 * through addSubscription. Callbacks hide loading, show the success dialog or forward a
 * ServerError, and a socket timeout shows a popup whose action repeats the whole call.
 * validatePassword only checks length and characters and touches no view, which lets the activity
 * use it for button enabling.
 */
package com.galtalia.app.newfeature.updatepassword;

import androidx.annotation.StringRes;

import com.galtalia.app.R;
import com.galtalia.app.api2.BaseNetworkSubscriber2;
import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter;
import com.galtalia.app.util.StringsUtil;

import javax.inject.Inject;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView> {
    private UserModel mUserModel;

    /**
     * Package-visible so the activity can store the current password after a successful change.
     */
    GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    public UpdatePasswordPresenter(UserModel userModel, GeneralPreferenceHelper generalPreferenceHelper) {
        mUserModel = userModel;
        mGeneralPreferenceHelper = generalPreferenceHelper;
    }


    /**
     * Nothing is sent when the pair fails validation; the view then shows the errors with focus
     * requested.
     */
    void updatePassword(String emailAddress, String currentPassword, String newPassword, String confirmedPassword, boolean isTempPassword) {
        if(isPasswordValid(newPassword, confirmedPassword, true)) {


            getMvpView().showLoading();
            addSubscription(mUserModel.updatePassword(emailAddress, currentPassword, newPassword, confirmedPassword, isTempPassword)
                    .subscribeWith(new BaseNetworkSubscriber2<String>(getMvpView().getAppContextFromView()) {
                        @Override
                        public void onCustomServerError(int code, String message, @StringRes int title) {

                        }

                        @Override
                        public void onCustomServerError2(ServerError error) {
                            // Callbacks that arrive after the view detached are dropped here and
                            // in onError and onComplete.
                            if (getMvpView() == null) return;

                            getMvpView().showServerError(error);
                        }

                        @Override
                        public void onSocketTimeoutException(Throwable timeoutError) {
                            // The retry re-enters updatePassword with the same arguments, so
                            // validation and the loading screen run again.
                            UpdatePasswordPresenter.this.showPopup(getMvpView().getAppContextFromView(),
                                    () -> updatePassword(emailAddress, currentPassword, newPassword, confirmedPassword, isTempPassword));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getMvpView() == null) return;
                            // Loading is hidden after the base error handling so navigation is
                            // unblocked.
                            getMvpView().hideLoading();
                        }

                        @Override
                        public void onComplete() {
                            if (getMvpView() == null) return;
                            // Loading is hidden before the success dialog opens, so the dialog is
                            // not shown over a blocked screen.
                            getMvpView().hideLoading();
                            getMvpView().showUpdatePasswordSuccess();
                        }
                    }));
        }

    }



    /**
     * Runs every check instead of stopping at the first failure, so both hints are updated in one
     * pass; for example a mismatched pair whose new value is also too short turns both hints red
     * and returns false.
     */
    public boolean isPasswordValid(String newPassword, String confirmedPassword, boolean requestFocus) {
        final UpdatePasswordView view = getMvpView();

        boolean isValid = true;

        if (StringsUtil.areIdentical(newPassword, confirmedPassword)) {
            view.setConfirmPasswordError(false, requestFocus);
        } else {
            view.setConfirmPasswordError(true, requestFocus);
            isValid = false;
        }

        if (!StringsUtil.isPasswordLengthValid(newPassword)) {
            view.setPasswordError(true, R.string.validation_password_instructions, requestFocus);
            isValid = false;
        } else if (!StringsUtil.isLegalPasswordCharacters(newPassword)) {
            view.setPasswordError (true, R.string.validation_password_instructions, requestFocus);
            isValid = false;
        } else {
            view.setPasswordError(false, 0, requestFocus);
        }
        return isValid;
    }

    /**
     * Both the length and the character rule must hold; matching between fields is not part of
     * this check.
     */
    public boolean validatePassword(String password) {
        return StringsUtil.isPasswordLengthValid(password) && StringsUtil.isLegalPasswordCharacters(password);
    }

}
