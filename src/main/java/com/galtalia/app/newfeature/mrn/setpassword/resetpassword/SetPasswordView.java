/*
 * Callbacks SetPasswordPresenter uses to drive the screen: field error toggles, server error
 * display and the two success outcomes; loading and context methods are inherited.
 */
package com.galtalia.app.newfeature.mrn.setpassword.resetpassword;

import androidx.annotation.StringRes;

import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface SetPasswordView extends GaltaLiaView {



    void setPasswordError(boolean isError, @StringRes int errorMessageResId);

    void setConfirmPasswordError(boolean isError);

    void showServerError(ServerError serverError);

    void showCreateAccountSuccess();

    void showPasswordResetSuccess();

}
