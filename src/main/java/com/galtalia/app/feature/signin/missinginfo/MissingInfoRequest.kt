/*
 * Request body that Gson serializes when missing profile fields are sent: security answers, new
 * password, id, state, gender and a temporary-password flag.
 */
package com.galtalia.app.feature.signin.missinginfo

import com.google.gson.annotations.SerializedName
import com.galtalia.app.model.entities.Questions

class MissingInfoRequest {
    @SerializedName("securityQuestionsWithAnswers")
    var securityQuestionsWithAnswers: List<Questions>? = null

    @SerializedName("newPassword")
    var password: String? = null
    /**
     * With no SerializedName, Gson writes this field under its own name, confPassword.
     */
    var confPassword: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("isTempPassword")
    var isTempPassword: Boolean = false
}
