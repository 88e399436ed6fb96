/*
 * Screen contract for the location picker; the presenter hands it the loaded LocationsDatum, which
 * is declared nullable here.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation

import com.galtalia.app.model.entities.scheduling.LocationsDatum
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SchedulingChooseLocationView: GaltaLiaView {

    fun onChooseLocationResponseSuccess(response: LocationsDatum?)

}
