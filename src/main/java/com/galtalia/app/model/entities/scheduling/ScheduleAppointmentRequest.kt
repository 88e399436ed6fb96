/*
 * Describes the JSON body for booking an appointment, with each Kotlin field tied to a fixed key
 * through @SerializedName. Keys must match the server exactly, including case: most are camelCase,
 * but Symptoms, Duration, CustomSymptoms and the last three are PascalCase. @JvmField makes each
 * property a public Java field with no getter or setter. Because the class is Serializable, every
 * non-null nested value must be Serializable too, or Java serialization fails.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.jvm.JvmField

/**
 *  class for appointment:Request model parameter
 *  Serialized name :The name of the key for the associated value
 *  Expose:flag to indicate whether the serialized Name value is exposed
 *
 */
class ScheduleAppointmentRequest : Serializable {

    @SerializedName("practiceId")
    @Expose
    @JvmField
    var mPracticeId : Int = 0

    @SerializedName("providerId")
    @Expose
    @JvmField
    var mProviderId : Int = 0

    @SerializedName("profileId")
    @Expose
    @JvmField
    var mProfileId : Int = 0

    @SerializedName("locationType")
    @Expose
    @JvmField
    var mLocationType : Int = 0

    @SerializedName("scheduleAppointmentWith")
    @Expose
    @JvmField
    var mScheduleAppointmentWith : Int = 0

    /**
     * The time is kept as a plain String, so its format is whatever the caller puts here.
     */
    @SerializedName("appointmentTime")
    @Expose
    @JvmField
    var mAppointmentTime : String? = null

    @SerializedName("appointmentId")
    @Expose
    @JvmField
    var mAppointmentId : String? = null

    @SerializedName("schedulingType")
    @Expose
    @JvmField
    var mSchedulingType : Int = 0

    @SerializedName("addressId")
    @Expose
    @JvmField
    var mAddressId : Int = 0

    @SerializedName("visitType")
    @Expose
    @JvmField
    var mVisitType : Int = 0

    @SerializedName("comments")
    @Expose
    @JvmField
    var mComments : String? = null

    @SerializedName("canSendSurveyText")
    @Expose
    @JvmField
    var mCanSendSurveyText : Boolean = false

    /**
     * If this is set, its type must also be Serializable for Java serialization of the whole
     * request to succeed.
     */
    @SerializedName("insuranceDetails")
    @Expose
    @JvmField
    var mInsuranceDetails : InsuranceDetailsSchedulingModel? = null


    @SerializedName("contactNumber")
    @Expose
    @JvmField
    var mContactNumber : String? = null

    @SerializedName("smsAlertMinutes")
    @Expose
    @JvmField
    var mSmsAlertMinutes : Int = 0

    @SerializedName("Symptoms")
    @Expose
    @JvmField
    var symptomList : MutableList<SymptomsListRequest>? = null

    /**
     * Unlike the other nullable fields, this starts at 0 rather than null, so it is sent as 0
     * unless it is set.
     */
    @SerializedName("Duration")
    @Expose
    @JvmField
    var Duration : Int? = 0

    @SerializedName("CustomSymptoms")
    @Expose
    @JvmField
    var customList : MutableList<SymptomsListRequest>? = null


    @SerializedName("IsOpenStotsScheduling")
    @Expose
    @JvmField
    var IsOpenStotsScheduling:Boolean=false


    /**
     * This starts as null, and Gson leaves null fields out of the JSON unless serializeNulls is
     * turned on.
     */
    @SerializedName("VisitTypeDbId")
    @Expose
    @JvmField
    var VisitTypeDbId:Int?=null


    @SerializedName("VisitTypeEpicCID")
    @Expose
    @JvmField
    var VisitTypeEpicCID:String?=null


    /**
     * Elements of both symptom lists are of this type, so it implements Serializable to keep the
     * outer request serializable.
     */
    data class SymptomsListRequest( var id:Int,var Symptom:String) : Serializable
}
