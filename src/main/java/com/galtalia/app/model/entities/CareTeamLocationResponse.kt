/*
 * Plain data holders for one care-team provider, nested down to each practice address and each
 * phone contact at that address. They carry no logic, so any parsing or filtering happens in the
 * code that builds or reads them.
 */
package com.galtalia.app.model.entities

/**
 * isPcp is the only var, so it can change after construction. specialityIds is typed Any, so
 * readers must check its runtime type before use.
 */
data class CareTeamLocationResponse(
    val phoneNumber: String,
    val addresses: List<Addresse>,
    val firstName: String,
    val id: Int,
    val lastName: String,
    val middleName: String,
    val npiNumber: String,
    val photoURL: String,
    val profileAvatar: String,
    val profileColorCode: String,
    val providerName: String,
    val schedulingType: Int,
    val speciality: List<String>,
    val specialityIds: Any,
    val userName: String,
    var isPcp:Boolean
){
    /**
     * Distance is held twice, as the numeric calculatedMiles and as the text distanceInMiles.
     * line2 is typed Any.
     */
    data class Addresse(
        val calculatedMiles: Double,
        val city: String,
        val defaultMessageRoutingPoolId: String,
        val distanceInMiles: String,
        val handicapAccessible: Boolean,
        val hasEveningHours: Boolean,
        val hasWeekendHours: Boolean,
        val id: Int,
        val latitude: Double,
        val line1: String,
        val line2: Any,
        val locationType: Int,
        val longitude: Double,
        val masterId: Int,
        val masterName: String,
        val masterType: String,
        val onPublicTransportation: Boolean,
        val practiceContact: List<PracticeContact>,
        val practiceImageUrl: String,
        val practiceType: String,
        val schedulingType: Int,
        val sortOrder: String,
        val state: String,
        val type: String,
        val zip: String
    ) {
        /**
         * One phone entry of a practice. Every field is a String, displayPublicly included.
         */
        data class PracticeContact(
            val areaCode: String,
            val displayPublicly: String,
            val number: String,
            val type: String
        )
    }

}
