/*
 * Callbacks a sign-in presenter uses to report email or password errors as string resource IDs,
 * bad credentials, login success, or SDK startup failure.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import androidx.annotation.StringRes;

import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface AwSignInView extends GaltaLiaView {

    void logInAmWell();

    void showEmailError(@StringRes int emailError);

    void showPasswordError(@StringRes int passwordError);

    void invalidCredentials(String message);

    void onLoginSuccess();

    void showSDKInitializedError();
}
