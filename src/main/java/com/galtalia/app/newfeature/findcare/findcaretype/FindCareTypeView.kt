/*
 * Screen contract that the presenter drives, with one added callback that receives a loaded type
 * list to display.
 */
package com.galtalia.app.newfeature.findcare.findcaretype

import com.galtalia.app.model.entities.FindCareTypeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface FindCareTypeView : GaltaLiaView {

    fun showSpecialitiesTypes(findCareTypeResponse: FindCareTypeResponse)
}
