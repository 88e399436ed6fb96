/*
 * Booking body for a user who is not logged in, carrying ids, the appointment time, the visit
 * type, comments and two symptom lists. Gson writes each field under the key in its
 * SerializedName, keeping the mixed casing exactly as written, such as Duration, UserEmail and
 * practiceId.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotLoggedInExistInMychartAppointmentRequest {
    /**
     * Starts at 0 rather than null, so a Duration of 0 is sent unless it is replaced.
     */
    @JvmField
    @SerializedName("Duration")
    @Expose
    var Duration: Int? = 0

    /**
     * Custom and standard symptoms share the SymptomsListRequest type but go out under separate
     * keys, CustomSymptoms and Symptoms.
     */
    @JvmField
    @SerializedName("CustomSymptoms")
    @Expose
    var customList: List<SymptomsListRequest>? = null

    @JvmField
    @SerializedName("UserEmail")
    @Expose
    var UserEmail: String? = null

    @JvmField
    @SerializedName("VisitTypeDbId")
    @Expose
    var VisitTypeDbId: Int? = null

    @JvmField
    @SerializedName("VisitTypeEpicCID")
    @Expose
    var VisitTypeEpicCID: String? = null

    @JvmField
    @SerializedName("addressId")
    @Expose
    var mAddressId = 0

    @JvmField
    @SerializedName("appointmentTime")
    @Expose
    var mAppointmentTime: String? = null

    /**
     * mComments goes under the key comments, while mCommentsReasonForVisit below goes under
     * ReasonForVisit.
     */
    @JvmField
    @SerializedName("comments")
    @Expose
    var mComments: String? = null

    @JvmField
    @SerializedName("ReasonForVisit")
    @Expose
    var mCommentsReasonForVisit: String? = null

    @JvmField
    @SerializedName("EPID")
    @Expose
    var mEPID: String? = null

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

    @JvmField
    @SerializedName("Symptoms")
    @Expose
    var symptomList: List<SymptomsListRequest>? = null

    /**
     * Has no annotations, so each entry is serialized with the keys id and Symptom.
     */
    data class SymptomsListRequest(var id: Int, var Symptom: String)
}
