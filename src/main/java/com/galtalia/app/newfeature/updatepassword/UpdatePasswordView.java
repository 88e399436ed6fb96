/*
 * Callbacks that UpdatePasswordPresenter uses on the password screen, on top of the shared
 * GaltaLiaView ones such as loading and context access.
 */
package com.galtalia.app.newfeature.updatepassword;

import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface UpdatePasswordView extends GaltaLiaView {
        void showServerError(ServerError error);
        void showUpdatePasswordSuccess();
        void setPasswordError(boolean hasError, int message, boolean requestFocus);
        void setConfirmPasswordError(boolean hasError, boolean requestFocus);
}
