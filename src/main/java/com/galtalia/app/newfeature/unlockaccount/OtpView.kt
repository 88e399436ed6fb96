/*
 * These are the callbacks through which the OTP presenter reports a success, an ordinary server
 * failure, or exhausted attempts.
 */
package com.galtalia.app.newfeature.unlockaccount

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.otp.OtpResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface OtpView : GaltaLiaView{

    fun OtpSuccess(otpResponse: OtpResponse)

    fun OtpFailure(serverError: ServerError?)

    fun OtpAttemptOver(serverError: ServerError?)
}
