/*
 * Request body pairing a profile id and a provider id, which Gson writes under the keys profileId
 * and providerId.
 */
package com.galtalia.app.model.entities.reasontype

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReasonVisitRequest {
    @JvmField
    @SerializedName("profileId")
    @Expose
    var mProfileId = 0

    @Expose
    @JvmField
    @SerializedName("providerId")
    var mProviderId = 0
}
