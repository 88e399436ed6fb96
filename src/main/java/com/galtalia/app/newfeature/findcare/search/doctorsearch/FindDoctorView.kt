package com.galtalia.app.newfeature.findcare.search.doctorsearch

import com.galtalia.app.model.entities.GetFavouriteResponse
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * The presenter calls onFavouriteDoctorDataSuccess with null when the favourites request fails. A
 * failed filter request calls neither method.
 */
interface FindDoctorView : GaltaLiaView {

    /**
     * Callback method which would be triggered once favourite doctors has been received from server
     *
     * @param getFavouriteResponse response object with doctor details, or null if the request failed
     */
    fun onFavouriteDoctorDataSuccess(getFavouriteResponse: GetFavouriteResponse?)

    /**
     * Callback method which would be triggered once search filters has been received from server.
     *
     * @param systemConfigResponse response object which has list of search filters
     */
    fun onInitialFilterDataSuccess(systemConfigResponse: SystemConfigResponse)

}
