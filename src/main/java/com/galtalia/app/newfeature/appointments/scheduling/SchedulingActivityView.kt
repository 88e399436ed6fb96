/*
 * Callback contract: the presenter delivers the fetched visit reason types together with the
 * bundle passed to the fetch.
 */
package com.galtalia.app.newfeature.appointments.scheduling

import android.os.Bundle
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SchedulingActivityView : GaltaLiaView {
    fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle)
}
