/*
 * Request body with the same two ids as ReasonVisitRequest; each id is sent as 0 unless it is set
 * before serialization.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExistInCareTeamRequest {
    @JvmField
    @SerializedName("profileId")
    @Expose
    var mProfileId = 0

    @Expose
    @JvmField
    @SerializedName("providerId")
    var mProviderId = 0
}
