/*
 * Loads the user's favourite locations and doctors for a MyFavoriteView and deletes single
 * favourites. Each request is registered with addSubscription. Every public method first returns
 * early when no view is attached. It then shows the loader and subscribes with a
 * BaseNetworkSubscriber2 whose overrides hide the loader and pass results to the view. A socket
 * timeout opens a retry popup that reruns the same method with the same arguments. After a
 * successful deletion, the view gets the list position back, and change events go out on the bus
 * when one is present.
 */
package com.galtalia.app.newfeature.profiles.favorite

import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.api.ErrorMessage
import com.galtalia.app.model.entities.DeleteFavouriteDoctorModel
import com.galtalia.app.model.entities.GetFavouriteRequest
import com.galtalia.app.model.entities.GetFavouriteResponse
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.event.GaltaLiaLocationFavoriteEvent
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListModel
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavouritesChangeEvent

import javax.inject.Inject

/**
 * Dependencies come from the injection constructor. mRxBus is nullable, so every bus send is
 * guarded by a null check.
 */
class MyFavoritePresenter
@Inject
constructor(doctorDetailsModel: DoctorDetailsModel, apiModels: ApiModels, locationModel: LocationListModel, var mRxBus: RxBus?) : BasePresenter<MyFavoriteView>() {

    private val mDoctorDetailsModel: DoctorDetailsModel = doctorDetailsModel


    private val apiModels: ApiModels
    private val mLocationModel: LocationListModel

    init {
        this.apiModels = apiModels

        mLocationModel = locationModel
    }

    // When showLoader is false, showLoading is skipped, but hideLoading still runs on success and
    // on error. A retry reuses the same showLoader value.
    fun getAllFavorites(getFavouriteRequest: GetFavouriteRequest, showLoader: Boolean) {
        checkViewAttached()
        if (!isViewAttached) {
            return
        }

        if (showLoader) {
            mvpView.showLoading()

        }

        // The subscriber is built with the view's application context, which is read again for the
        // retry popup.
        this.addSubscription(apiModels.getFavourites(getFavouriteRequest).subscribeWith(object : BaseNetworkSubscriber2<GetFavouriteResponse>(mvpView.appContextFromView) {
            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        getAllFavorites(getFavouriteRequest, showLoader)
                    }
                })
            }


            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()

            }

            // When ErrorMessage classifies the error code as an empty favourites list, the view
            // shows its empty state instead of getting the default server-error handling.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                if (ErrorMessage.isFavoriteListEmpty(errorCode)) {
                    mvpView.showEmptyView()
                } else
                    super.onCustomServerError(errorCode, serverMessage, customMessage)
            }

            override fun onNext(response: GetFavouriteResponse) {
                super.onNext(response)
                mvpView.hideLoading()

                // Locations are passed first and providers second, matching the parameter order of
                // showDoctorsAndLocations.
                mvpView.showDoctorsAndLocations(response.location, response.provider)
            }
        }))
    }


    // Deletes a favourite doctor through the doctor-details model. position is not sent to the
    // server; it is only handed back to the view on success.
    fun deleteFavourite(deleteFavouriteDoctorModel: DeleteFavouriteDoctorModel, position: Int) {
        checkViewAttached()
        if (!isViewAttached) {
            return
        }

        mvpView.showLoading()
        this.addSubscription(
                mDoctorDetailsModel?.deleteFavourite(deleteFavouriteDoctorModel)?.subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                deleteFavourite(deleteFavouriteDoctorModel, position)
                            }
                        })
                    }


                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onNext(response: String) {
                        super.onNext(response)
                        mvpView.hideLoading()
                        // The view is told which row was removed before the bus event is sent.
                        mvpView.onFavoriteDoctorDeletedSuccess(position)
                        // 2: doctor favourites changed
                        if (mRxBus != null)
                            mRxBus?.send(FavouritesChangeEvent(2))
                    }
                }))

    }

    // Location overload: id and addressId go to the location model, and position is only echoed to
    // the view. On success, id is forced non-null for the bus event.
    fun deleteFavourite(id: Int?, addressId: Int?, position: Int) {
        checkViewAttached()
        if (!isViewAttached) {
            return
        }

        mvpView.showLoading()

        this.addSubscription(
                mLocationModel?.deleteFavourite(id, addressId)?.subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                deleteFavourite(id, addressId, position)
                            }
                        })
                    }


                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onNext(response: String) {
                        super.onNext(response)
                        mvpView.hideLoading()
                        mvpView.onFavoriteLocationDeletedSuccess(position)
                        if (mRxBus != null)
                            // A per-location event carrying the id and false is sent first,
                            // followed by the general change event.
                            mRxBus?.send(GaltaLiaLocationFavoriteEvent(id!!, false))
                        // 1: location favourites changed
                        if (mRxBus != null)
                            mRxBus?.send(FavouritesChangeEvent(1))
                    }
                }))

    }


}
