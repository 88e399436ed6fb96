/*
 * Loads and saves location search filters through LocationFiltersModel and hands each successful
 * result to the attached LocationFiltersView. Each method follows the same path. It checks that a
 * view is attached, takes an Rx stream from the model, subscribes with a BaseNetworkSubscriber2
 * built from the view's app context, and registers the subscription through addSubscription.
 * String replies are parsed into FiltersDataModel with Gson, while the system config arrives
 * already typed.
 */
package com.galtalia.app.newfeature.findcare.search.filters

import com.google.gson.Gson
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.util.LOG
import javax.inject.Inject

class LocationFiltersPresenter @Inject constructor(private var mLocationFiltersModel: LocationFiltersModel) :
    BasePresenter<LocationFiltersView>() {
    /**
     * Sends the filters to path, then parses the echoed JSON reply into FiltersDataModel for
     * filtersDataAddedSuccess.
     */
    fun setFiltersData(filtersDataModel: FiltersDataModel, path: String) {
        // Must run first, since mvpView is read to build the subscriber.
        checkViewAttached()
        val observable = mLocationFiltersModel.setFilterData2(filtersDataModel, path)
        addSubscription(observable.subscribeWith(object :
            BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
            override fun onNext(s: String) {
                super.onNext(s)
                val data = Gson().fromJson(s, FiltersDataModel::class.java)
                mvpView.filtersDataAddedSuccess(data)
            }

            override fun onError(e: Throwable) {
                // Failures go only to the base subscriber, and the view gets no callback.
                super.onError(e)
            }
        }))
    }

    fun getFiltersData(path: String) {
        checkViewAttached()
        val model = mLocationFiltersModel.getFilterData2(path)
        addSubscription(model.subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
            // This override skips super, so the base subscriber's error handling does not run and
            // the error is only logged.
            override fun onError(e: Throwable) {
                LOG.e("Error", e)
            }

            override fun onNext(s: String) {
                super.onNext(s)
                val data = Gson().fromJson(s, FiltersDataModel::class.java)
                mvpView.onFilterDataSuccess(data)
            }
        }))
    }

    /**
     * Takes no path. The model returns a typed SystemConfigResponse, so no Gson step is needed.
     */
    fun getInitialFiltersData() {
        checkViewAttached()
        val model = mLocationFiltersModel.getInitialFilterData()
        addSubscription(model.subscribeWith(object : BaseNetworkSubscriber2<SystemConfigResponse>(mvpView.appContextFromView) {
            override fun onError(e: Throwable) {
                LOG.e("Error", e)
            }

            override fun onNext(data: SystemConfigResponse) {
                super.onNext(data)
                mvpView.onInitialFilterDataSuccess(data)
            }
        }))
    }

}
