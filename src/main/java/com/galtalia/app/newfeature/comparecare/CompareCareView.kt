/*
 * Callbacks the compare-care presenter invokes on its screen: delivering fetched data and
 * visit-reason types, finishing with a tagged action result, and showing a loader with or without
 * bounce.
 */
package com.galtalia.app.newfeature.comparecare

import android.os.Bundle

import com.galtalia.app.model.entities.comparecare.CompareCareDataModel
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface CompareCareView : GaltaLiaView {
    fun onFetchedCompareCareData(compareCareDataModel: CompareCareDataModel)
    fun finishActivityWithIntentResult(viewData: CompareCareGeneralViewData)
    fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle)
    fun showLoadingWithBounce(isBounce: Boolean)
}
