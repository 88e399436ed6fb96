/*
 * Defines what the presenter may ask the screen to do beyond the base GaltaLiaView calls: enable
 * or disable the reset button, open the reset-password step with the submitted data, or show a
 * server error.
 */
package com.galtalia.app.newfeature.forgotpassword.securityquestions;

import com.galtalia.app.model.entities.ForgotPassData;
import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface AnswerQuestionsView extends GaltaLiaView {
    void toggleResetPasswordButton(boolean isChecked);

    void navigateToResetPass(ForgotPassData resetPassData);

    void showServerError(ServerError serverError);
}
