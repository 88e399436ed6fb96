/*
 * Booking body for a user who is not logged in and who also supplies personal and contact details,
 * an address string and nested insurance details. Each value goes under its SerializedName key.
 * Gson's default settings drop null strings, while the Int fields addressId, practiceId, profileId
 * and providerId are always written, as 0 if unset.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotLoggedInNotInMychartAppointmentRequest {
    @JvmField
    @SerializedName("state")
    @Expose
    var state: String? = null

    @JvmField
    @SerializedName("ZipCode")
    @Expose
    var ZipCode: String? = null

    @JvmField
    @SerializedName("City")
    @Expose
    var city: String? = null

    @JvmField
    @SerializedName("PhoneNumber")
    @Expose
    var phonenumber: String? = null

    @JvmField
    @SerializedName("UserEmail")
    @Expose
    var UserEmail: String? = null

    @JvmField
    @SerializedName("Gender")
    @Expose
    var gender: String? = null

    @JvmField
    @SerializedName("UserDateOfBirth")
    @Expose
    var UserDateOfBirth: String? = null

    @JvmField
    @SerializedName("LastName")
    @Expose
    var lastName: String? = null

    @JvmField
    @SerializedName("FirstName")
    @Expose
    var firstName: String? = null

    @JvmField
    @SerializedName("epid")
    @Expose
    var epid: String? = null

    @JvmField
    @SerializedName("addressId")
    @Expose
    var mAddressId = 0

    @JvmField
    @SerializedName("appointmentTime")
    @Expose
    var mAppointmentTime: String? = null

    /**
     * Serialized as a nested JSON object under insuranceDetails, using the keys of
     * InsuranceDetailsSchedulingModel.
     */
    @JvmField
    @SerializedName("insuranceDetails")
    @Expose
    var mInsuranceDetails: InsuranceDetailsSchedulingModel? = null

    /**
     * Named mComments but written under ReasonForVisit, whereas mComments in
     * NotLoggedInExistInMychartAppointmentRequest maps to comments.
     */
    @JvmField
    @SerializedName("ReasonForVisit")
    @Expose
    var mComments: String? = null

    @JvmField
    @SerializedName("practiceId")
    @Expose
    var mPracticeId = 0

    @JvmField
    @SerializedName("profileId")
    @Expose
    var mProfileId = 0

    @JvmField
    @SerializedName("providerId")
    @Expose
    var mProviderId = 0

    /**
     * Address text sent under the key Address, separate from the numeric addressId above.
     */
    @JvmField
    @SerializedName("Address")
    @Expose
    var address: String? = null
}
