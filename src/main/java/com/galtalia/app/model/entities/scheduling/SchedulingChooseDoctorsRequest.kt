/*
 * Holds the practice, profile and address that the doctor list is requested for. The keys are
 * PascalCase and must match the server exactly.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *  request parameter for selected doctors
 *
 */
class SchedulingChooseDoctorsRequest {
  @SerializedName("PracticeId")
  @Expose
  var mPracticeId : Int = 0
  @SerializedName("ProfileId")
  @Expose
  var profileId : Int = 0
  @SerializedName("AddressId")
  @Expose
  var addressId : Int = 0
}
