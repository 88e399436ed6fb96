/*
 * Wraps the sign-in and resend-email API calls. It trims user input before sending and stores the
 * returned access token. Both streams run on the IO scheduler and deliver on the main thread.
 */
package com.galtalia.app.feature.signin;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.entities.AccessToken;
import com.galtalia.app.model.entities.Success;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@AppScope
public class SignInModel {

    /**
     * Platform value sent with the resend-email request.
     */
    private static final String MOBILE_TYPE = "android";

    private ApiService mApiService;
    private GeneralPreferenceHelper mGeneralPreferenceHelper;

    @Inject
    public SignInModel(ApiService apiService, GeneralPreferenceHelper generalPreferenceHelper) {
        mApiService = apiService;
        mGeneralPreferenceHelper = generalPreferenceHelper;
    }

    /**
     * Username and password must be non-null because both are trimmed first. Each emitted token is
     * saved to preferences before the subscriber sees it, so code that reacts to success can
     * already read the stored token.
     */
    public Observable<AccessToken> login(String username, String password) {
        return mApiService.signInUser(username.trim(), password.trim())
                .doOnNext(token -> mGeneralPreferenceHelper.saveAccessToken(token.getAccessToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The email must be non-null. It is trimmed and sent together with the platform value.
     */
    public Observable<Success> resendEmail(String email) {
        return mApiService.resendEmail(email.trim(), MOBILE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
