/*
 * Thin wrapper over the account-recovery and account-creation API calls. Each call is passed to
 * ApiService and given IO subscription with main-thread delivery. Only the email check changes its
 * input, by trimming it. The other request objects are sent unchanged.
 */
package com.galtalia.app.feature.signin.forgotpassword;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.ResetPassData;
import com.galtalia.app.model.entities.SignUpData;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.entities.VerifyEmailResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgotPasswordModel {

    private ApiService mApiService;

    @Inject
    public ForgotPasswordModel(ApiService apiService) {
        mApiService = apiService;
    }

    /**
     * The address must be non-null. It is trimmed so stray spaces do not affect the lookup.
     */
    public Observable<VerifyEmailResponse> verifyEmail(String emailAddress) {
        return mApiService.verifyEmail(emailAddress.trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param resetPassData ResetPassData
     * @return Observable<Success>
     */
    public Observable<Success>  resetPasswordV2(ResetPassData resetPassData) {
        // Sends the reset data unchanged and emits the API's Success result on the main thread.
        return mApiService.resetPasswordV2(resetPassData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * @param resetPassData SignUpData
     * @return Observable<Success>
     */
    public Observable<Success>  createAccountInMRN(SignUpData resetPassData) {
        // Takes sign-up data, despite the parameter name, and sends it to the account-creation
        // call.
        return mApiService.createUserAccountInMRN(resetPassData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Success> submitForgotPassAnswers(ForgotPassData forgotPassData) {
        // Sends the collected answers unchanged and delivers the result on the main thread.
        return mApiService.submitForgotPassAnswers(forgotPassData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
