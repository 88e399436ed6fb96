/*
 * Callbacks the presenter drives: getError after a failed fetch, and onVisitTypeFetch with the
 * fetched list.
 */
package com.galtalia.app.newfeature.reasonforvisit

import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface ReasonVisitTypeView:GaltaLiaView {

    fun getError()
    fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>)


}
