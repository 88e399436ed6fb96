/*
 * Insurance subscriber details, nested under insuranceDetails in
 * NotLoggedInNotInMychartAppointmentRequest; Serializable also lets the object pass through Java
 * serialization. Every field except isPrimarySubscriber is a nullable String, and Gson leaves a
 * null field out of the JSON under its default settings.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InsuranceDetailsSchedulingModel : Serializable {
    /**
     * Defaults to true, so the flag is sent as true unless it is set to false.
     */
    @JvmField
    @SerializedName("isPrimarySubscriber")
    @Expose
    var isPrimarySubscriber = true

    @SerializedName("dateOfBirth")
    @Expose
    var mDateOfBirth: String? = null

    @SerializedName("fullName")
    @Expose
    var mFullSubscriberName: String? = null

    @SerializedName("gender")
    @Expose
    var mGender: String? = null

    @SerializedName("groupId")
    @Expose
    var mGroupId: String? = null

    @SerializedName("insuranceProvider")
    @Expose
    var mInsuranceProvider: String? = null

    @SerializedName("memberId")
    @Expose
    var mMemberId: String? = null

    @SerializedName("subscriberInfoId")
    @Expose
    var mSubscriberInfoId: String? = null
}
