/*
 * Drives a location detail screen: it loads one location through the location model, adds or
 * removes that location as a favourite, and fills the shared appointment scheduling factory from a
 * chosen address. Each network call is wrapped in a BaseNetworkSubscriber2 and registered with
 * addSubscription, and results reach the attached LocationDetailView. Favourite changes are
 * announced on both the greenrobot EventBus and the injected RxBus. The stored user profile
 * supplies the zip code when loading and the patient when scheduling. mRxBus is field-injected, so
 * it must be set before a favourite response arrives, or the lateinit access throws.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.LocationDetailRequest
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.event.GaltaLiaLocationFavoriteEvent
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.LocationType
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.ScheduleAppointmentWith
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingTypeScreen
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListModel
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavoriteDeleteEvent
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavouritesChangeEvent
import com.galtalia.app.util.DateUtil
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LocationDetailPresenter @Inject constructor(mGeneralPreferenceHelper: GeneralPreferenceHelper, private val mLocationModel: LocationListModel)
    : BasePresenter<LocationDetailView>() {

    /**
     * Nullable copy of the constructor argument; profile and updateSchedulingFactory treat a null
     * helper as having no user profile.
     */
    private var mGeneralPreferenceHelper: GeneralPreferenceHelper? = null

    init {
        this.mGeneralPreferenceHelper = mGeneralPreferenceHelper
    }

    @Inject
    lateinit var mRxBus: RxBus

    /**
     * Returns at once, with no request sent, when no view is attached.
     */
    fun loadLocation(locationDetailRequest: LocationDetailRequest, showLoading: Boolean) {
        if (mvpView == null)
            return

        if (showLoading) mvpView.showLoading()
        // The zip code is only overwritten when a profile exists; otherwise the request keeps
        // whatever zip code the caller set.
        if (profile != null)
            locationDetailRequest.zipCode = profile?.zipCode
        val calendar = Calendar.getInstance()
        // Stamps the request with the current local time, converted to UTC and formatted to the
        // seconds.
        locationDetailRequest.currentDate = DateUtil.getLocalToUTCDate(calendar.time, "yyyy-MM-dd'T'HH:mm:ss")
        addSubscription(mLocationModel.getLocation(locationDetailRequest).subscribeWith(object : BaseNetworkSubscriber2<GaltaLiaLocation>(mvpView.appContextFromView) {
            // The retry popup calls loadLocation again with the same request object, so that
            // request is stamped with a fresh date before it is sent again.
            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        loadLocation(locationDetailRequest, showLoading)
                    }
                })
            }

            // On failure the loader and the content area are both hidden, so the screen does not
            // show a partly filled location.
            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null)
                    return
                mvpView.hideLoading()
                mvpView.hideContent()
            }

            override fun onNext(location: GaltaLiaLocation) {
                super.onNext(location)
                // The view may have been detached while the request was in flight.
                if (mvpView == null)
                    return
                mvpView.hideLoading()
                mvpView.showGaltaLiaLocation(location)
            }
        }))
    }

    fun addFavourite(id: Int?, addressId: Int?) {
        // mvpView is read here without a view check, unlike loadLocation.
        addSubscription(mLocationModel.addFavourite(id, addressId).subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {

            override fun onNext(str: String) {
                super.onNext(str)
                if (!isViewAttached)
                    return
                // id and addressId must be non-null when the response arrives, or the !! operators
                // throw. The false flag marks an addition; deleteFavourite posts the same event
                // with true.
                EventBus.getDefault().post(FavoriteDeleteEvent(id!!, addressId!!, false))
                mvpView.showFavouriteAdded()
                mRxBus.send(GaltaLiaLocationFavoriteEvent(id!!, true))
                mRxBus.send(FavouritesChangeEvent(1))
                mRxBus.send(FavouritesChangeEvent(3))
            }

            // The empty override means onCustomServerError2 below is the only place that handles
            // server errors for this call.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                // Suppresses the default server error handling
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                super.onCustomServerError2(serverError)
                // A server error with code -309 sends the same view update and events as a
                // successful add. Any other code gets only the base class handling.
                if (serverError != null && serverError.errorCode == -309) {
                    EventBus.getDefault().post(FavoriteDeleteEvent(id!!, addressId!!, false))
                    mvpView.showFavouriteAdded()
                    mRxBus.send(GaltaLiaLocationFavoriteEvent(id!!, true))
                    mRxBus.send(FavouritesChangeEvent(1))
                    mRxBus.send(FavouritesChangeEvent(3))
                }
            }
        }))
    }

    fun deleteFavourite(id: Int?, addressId: Int?) {
        addSubscription(mLocationModel.deleteFavourite(id, addressId).subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {

            // The EventBus event is posted even when the view has gone, but the view update and
            // the RxBus events are sent only while a view is attached.
            override fun onNext(s: String) {
                super.onNext(s)
                EventBus.getDefault().post(FavoriteDeleteEvent(id!!, addressId!!, true))
                if (isViewAttached) {
                    mvpView.showFavouriteRemoved()
                    mRxBus.send(GaltaLiaLocationFavoriteEvent(id!!, false))
                    mRxBus.send(FavouritesChangeEvent(1))
                    mRxBus.send(FavouritesChangeEvent(3))
                }
            }
        }))
    }

    /**
     * Null when either the helper or its stored profile is missing.
     */
    val profile: ProfileDetails?
        get() = if (mGeneralPreferenceHelper != null) mGeneralPreferenceHelper!!.userProfile else null

    /**
     * Common code for all locations
     */
    fun updateSchedulingFactory(address: Address?, timeSlot: TimeSlot?, doctorsList: List<Doctor>?) {
        // Stays 0 unless the EPIC, via-phone, multi-select case below sets it.
        var patientId = 0
        val schedulingFactory = AppointmentSchedulingFactory.getInstance()
        // A null address gives a practice id and a practice address id of 0.
        schedulingFactory.setPracticeId(address?.masterId ?: 0)
        schedulingFactory.practiceAddressId = address?.id ?: 0
        schedulingFactory.practiceDetails = address
        schedulingFactory.setSelectedTimeSlot(timeSlot)
        // Only this combination attaches the logged-in user as the patient, and the user id falls
        // back to 0 when no profile exists.
        if (address != null && address.locationType == LocationType.EPIC.index && address.schedulingType == SchedulingType.VIA_PHONE.index && address.isMultiSelect) {
            patientId = mGeneralPreferenceHelper?.userProfile?.userId ?: 0
            schedulingFactory.patientId = patientId
            schedulingFactory.setmPatientDetails(if (mGeneralPreferenceHelper != null) mGeneralPreferenceHelper!!.userProfile else null)
        }
        val locationType = address?.locationType
        // Picks the time slot request by location type. Any other type, or a null address, leaves
        // the factory's earlier time slot request in place.
        if (locationType != null && locationType == LocationType.EPIC.index) {
            schedulingFactory.updateTimeSlotsRequest(SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_LOCATION.index,
                    SchedulingType.ONLINE_SCHEDULING.index,
                    LocationType.EPIC.index,
                    ScheduleAppointmentWith.FAVOURITE_LOCATION.index)
            // address is non-null here because locationType was read from it. For a single-select
            // EPIC address with doctors [A, B], A becomes the provider and B is ignored.
            if (!address!!.isMultiSelect && !CollectionUtils.isEmpty(doctorsList)) {
                schedulingFactory.providerId = doctorsList?.get(0)?.id ?: 0
                schedulingFactory.setProviderDetails(doctorsList?.get(0))
            }
        } else if (locationType != null && locationType == LocationType.LAB_SERVICES.index) {
            schedulingFactory.updateTimeSlotsRequest(SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_LABS.index,
                    SchedulingType.ONLINE_SCHEDULING.index,
                    LocationType.LAB_SERVICES.index,
                    ScheduleAppointmentWith.FAVOURITE_LOCATION.index)
        } else if (locationType != null && locationType == LocationType.CARE_NOW.index) {
            schedulingFactory.updateTimeSlotsRequest(SchedulingTypeScreen.SCHEDULING_TYPE_WALK_IN_NOW.index,
                    SchedulingType.ONLINE_SCHEDULING.index,
                    LocationType.CARE_NOW.index,
                    ScheduleAppointmentWith.FAVOURITE_LOCATION.index)
        }
    }


}
