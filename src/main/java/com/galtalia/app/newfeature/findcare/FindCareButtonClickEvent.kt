/*
 * Event object that FindCareFragment posts on its bus when a find button is tapped; buttonType
 * holds one of the companion codes and defaults to -1 when none is given.
 */
package com.galtalia.app.newfeature.findcare

import com.galtalia.app.model.entities.DoctorResultRequest
import com.galtalia.app.model.entities.StLukeGeneralLocationModel

import java.util.ArrayList

class FindCareButtonClickEvent(var buttonType: Int = -1) {
    var stLukeGeneralLocationModel: StLukeGeneralLocationModel? = null
    var doctorResultRequest: DoctorResultRequest? = null
    var quickFilterDefault: ArrayList<String>? = null

    companion object {
        const val BUTTON_TYPE_LOCATIONS = 1
        const val BUTTON_TYPE_DOCTORS = 2
        const val BUTTON_TYPE_LOCATIONS_VIA_COMPARE_CARE = 3
    }

}
