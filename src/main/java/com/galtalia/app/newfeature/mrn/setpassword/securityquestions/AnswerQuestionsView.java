/*
 * Callbacks through which the presenter drives the security-questions screen, added to those of
 * the shared GaltaLiaView contract.
 */
package com.galtalia.app.newfeature.mrn.setpassword.securityquestions;

import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface AnswerQuestionsView extends GaltaLiaView {

    void toggleResetPasswordButton(boolean toEnable);

    void navigateToResetPass(ForgotPassData forgotPasswordData);

    void showServerError(ServerError error);

}
