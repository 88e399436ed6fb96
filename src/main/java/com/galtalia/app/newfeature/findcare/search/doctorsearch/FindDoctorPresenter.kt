/*
 * Requests the search filter configuration and the favourite doctor list, and passes each result
 * to the attached FindDoctorView. Each request is subscribed with a BaseNetworkSubscriber2 built
 * from the view's app context. The subscriber is then registered through addSubscription. A failed
 * filter request is only logged. A failed favourites request still reaches the view, with null.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch

import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.GetFavouriteRequest
import com.galtalia.app.model.entities.GetFavouriteResponse
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel
import com.galtalia.app.util.LOG
import javax.inject.Inject

class FindDoctorPresenter @Inject
constructor(mLocationFiltersModel: LocationFiltersModel, mFindDoctorModel: FindDoctorModel, apiModel: ApiModels) : BasePresenter<FindDoctorView>() {

    private var apiModels: ApiModels? = null

    var mLocationFiltersModel: LocationFiltersModel? = mLocationFiltersModel

    var mFindDoctorModel: FindDoctorModel? = mFindDoctorModel

    /**
     * Method used to request the initial filter data. It triggers server call and subscribes for the request.
     * The subscription is done through BaseNetworkSubscriber2
     */
    fun getInitialFilters() {

        val observable = mLocationFiltersModel?.getInitialFilterData()
        // When either the model or its observable is null, no request is made and null is what
        // gets passed to addSubscription.
        val urlSubscriber = if (mLocationFiltersModel != null && observable != null)
            observable.subscribeWith(object : BaseNetworkSubscriber2<SystemConfigResponse>(mvpView.appContextFromView) {
                override fun onError(e: Throwable) {
                    LOG.e("Error", e)
                }

                override fun onNext(systemConfigResponse: SystemConfigResponse) {
                    super.onNext(systemConfigResponse)
                    mvpView.onInitialFilterDataSuccess(systemConfigResponse)
                }
            })
        else
            null

        addSubscription(urlSubscriber)
    }

    fun getFavouriteDoctors(getFavouriteRequest: GetFavouriteRequest) {

        val observable = apiModels?.getFavourites(getFavouriteRequest)
        // The same null rule applies here: a missing apiModels or observable means no request and
        // a null subscriber.
        val urlSubscriber = if (apiModels != null && observable != null)
            observable.subscribeWith(object : BaseNetworkSubscriber2<GetFavouriteResponse>(mvpView.appContextFromView) {
                override fun onError(e: Throwable) {
                    LOG.e("Error", e)
                    // Failure is reported through the success callback with null, matching the
                    // nullable parameter that FindDoctorView declares.
                    mvpView.onFavouriteDoctorDataSuccess(null)
                }

                override fun onNext(getFavouriteResponse: GetFavouriteResponse) {
                    super.onNext(getFavouriteResponse)
                    mvpView.onFavouriteDoctorDataSuccess(getFavouriteResponse)
                }
            })
        else
            null

        addSubscription(urlSubscriber)
    }

    // This runs during construction, so apiModels is already set before getFavouriteDoctors can be
    // called.
    init {
        apiModels = apiModel
    }
}
