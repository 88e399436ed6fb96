/*
 * View contract for the root screen. After a successful refresh it gets the filter configuration
 * twice, local then server.
 */
package com.galtalia.app.newfeature.findcare.root

import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.newbasemvp.GaltaLiaContextView

interface FindCareRootView : GaltaLiaContextView {

    fun fetchQuickFiltersSuccess(systemConfigResponse: SystemConfigResponse)

}
