/*
 * Shows the signed-in user's favourite doctors and locations in two lists, loading them through an
 * injected presenter that reports back through the MyFavoriteView callbacks. On view creation it
 * builds one adapter per list, reads the host's current location, requests the favourites for that
 * location and subscribes to the event bus for favourite changes. Row clicks open the doctor or
 * location detail screen after a short delay. Delete clicks ask for confirmation, then ask the
 * presenter to remove the item, and its success callbacks remove the row from the matching
 * adapter. The bus subscription is released with the view, and the presenter is detached in
 * onDestroy.
 */
package com.galtalia.app.newfeature.profiles.favorite

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentMyFavoriteBinding
import com.galtalia.app.model.entities.DeleteFavouriteDoctorModel
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.GetFavouriteRequest
import com.galtalia.app.model.entities.LocationDetailRequest
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.event.LocationUpdateEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment
import com.galtalia.app.newfeature.findcare.locationlisting.locationdetail.LocationDetailFragment
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavouritesChangeEvent
import com.galtalia.app.newfeature.home.HomeEnum
import org.apache.commons.collections4.CollectionUtils
import rx.Subscription
import javax.inject.Inject

class MyFavoritesFragment : BaseFragment(), MyFavoriteView, MyFavoritesAdapter.OnDeleteClickListener {

    /**
     * Host activity, cast in onAttach; several paths dereference it with !!, so the fragment must
     * live in a DashboardCallback host.
     */
    private var mCallbacks: DashboardCallback? = null

    private var mFragmentMyFavoriteBinding: FragmentMyFavoriteBinding? = null
    private var mFavoriteDoctorAdapter: MyFavoritesAdapter? = null
    private var mFavoriteLocationAdapter: MyFavoritesAdapter? = null

    /**
     * Last known device location; while it is null, every request built here sends 0.0 for both
     * latitude and longitude.
     */
    private var mCurrentLocation: Location? = null

    @Inject
    lateinit var mRxBus: RxBus

    /**
     * Event bus subscription, created only when the user is logged in, so it may stay null.
     */
    private var mSubscriptionFavourite: Subscription? = null
    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_my_favorites)
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): BaseFragment {
            val fragment = MyFavoritesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement DashboardCallback.
        mCallbacks = context as DashboardCallback
    }

    @Inject
    lateinit var myFavoritePresenter: MyFavoritePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateContentView uses myFavoritePresenter;
        // otherwise the lateinit access would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mFragmentMyFavoriteBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_my_favorite, container, false)
        // Attached here so the presenter can call back into this view; the matching detachView
        // runs in onDestroy.
        myFavoritePresenter.attachView(this)
        return mFragmentMyFavoriteBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFavoriteDoctorAdapter = MyFavoritesAdapter(context!!, ArrayList<Any>(), object : BindingItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any?) {
                // Opens the doctor screen 300 ms after the tap; the clicked item is cast to
                // Doctor, so this adapter must only hold doctors.
                Handler().postDelayed({ openProviderDetails(item as Doctor) }, 300)
            }
        })
        // Both adapters report deletes to this fragment, and onRemoveFavorite tells them apart by
        // the item's type.
        mFavoriteDoctorAdapter?.setOnDeleteClickListener(this)
        mFragmentMyFavoriteBinding?.doctorsFavoriteList?.layoutManager = LinearLayoutManager(context)
        mFragmentMyFavoriteBinding?.doctorsFavoriteList?.adapter = mFavoriteDoctorAdapter



        mFavoriteLocationAdapter = MyFavoritesAdapter(context!!, ArrayList<Any>(), object : BindingItemClickListener<Any> {
            override fun onItemClick(position: Int, item: Any?) {
                Handler().postDelayed({ openLocationDetail(item as GaltaLiaLocation) }, 300)
            }
        })
        mFavoriteLocationAdapter?.setOnDeleteClickListener(this)
        mFragmentMyFavoriteBinding?.locationFavoriteList?.layoutManager = LinearLayoutManager(context)
        mFragmentMyFavoriteBinding?.locationFavoriteList?.adapter = mFavoriteLocationAdapter


        // Read before the first request so that it carries the host's location rather than the 0.0
        // fallback.
        mCurrentLocation = mCallbacks!!.currentLocation

        callFavoriteApi()

        subscribeForAllFavouriteChange()
    }

    /**
     * Picks one of four layouts. Both lists empty shows the empty view. One list empty hides that
     * section and fills only the other adapter. Both present fills both adapters. For example, 0
     * locations and 2 doctors hides the location container and adds the 2 doctors. The casts
     * require ArrayList instances and throw ClassCastException for any other List implementation.
     */
    override fun showDoctorsAndLocations(location: List<GaltaLiaLocation>, doctor: List<Doctor>) {

        if (CollectionUtils.isEmpty(location) && CollectionUtils.isEmpty(doctor)) {
            showEmptyView()
        } else

        if (CollectionUtils.isEmpty(location)) {
            //location list is empty
            mFragmentMyFavoriteBinding?.locationFavoriteContainer?.visibility = View.GONE

            mFragmentMyFavoriteBinding?.doctorsFavoriteContainer?.visibility = View.VISIBLE
            mFavoriteDoctorAdapter?.addDoctors(doctor as ArrayList<Doctor>)
        } else if (CollectionUtils.isEmpty(doctor)) {

            mFragmentMyFavoriteBinding?.doctorsFavoriteContainer?.visibility = View.GONE

            mFragmentMyFavoriteBinding?.locationFavoriteContainer?.visibility = View.VISIBLE
            mFavoriteLocationAdapter?.addLocations(location as ArrayList<GaltaLiaLocation>)

        } else {
            mFragmentMyFavoriteBinding?.doctorsFavoriteContainer?.visibility = View.VISIBLE
            mFragmentMyFavoriteBinding?.locationFavoriteContainer?.visibility = View.VISIBLE
            mFavoriteDoctorAdapter?.addDoctors(doctor as ArrayList<Doctor>)
            mFavoriteLocationAdapter?.addLocations(location as ArrayList<GaltaLiaLocation>)
        }
    }

    override fun getAppContextFromView(): Context {
        // Throws NullPointerException once the fragment is no longer attached to an activity.
        return if (activity != null) activity!!.applicationContext else throw NullPointerException()
    }

    override fun showLoading() {
        mFragmentMyFavoriteBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        mFragmentMyFavoriteBinding?.genericLoadingScreen?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field after unsubscribing means the check in onDestroy finds nothing left to
        // release.
        mSubscriptionFavourite?.unsubscribe()
        mSubscriptionFavourite = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mSubscriptionFavourite != null) {
            mSubscriptionFavourite!!.unsubscribe()
        }
        // The presenter is detached first, then told it is being destroyed.
        myFavoritePresenter.detachView()
        myFavoritePresenter.onDestroyed()
    }

    /**
     * Shows a confirmation dialog; only the positive button acts. pos is handed to the presenter,
     * which passes it back in the matching success callback so the right row is removed.
     */
    override fun onRemoveFavorite(item: Any?, pos: Int) {
        val baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.title_favorite_delete), getString(R.string.favorite_delete_msg), getString(R.string.label_remove), getString(R.string.cancel))
        baseDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, action: String) {
                if (item is Doctor) {
                    // Doctors are deleted through a DeleteFavouriteDoctorModel built from the
                    // doctor id and the fixed value 3.
                    val deleteFavourite = DeleteFavouriteDoctorModel(item.id, 3)
                    myFavoritePresenter.deleteFavourite(deleteFavourite, pos)
                } else if (item is GaltaLiaLocation) {
                    // Locations are deleted by location id plus the id of the first address; a
                    // null or empty address list throws here.
                    myFavoritePresenter.deleteFavourite(item.id, item.address!![0].id, pos)
                }
            }
        })
        baseDialogFragment.setNegativeListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, action: String) {
                //Negative not required
            }
        })
        baseDialogFragment.show(fragmentManager)
    }

    override fun showEmptyView() {
        mFragmentMyFavoriteBinding?.noFavouriteLocationDoctors?.root?.visibility = View.VISIBLE
        mFragmentMyFavoriteBinding?.locationFavoriteContainer?.visibility = View.GONE
        mFragmentMyFavoriteBinding?.doctorsFavoriteContainer?.visibility = View.GONE
        // The empty state's button sends the user to the find-locations screen through the host.
        mFragmentMyFavoriteBinding?.noFavouriteLocationDoctors?.goToFindCare?.setOnClickListener({ view: View? -> mCallbacks!!.navigateTo(HomeEnum.FIND_LOCATIONS) })
    }


    private fun subscribeForAllFavouriteChange() {
        if (isLoggedIn()) {
            // Every bus event reaches this subscriber, but only favourite-change events with a
            // change type of 3 trigger a reload.
            mSubscriptionFavourite = mRxBus.toObserverable()
                    .subscribe { event ->
                        run {
                            if (event is FavouritesChangeEvent) {
                                // reload the favourites when a change of type 3 is posted
                                if (event.changeType == 3) {
                                    callFavoriteApi()
                                }
                            }
                        }
                    }
        }
    }

    /**
     * A null event or location clears the stored location, so the reload then sends 0.0
     * coordinates.
     */
    override fun locationUpdateEvent(event: LocationUpdateEvent?) {
        mCurrentLocation = event?.location
        callFavoriteApi()
    }

    private fun callFavoriteApi() {
        if (!isLoggedIn()) {
            return
        }
        // Hides the empty view before each load, because the non-empty branches of
        // showDoctorsAndLocations never hide it themselves.
        mFragmentMyFavoriteBinding?.noFavouriteLocationDoctors?.root?.visibility = View.GONE
        val request = GetFavouriteRequest()
        // The elvis fallback sends (0.0, 0.0) when no location is known yet.
        request.latitude = mCurrentLocation?.latitude ?: 0.0
        request.longitude = mCurrentLocation?.longitude ?: 0.0
        myFavoritePresenter.getAllFavorites(request, false)
    }

    /***
     * Opens the details screen of the given doctor.
     *
     * @param doctor the favourite doctor that was clicked
     */
    internal fun openProviderDetails(doctor: Doctor?) {
        // Records find-doctor as the scheduling start point before the details screen opens.
        AppointmentSchedulingFactory.getInstance().setStartFrom(SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR)
        val bundle = Bundle()
        // Copies the stored coordinates into a new "gps" Location, using the same 0.0 fallback, so
        // the details screen gets a non-null location.
        val location = Location("gps")
        location.latitude = mCurrentLocation?.latitude ?: 0.0
        location.longitude = mCurrentLocation?.longitude ?: 0.0
        bundle.putParcelable("location", location)
        bundle.putParcelable("doctor_detail", doctor)
        bundle.putString("close_to", "")
        mCallbacks?.controller?.loadFragment(DoctorDetailsFragment.newInstance(bundle))
    }

    internal fun openLocationDetail(galtaLiaLocation: GaltaLiaLocation) {
        val request = LocationDetailRequest()
        request.id = galtaLiaLocation.id
        request.latitude = mCurrentLocation?.latitude ?: 0.0
        request.longitude = mCurrentLocation?.longitude ?: 0.0
        request.closeTo = ""
        // The address id is set only when an address exists; the first address's id must then be
        // non-null, or !! throws.
        if (!CollectionUtils.isEmpty(galtaLiaLocation.address)) {
            request.addressId = galtaLiaLocation.address!![0].id!!
        }
        mCallbacks?.controller?.loadFragment(LocationDetailFragment.newInstance(request))
    }


    /**
     * Reloads from the server; if both lists come back empty, showDoctorsAndLocations switches to
     * the empty view.
     */
    override fun onAllItemsRemoved() {
        callFavoriteApi()
    }

    override fun onFavoriteLocationDeletedSuccess(position: Int) {
        // Removes the row at the position passed back by the presenter; the boolean passed is true
        // for the location list and false for the doctor list.
        mFavoriteLocationAdapter?.deleteItemFromIndex(position, true)
    }

    override fun onFavoriteDoctorDeletedSuccess(position: Int) {
        mFavoriteDoctorAdapter?.deleteItemFromIndex(position, false)
    }

}
