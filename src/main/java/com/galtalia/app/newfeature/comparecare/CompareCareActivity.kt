/*
 * Asks the presenter for a comparison when AbstractLocationActivity reports a location result,
 * with fixed fallback coordinates when there is none, and gives the data to
 * CompareCareRecyclerAdapter. Card clicks come back through CompareCareViewsClickListener.
 * Office-visit choices write the doctor, practice, patient and slot into the
 * AppointmentSchedulingFactory singleton before scheduling starts. The location row opens search,
 * and other clicks go to the presenter. The presenter answers through CompareCareView with data, a
 * visit-type list or a finish request. A sign-in during scheduling is remembered and passed on in
 * this screen's own result.
 */
package com.galtalia.app.newfeature.comparecare

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.R
import com.galtalia.app.baseui.AbstractLocationActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.view.GenericLoadingScreen
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.SearchIntent
import com.galtalia.app.model.entities.AllentownPA
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.comparecare.CompareCareDataModel
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.model.entities.comparecare.CompareCareViewItemData
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.comparecare.adapters.CompareCareRecyclerAdapter
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import javax.inject.Inject

/**
 * "Not feeling well": compares the care available near the user (office visits with the user's
 * doctors, walk-in care, video visits). Booking a slot continues in the scheduling screens; the
 * other choices close this screen with a CompareCareAction for the main screen to carry out.
 */
class CompareCareActivity : AbstractLocationActivity(), CompareCareView,
        CompareCareRecyclerAdapter.CompareCareViewsClickListener {

    @Inject
    lateinit var mStateUtils: StateUtils

    @Inject
    lateinit var mCompareCarePresenter: CompareCarePresenter

    private lateinit var mAdapter: CompareCareRecyclerAdapter
    private var mLoadingScreen: GenericLoadingScreen? = null
    private var mPatient: ProfileDetails? = null
    /**
     * 0 when the extra is missing; then no patient is looked up and mPatient stays null.
     */
    private var mUserId = 0
    /**
     * Set once scheduling reports a sign-in, so a later finishActivityWithIntentResult still
     * reports it.
     */
    private var mSignedIn = false

    companion object {
        const val EXTRA_PATIENT_SELECTED = "PatientSelected"
        const val EXTRA_COMPARE_CARE_ACTION = "CompareCareAction"
        /**
         * Request codes that tell onActivityResult whether search or scheduling answered.
         */
        private const val REQUEST_SEARCH = 223
        private const val REQUEST_SCHEDULING = 105
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mCompareCarePresenter.attachView(this)
        // Label of the location row before any search, set before data arrives so
        // onFetchedCompareCareData has it.
        mCompareCarePresenter.mCloseTo = getString(R.string.current_location)
        mUserId = intent.getIntExtra(EXTRA_PATIENT_SELECTED, 0)
        // The patient lookup runs only when logged in with a patient id. Its callback fills
        // mPatient later; until then, slot clicks start scheduling without fetching visit types.
        if (isLoggedIn() && mUserId != 0) {
            mStateUtils.filterRelatives(mUserId, mGeneralPreferenceHelper, object : AmWellSelectDependentAdapter.CallBacks {
                override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                    mPatient = profileDetails
                }
            })
        }
        HeaderViewController(findViewById(R.id.compare_care_root), HeaderViewController.TOOLBAR_SMALL).beginSmallToolbarInit()
                .setTitle(this, getString(R.string.title_not_feeling_well))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setBackText(this, getString(R.string.lbl_back)) { onBackPressed() }
        mLoadingScreen = findViewById(R.id.generic_loading_screen)
        mAdapter = CompareCareRecyclerAdapter(this, mGeneralPreferenceHelper)
        mAdapter.setViewsClickListener(this)
        findViewById<RecyclerView>(R.id.compare_care_list)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    override fun onDestroy() {
        mCompareCarePresenter.detachView()
        super.onDestroy()
    }

    override fun getLayoutResId(): Int = R.layout.activity_compare_care

    override fun getScreenName(): String = getString(R.string.analytics_screen_compare_care)

    override fun getAppContextFromView(): Context = this

    // Location: without a position the comparison is made for the default town.

    override fun onLocationSuccess(location: Location?) {
        // A null location is handled like a failure: the fallback coordinates are used.
        mCompareCarePresenter.getCompareCare(location ?: AllentownPA.getCoordinates().allentown, mUserId)
    }

    override fun onLocationFailed(throwable: Throwable?) {
        mCompareCarePresenter.getCompareCare(AllentownPA.getCoordinates().allentown, mUserId)
    }

    override fun onLocationPermissionNeverAskedAgain() {
        // Same fallback when permission was permanently refused, so the list still loads.
        mCompareCarePresenter.getCompareCare(AllentownPA.getCoordinates().allentown, mUserId)
    }

    // CompareCareView

    override fun onFetchedCompareCareData(compareCareDataModel: CompareCareDataModel) {
        // Falls back to the current-location label whenever the presenter's mCloseTo is null.
        mAdapter.notifyDataChanged(mCompareCarePresenter.mCloseTo ?: getString(R.string.current_location), compareCareDataModel)
    }

    override fun finishActivityWithIntentResult(viewData: CompareCareGeneralViewData) {
        val data = Intent()
        data.putExtra(EXTRA_COMPARE_CARE_ACTION, viewData)
        // This setResult replaces the one made after a scheduling sign-in, so mSignedIn carries
        // that sign-in forward.
        data.putExtra(SchedulingConstants.ACTION_SIGNED_IN, mSignedIn)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Opens the scheduling screens with the default visit type of the chosen doctor.
     */
    override fun onVisitTypeFetch(response: List<ReasonVisitTypeResponse>, bundle: Bundle) {
        // Takes the type marked default, else the first. For example, [A, B default] gives B and
        // [A, B] gives A; an empty list starts scheduling without visit-type extras.
        val defaultType = response.firstOrNull { it.isDefault } ?: response.firstOrNull()
        if (defaultType != null) {
            bundle.putString("select_visit_ecpicId", defaultType.epicCID)
            bundle.putInt("selected_visit_id", defaultType.id)
            bundle.putString("selected_visit_Text", defaultType.visitType)
        }
        startScheduling(bundle)
    }

    override fun showLoadingWithBounce(isBounce: Boolean) {
        showLoading()
    }

    override fun showLoading() {
        blockScreenNavigation()
        mLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mLoadingScreen?.stop()
    }

    // CompareCareViewsClickListener

    override fun hasPcp(hasPcp: Boolean) {
    }

    override fun onCompareCareViewsClick(view: View, viewData: CompareCareGeneralViewData) {
        // The location row opens search; its answer arrives under REQUEST_SEARCH in
        // onActivityResult.
        if (view.id == R.id.current_location_lv) {
            startActivityForResult(SearchIntent(this), REQUEST_SEARCH)
        } else {
            mCompareCarePresenter.handleClickEvents(view.id, viewData)
        }
    }

    override fun onOfficeVisitTimeSlotClicked(timeSlot: TimeSlot, item: CompareCareViewItemData) {
        // Shared scheduling state is filled first, on both the signed-in and the guest path.
        prepareScheduling(item, timeSlot)
        val patient = mPatient
        // With a known patient, the visit types are fetched first, and onVisitTypeFetch starts
        // scheduling; otherwise scheduling starts at once without the confirmation bundle.
        if (isLoggedIn() && patient != null) {
            val request = ReasonVisitRequest()
            request.mProfileId = patient.userId
            request.mProviderId = item.providerId
            val bundle = Bundle()
            // Confirmation data for the chosen slot and patient goes in the bundle handed to the
            // presenter.
            bundle.putParcelable("ConfirmAppointmentModel", mCompareCarePresenter.getConfirmationModel(timeSlot, item,
                    patient, mCompareCarePresenter.getScheduleAppointmentWith(item)))
            mCompareCarePresenter.getReasonVisitType(request, bundle)
        } else {
            startScheduling(null)
        }
    }

    override fun onOfficeVisitAdditionAvailabilityClick(item: CompareCareViewItemData) {
        // With no slot, prepareScheduling sets selectedTimeSlot to null, clearing a slot left from
        // an earlier choice.
        prepareScheduling(item, null)
        startScheduling(null)
    }

    override fun onOfficeVisitCallClick(phoneNumber: String, item: CompareCareViewItemData) {
        startActivity(DialIntent(this, phoneNumber))
    }

    override fun onOfficeVisitMoreClick(item: CompareCareViewItemData) {
        val viewData = CompareCareGeneralViewData()
        // The location and its label travel with the action, so the main screen can list doctors
        // near the same place.
        viewData.actionType = "OpenDoctorsList"
        viewData.location = mCompareCarePresenter.mCurrentLocation
        viewData.closeTo = mCompareCarePresenter.mCloseTo
        finishActivityWithIntentResult(viewData)
    }

    override fun onOfficeVisitMessageRequestClick(item: CompareCareViewItemData) {
        prepareScheduling(item, null)
        AppointmentSchedulingFactory.getInstance().setIsRequestViaMessage(true)
        startScheduling(null)
    }

    override fun onOfficeVisitCardClicked() {
    }

    override fun onWalkinCardClicked() {
    }

    override fun onWalkinTimeSlotClicked(timeSlot: TimeSlot, item: CompareCareViewItemData) {
        // Both walk-in clicks lead to the same place: the presenter's walk-in handling for that
        // centre.
        openWalkInLocation(item)
    }

    override fun onWalkinAdditionalAvailabilityClick(item: CompareCareViewItemData) {
        openWalkInLocation(item)
    }

    private fun openWalkInLocation(item: CompareCareViewItemData) {
        val viewData = CompareCareGeneralViewData()
        viewData.walkInCareId = item.practiceId
        viewData.walkInCareAddressId = item.practiceAddressId
        // Goes through handleClickEvents with the walk-in container's id, as a tap on that card
        // would, carrying only the centre's practice and address ids.
        mCompareCarePresenter.handleClickEvents(R.id.walk_in_care_container, viewData)
    }

    /**
     * Puts the chosen doctor, practice, patient and slot into the shared scheduling state.
     */
    private fun prepareScheduling(item: CompareCareViewItemData, timeSlot: TimeSlot?) {
        val factory = AppointmentSchedulingFactory.getInstance()
        factory.startFrom = SchedulingConstants.AppointmentStartFrom.COMPARE_CARE
        // Patient fields are set only once the lookup has returned; otherwise the factory keeps
        // whatever patient it held before.
        mPatient?.let {
            factory.patientId = it.userId
            factory.setmPatientDetails(it)
        }
        factory.providerId = item.providerId
        factory.setProviderDetails(mCompareCarePresenter.getDoctorFromViewDatum(item))
        factory.practiceId = item.practiceId
        factory.practiceAddressId = item.practiceAddressId
        factory.practiceDetails = mCompareCarePresenter.getAddressFromViewDatum(item)
        factory.timeSlotRequest.scheduleAppointmentWith = mCompareCarePresenter.getScheduleAppointmentWith(item)
        // Null on the paths without a slot, which clears any slot from an earlier choice.
        factory.selectedTimeSlot = timeSlot
    }

    private fun startScheduling(bundle: Bundle?) {
        // Each caller runs prepareScheduling first, so the factory holds this choice when the
        // intent is made.
        val intent = AppointmentSchedulingFactory.getInstance().makeIntent(this)
        bundle?.let { intent.putExtras(it) }
        startActivityForResult(intent, REQUEST_SCHEDULING)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Falls back to the current location when search returns no place object.
            REQUEST_SEARCH -> mCompareCarePresenter.handleSearchResult(data.getStringExtra("search_query_str"),
                    data.getParcelableExtra("search_query_object") ?: getCurrentLocation(), mUserId)
            // The sign-in is reported at once and remembered, while this screen stays open so the
            // user can keep comparing.
            REQUEST_SCHEDULING -> if (data.getBooleanExtra(SchedulingConstants.ACTION_SIGNED_IN, false)) {
                mSignedIn = true
                setResult(Activity.RESULT_OK, Intent().putExtra(SchedulingConstants.ACTION_SIGNED_IN, true))
            }
        }
    }
}
