/*
 * Loads the filter configuration for the find-care root screen and sends the user's filter choices
 * out again. getDoctorFilters gives the view the configuration parsed from locally stored data at
 * once. It then starts a server fetch, and on success hands the view a second copy with the "By
 * Distance" sort option checked. sendDoctorFilterUpdate stores the chosen configuration through
 * LocationFiltersModel and posts it as a DoctorFilterUpdate on the RxBus. Both network calls
 * register with addSubscription from BasePresenter.
 */
package com.galtalia.app.newfeature.findcare.root

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.model.event.DoctorFilterUpdate
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersModel
import javax.inject.Inject

class FindCareRootPresenter @Inject
constructor(findCareRootModel: FindCareRootModel, rxBus: RxBus, mLocationFiltersModel: LocationFiltersModel) : BasePresenter<FindCareRootView>() {

    private var mFindCareRootModel: FindCareRootModel? = findCareRootModel
    private var mRxBus: RxBus = rxBus
    private var mLocationFiltersModel: LocationFiltersModel? = mLocationFiltersModel

    fun getDoctorFilters() {
        if (isViewAttached) {
            // Show the locally stored configuration first, then refresh it from the server
            mvpView.fetchQuickFiltersSuccess(mFindCareRootModel?.getSystemConfigurationMasterDataFromJson(mvpView.appContextFromView)!!)
            addSubscription(mFindCareRootModel?.getSystemConfigurationMasterData()?.subscribeWith(object : BaseNetworkSubscriber2<SystemConfigResponse>(mvpView.appContextFromView) {

                // Errors are dropped without calling super, so the view keeps showing the locally
                // loaded configuration.
                override fun onError(e: Throwable) {
                }

                // map is used only for its side effect. Only moduleData entries whose displayName
                // is "By Distance", inside filters whose moduleType is "SortOrder", get isChecked
                // set; other entries keep their server values.
                override fun onNext(doctorFilterList: SystemConfigResponse) {
                    super.onNext(doctorFilterList)
                    // Pre-select the distance option of the sort order filter
                    doctorFilterList.filters
                            .filter { it.moduleType == MODULE_TYPE_SORT_ORDER }
                            .map { actualValues ->
                                actualValues.moduleData.filter { it.displayName == DISPLAY_NAME_TYPE }
                                        .map { it.isChecked = true }
                            }
                    mvpView.fetchQuickFiltersSuccess(doctorFilterList)
                }
            }))
        }

    }

    // Stores the configuration and broadcasts it.
    fun sendDoctorFilterUpdate(systemConfigResponse: SystemConfigResponse) {
        addSubscription(mLocationFiltersModel!!.setInitialFilterData(systemConfigResponse).subscribeWith(object : BaseNetworkSubscriber2<SystemConfigResponse>(mvpView.appContextFromView) {

            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(string: SystemConfigResponse) {
                super.onNext(string)
            }

        }))
        // The bus event is sent right after the store subscription starts, not from its onNext.
        // Listeners get the new configuration without waiting for setInitialFilterData to finish.
        mRxBus.send(DoctorFilterUpdate(systemConfigResponse))

    }

    companion object {

        private const val MODULE_TYPE_SORT_ORDER = "SortOrder"


        private const val DISPLAY_NAME_TYPE = "By Distance"
    }

}
