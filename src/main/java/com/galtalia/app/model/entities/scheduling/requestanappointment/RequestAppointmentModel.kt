/*
 * Describes the body for requesting an appointment with no fixed slot: the preferred date range,
 * an all-times flag, or chosen weekday time slots. Dates are plain strings whose format is set by
 * the caller.
 */
package com.galtalia.app.model.entities.scheduling.requestanappointment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 *  Request Appointment: request parameters
 */
class RequestAppointmentModel {

  @SerializedName("practiceId")
  @Expose
  var mPracticeId : Int = 0

  @SerializedName("providerId")
  @Expose
  var mProviderId : Int = 0

  @SerializedName("profileId")
  @Expose
  var mProfileId : Int = 0

  @SerializedName("preferredStartDate")
  @Expose
  var mStartDate : String?=null

  @SerializedName("preferredEndDate")
  @Expose
  var mEndDate : String?=null

  @SerializedName("isAvailableAllTime")
  @Expose
  var mIsAvailableAllTime : Boolean=false

  /**
   * Each entry is one weekday, with flags for the first and second half of the day.
   */
  @SerializedName("selectedWeekTimeSlots")
  @Expose
  var mSelectedWeekTimeSlots : ArrayList<WeekTimeDao>?=null


  @SerializedName("additionalDetails")
  @Expose
  var mAdditionalDetails : String?=null

  /**
   * This is a String here, while the scheduling requests use an Int for the same key.
   */
  @SerializedName("addressId")
  @Expose
  var addressId : String=""

}
