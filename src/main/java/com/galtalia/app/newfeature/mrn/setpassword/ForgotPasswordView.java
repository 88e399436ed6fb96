/*
 * Lists the callbacks the presenter uses beyond the base view: a field error by string resource
 * id, server-error display, and navigation with the verification response.
 */
package com.galtalia.app.newfeature.mrn.setpassword;

import androidx.annotation.StringRes;

import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.model.entities.VerifyEmailResponse;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface ForgotPasswordView extends GaltaLiaView {

    void showEmailError(@StringRes int email_isblank_error_forgot_password);

    void showServerError(ServerError serverError);

    void navigateToQuestionsScreen(VerifyEmailResponse emailResponse);
}
