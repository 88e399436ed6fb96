/*
 * Callbacks that LocationListPresenter invokes: showLocations for the first page, loadMoreSuccess
 * for later pages, error and empty-state calls, and onFilterDataSuccess for parsed filters.
 */
package com.galtalia.app.newfeature.findcare.locationlisting

import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.newbasemvp.GaltaLiaView

interface LocationListView:GaltaLiaView {
    fun showLocations(galtaLiaLocations: ArrayList<GaltaLiaLocation>)
    fun loadMoreSuccess(galtaLiaLocations: List<GaltaLiaLocation>)
    fun errorOnLoadMore()
    fun showEmptyView()
    fun onFilterDataSuccess(filtersDataModel: FiltersDataModel)
}
