/*
 * Callbacks the presenter uses to drive the reset-password screen: success, per-field error states
 * and server errors, added to those of GaltaLiaView.
 */
package com.galtalia.app.newfeature.forgotpassword.resetpassword;

import com.galtalia.app.model.entities.ServerError;
import com.galtalia.app.newbasemvp.GaltaLiaView;

public interface ResetPasswordView extends GaltaLiaView {

  void showPasswordResetSuccess();

  /**
   * messageRes is the string resource shown when error is true; the presenter passes 0 when
   * clearing.
   */
  void setPasswordError(boolean error, int messageRes);

  void setConfirmPasswordError(boolean error);

  void showServerError(ServerError serverError);
}
