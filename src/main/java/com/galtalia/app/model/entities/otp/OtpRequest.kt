/*
 * Holds the personal, address and device details sent with an OTP request, plus a flag marking a
 * resend, all as mutable fields.
 */
package com.galtalia.app.model.entities.otp

data class OtpRequest(
    var DateOfBirth: String,
    var Email: String,
    var FirstName: String,
    var IsResendOTP: Boolean,
    var LastFourDigitSSN: String,
    var LastName: String,
    var MobileType: String,
    var StreetAddress: String,
    var ZipCode: String
)
