/*
 * Holds the provider and profile that locations are looked up for. Gson writes the three integers
 * under PascalCase keys, and each one defaults to 0.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SchedulingChooseLocationsRequest {
  @SerializedName("ProviderId")
  @Expose
  var providerId : Int = 0
  @SerializedName("ScheduleAppointmentWith")
  @Expose
  var scheduleAppointmentWith : Int = 0
  @SerializedName("ProfileId")
  @Expose
  var profileId : Int = 0
}
