/*
 * Provider location entry decoded from JSON, holding an id, name parts, display fields,
 * specialities and a list of Address entries.
 */
package com.galtalia.app.model.entities.scheduling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galtalia.app.model.entities.Address
import java.util.ArrayList

class LocationsDatum {
    /**
     * Gson builds this class through its no-arg constructor, so any key missing from the JSON
     * leaves the empty-string or empty-list default below in place.
     */
    @SerializedName("id")
    @Expose
    var id = 0

    @SerializedName("userName")
    @Expose
    var userName = ""

    @SerializedName("profileAvatar")
    @Expose
    var profileAvatar = ""

    @SerializedName("profileColorCode")
    @Expose
    var profileColorCode = ""

    @SerializedName("providerName")
    @Expose
    var providerName = ""

    @SerializedName("firstName")
    @Expose
    var firstName = ""

    @SerializedName("middleName")
    @Expose
    var middleName = ""

    @SerializedName("lastName")
    @Expose
    var lastName = ""

    @SerializedName("npiNumber")
    @Expose
    var npiNumber = ""

    @SerializedName("photoURL")
    @Expose
    var photoURL = ""

    /**
     * Each element of the JSON array becomes one String in this list.
     */
    @SerializedName("speciality")
    @Expose
    var speciality = ArrayList<String>()

    @SerializedName("addresses")
    @Expose
    var addresses = ArrayList<Address>()
}
