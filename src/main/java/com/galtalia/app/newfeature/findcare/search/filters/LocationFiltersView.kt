/*
 * Holds the presenter's success callbacks, one per request type, with no failure callback.
 */
package com.galtalia.app.newfeature.findcare.search.filters

import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.newbasemvp.GaltaLiaContextView

interface LocationFiltersView : GaltaLiaContextView {
    fun onInitialFilterDataSuccess(systemConfigResponse: SystemConfigResponse)
    fun onFilterDataSuccess(filtersDataModel: FiltersDataModel)
    /**
     * Receives the server's reply after setFiltersData saves.
     */
    fun filtersDataAddedSuccess(filtersDataModel: FiltersDataModel)
}
