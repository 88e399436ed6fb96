/*
 * Response decoded by Gson, with keys matching the property names scheduleAppointmentWith and
 * useOpenSlots.
 */
package com.galtalia.app.model.entities.scheduling

data class ExistInCareTeamResponse(
        val scheduleAppointmentWith: Int,
        val useOpenSlots: Boolean)
