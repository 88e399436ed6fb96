/*
 * Visit-type entry read from JSON; with no annotations, Gson matches the keys to these property
 * names exactly.
 */
package com.galtalia.app.model.entities.reasontype

data class ReasonVisitTypeResponse(
        val id: Int,
        val visitType: String, var isDefault: Boolean,
        var epicId: Int,
        var epicCID: String,
        var isActive: Boolean)
