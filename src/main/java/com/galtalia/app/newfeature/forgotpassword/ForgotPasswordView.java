/*
 * Adds the presenter's callbacks for this screen: opening the questions screen with the verify
 * response, showing a server error, and showing a field error from a string resource.
 */
package com.galtalia.app.newfeature.forgotpassword;

import androidx.annotation.StringRes;

import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface ForgotPasswordView extends GaltaLiaView {
    void navigateToQuestionsScreen(VerifyEmailResponse verifyEmailResponse);

    void showServerError(ServerError serverError);

    void showEmailError(@StringRes int errorMessage);
}
