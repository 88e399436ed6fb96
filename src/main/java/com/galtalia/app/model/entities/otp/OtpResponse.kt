/*
 * Holds three mutable strings: a date-time, the OTP code and a contact email.
 */
package com.galtalia.app.model.entities.otp

data class OtpResponse(
    var DateTime: String,
    var OTPCode: String,
    var ContactEmail : String
)
