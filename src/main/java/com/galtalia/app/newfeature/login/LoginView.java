/*
 * Callbacks LoginPresenter uses to drive the login screen: validation errors given as string
 * resources, lock and server-error screens, sign-in outcomes, follow-up screens and resend-email
 * results. It also has getPassword, which the presenter reads to check password length.
 */
package com.galtalia.app.newfeature.login;

import androidx.annotation.StringRes;

import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface LoginView extends GaltaLiaView {
    String getPassword();

    void showEmailError(@StringRes int error);

    void showPasswordError(@StringRes int error);

    void showLockAccount(ServerError error);

    void showNonMychartLockAccount(ServerError error);

    void showSignInSuccess();

    void showSignInCompleted();

    void showMissingInfoScreen();

    void openMissingDobsScreen();

    void resendEmailSuccess();

    void resendEmailFailure();

    void showServerError(ServerError error);

    /**
     * LoginPresenter calls this only inside its temporary-password branch, so it passes true
     * there.
     */
    void showUpdatePasswordScreen(boolean isTempPassword);

    void showInstantActivated();
}
