/*
 * Shows a list of appointments as cards in a RecyclerView. notifyDataChanged replaces the list,
 * header text and avatar cache, then triggers a rebind. getItemViewType turns each appointment's
 * appointmentOf code into a view type, and onCreateViewHolder inflates a standard card for past
 * and future items or a detailed card for upcoming ones. onBindViewHolder fills each card through
 * the past/future or upcoming binder, and both branch on appointmentType and draw the patient
 * avatar through setUserAvatar. Set the click listener before any holders are created, because
 * each holder receives it when it is built.
 */
package com.galtalia.app.newfeature.appointments.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.appointments.StLukeAppointment
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.viewholders.FutureOrPastViewHolder
import com.galtalia.app.newfeature.appointments.viewholders.UpcomingAppointmentsViewHolder
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil
import java.util.HashMap
import javax.inject.Inject

class AppointmentsRecyclerAdapter @Inject constructor(context: Context,
                                                       generalPreferenceHelper: GeneralPreferenceHelper,
                                                       stateUtils: StateUtils) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    private val mGeneralPreferenceHelper: GeneralPreferenceHelper = generalPreferenceHelper
    private val mStateUtils: StateUtils = stateUtils

    /**
     * Passed into every holder at creation time. Replacing it later does not reach holders that
     * already exist.
     */
    private var mAppointmentClickListener: OnAppointmentClickListener? = null
    /**
     * Public and nullable, but notifyDataChanged and the bind paths use !!, so they assume this is
     * never set to null.
     */
    var mAppointmentsList: ArrayList<StLukeAppointment>? = ArrayList()
    /**
     * Shown only above the first row, and only when that row is a past or future card.
     */
    private var mHeaderName: String? = null
    /**
     * Caches profiles fetched for AmWell consumers, keyed by consumer sourceId. It is emptied on
     * every notifyDataChanged.
     */
    val profileMap = HashMap<String, ProfileDetails>()

    private var mIsUpcomingSupported: Boolean = true

    class ViewType {
        companion object {
            const val PAST = 1
            const val FUTURE = 2
            const val UPCOMING = 3

            // Maps an appointment's "appointmentOf" code (1 past, 2 future, 3 upcoming) to a view type
            fun getViewType(viewType: Int, isUpComingTypeSupported: Boolean): Int {
                // Example: getViewType(3, false) returns FUTURE (2), so the item gets the standard
                // card. Any code other than 1, 2 or 3 also returns FUTURE.
                var mappedViewType: Int
                when (viewType) {
                    1 ->
                        mappedViewType = PAST
                    2 ->
                        mappedViewType = FUTURE
                    3 ->
                        mappedViewType = if (isUpComingTypeSupported) UPCOMING else FUTURE
                    else ->
                        mappedViewType = FUTURE
                }
                return mappedViewType
            }
        }
    }

    fun setOnAppointmentClickListener(listener: OnAppointmentClickListener) {
        mAppointmentClickListener = listener
    }

    /**
     * The flag is read only when view types are computed. Changes show up only after the adapter
     * is notified.
     */
    fun setIfUpcomingTypeSupported(isUpComingTypeSupported: Boolean) {
        mIsUpcomingSupported = isUpComingTypeSupported
    }

    /**
     * PAST, FUTURE and any unknown type all share the standard card and FutureOrPastViewHolder.
     * Only UPCOMING gets the detailed card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        val itemView: View
        when (viewType) {
            ViewType.PAST -> {
                itemView = LayoutInflater.from(mContext).inflate(R.layout.item_appointment_standard_card, parent, false)
                viewHolder = FutureOrPastViewHolder(itemView, mAppointmentClickListener)
            }
            ViewType.FUTURE -> {
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_appointment_standard_card, parent, false)
                viewHolder = FutureOrPastViewHolder(itemView, mAppointmentClickListener)
            }
            ViewType.UPCOMING -> {
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_appointment_detailed_card, parent, false)
                viewHolder = UpcomingAppointmentsViewHolder(itemView, mAppointmentClickListener)
            }
            else -> {
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_appointment_standard_card, parent, false)
                viewHolder = FutureOrPastViewHolder(itemView, mAppointmentClickListener)
            }
        }
        return viewHolder
    }

    /**
     * A null list and an empty list both report zero rows.
     */
    override fun getItemCount(): Int {
        mAppointmentsList?.let {
            if (it.size > 0) return it.size
        }
        return 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Logs every bind with its position and item view.
        Log.i("AppointmentsRecyclerAdapter", "$position : ${viewHolder.itemView}")
        val viewType = viewHolder.itemViewType
        when (viewType) {
            ViewType.PAST, ViewType.FUTURE -> {
                val futureViewHolder = viewHolder as FutureOrPastViewHolder
                // Both branches set the visibility of the header and divider because holders are
                // recycled. A holder that showed the header at row 0 must hide it when it is
                // reused further down. The divider is hidden in every case.
                if (position == 0) {
                    futureViewHolder.mStatesDivider.visibility = View.GONE
                    futureViewHolder.mTextHeaderPast.visibility = View.VISIBLE
                    // A null or empty header hides the header even on row 0.
                    if (TextUtils.isEmpty(mHeaderName)) {
                        futureViewHolder.mTextHeaderPast.visibility = View.GONE
                    } else {
                        futureViewHolder.mTextHeaderPast.text = mHeaderName
                    }
                } else {
                    futureViewHolder.mStatesDivider.visibility = View.GONE
                    futureViewHolder.mTextHeaderPast.visibility = View.GONE
                }
                bindFutureOrPastItemData(futureViewHolder, mAppointmentsList?.get(position)!!)
            }
            ViewType.UPCOMING -> {
                val upcomingViewHolder = viewHolder as UpcomingAppointmentsViewHolder
                // Upcoming cards never show their own header.
                upcomingViewHolder.mTextHeaderUpcoming.visibility = View.GONE
                bindUpcomingItemData(upcomingViewHolder, mAppointmentsList!![position])
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Each appointment must have a non-null appointmentOf, or the !! throws here. The upcoming
        // flag decides whether code 3 becomes UPCOMING or FUTURE.
        return ViewType.getViewType(mAppointmentsList?.get(position)?.appointmentOf!!, mIsUpcomingSupported)
    }

    /**
     * Copies the caller's items into the adapter's own list instead of keeping the caller's list.
     * The profile cache is cleared at the same time so avatars are looked up again.
     * notifyDataSetChanged then rebinds every row with the new header.
     */
    fun notifyDataChanged(appointmentsList: ArrayList<StLukeAppointment>, headerName: String) {
        profileMap.clear()
        mAppointmentsList!!.clear()
        mAppointmentsList!!.addAll(appointmentsList)
        mHeaderName = headerName
        notifyDataSetChanged()
    }

    private fun bindUpcomingItemData(viewHolder: UpcomingAppointmentsViewHolder, appointment: StLukeAppointment) {
        viewHolder.mTextDayOfMonth.text = appointment.appointmentDay
        // Parses appointmentDate with the ISO-like input pattern. Here it writes a month
        // abbreviation and a two-digit day; the next line writes a 12-hour time with an AM/PM
        // marker.
        viewHolder.mTextDateOfMonth.text = DateUtil.formatDateTimeWithTimeZone(appointment.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd")
        viewHolder.mTextTime.text = DateUtil.formatDateTimeWithTimeZone(appointment.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
        viewHolder.mPatientName.text = StringsUtil.capitalizeFirstLetter(StringsUtil.getFirstName(appointment.userName))
        // The visit-type line is hidden when the text is null or empty, so the row takes up no
        // space.
        if (!TextUtils.isEmpty(appointment.visitType)) {
            viewHolder.mTextVisitType.visibility = View.VISIBLE
            viewHolder.mTextVisitType.text = appointment.visitType
        } else {
            viewHolder.mTextVisitType.visibility = View.GONE
        }
        setUserAvatar(appointment, viewHolder.mPatientImage)
        // All action buttons are reset to GONE first so a recycled card does not keep the previous
        // row's buttons. After that, at most one of e-check-in or questionnaire is shown, and
        // e-check-in wins when both are available.
        viewHolder.mButtonStartVideoVisit.visibility = View.GONE
        viewHolder.mButtonEcheckIn.visibility = View.GONE
        viewHolder.mButtonQuestionnaire.visibility = View.GONE
        viewHolder.mButtonDivider.visibility = View.GONE
        viewHolder.mButtonCancel.visibility = View.GONE
        if (appointment.isECheckinAvailable) {
            viewHolder.mButtonDivider.visibility = View.VISIBLE
            viewHolder.mButtonEcheckIn.visibility = View.VISIBLE
        } else if (appointment.isQuestionnaireAvailable) {
            viewHolder.mButtonDivider.visibility = View.VISIBLE
            viewHolder.mButtonQuestionnaire.visibility = View.VISIBLE
        }
        when (appointment.appointmentType) {
            // For lab services and care-now cards, the location image is always visible.
            // Glide.clear cancels any load still pending on the recycled view before the
            // placeholder is set. The hospital name is rendered from HTML, and cancel is always
            // offered.
            SchedulingConstants.LocationType.LAB_SERVICES.index, SchedulingConstants.LocationType.CARE_NOW.index -> {
                viewHolder.mImageLocation.visibility = View.VISIBLE
                if (appointment.hospitalImageUrl != null) {
                    loadHospitalImage(appointment.hospitalImageUrl, viewHolder.mImageLocation)
                } else {
                    Glide.clear(viewHolder.mImageLocation)
                    viewHolder.mImageLocation.setImageResource(R.drawable.location_placeholder)
                }
                viewHolder.mTextDoctorName.text = StringsUtil.fromHtml(appointment.hospitalName)
                // Removes any compound drawables from the doctor line.
                viewHolder.mTextDoctorName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewHolder.mTextLocationName.visibility = View.GONE
                viewHolder.mButtonCancel.visibility = View.VISIBLE
            }

            // EPIC cards show the provider as the main name and the hospital as the location line.
            // Cancel follows isCancelAllowed.
            SchedulingConstants.LocationType.EPIC.index -> {
                viewHolder.mImageLocation.visibility = View.VISIBLE
                if (appointment.hospitalImageUrl != null) {
                    loadHospitalImage(appointment.hospitalImageUrl, viewHolder.mImageLocation)
                }
                viewHolder.mTextDoctorName.text = appointment.providerName
                viewHolder.mTextDoctorName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewHolder.mTextLocationName.visibility = View.VISIBLE
                viewHolder.mTextLocationName.text = StringsUtil.fromHtml(appointment.hospitalName)
                if (appointment.isCancelAllowed) {
                    viewHolder.mButtonCancel.visibility = View.VISIBLE
                } else {
                    viewHolder.mButtonCancel.visibility = View.GONE
                }
            }
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * The comparison is exact and case-sensitive: true only for disposition "Scheduled" together
     * with check-in status "ON_TIME".
     */
    private fun isCurrentAppointment(disposition: String, checkInStatus: String): Boolean {
        return "Scheduled" == disposition && "ON_TIME" == checkInStatus

    }

    private fun bindFutureOrPastItemData(viewHolder: FutureOrPastViewHolder, appointment: StLukeAppointment) {
        viewHolder.mTextDayOfMonth.text = appointment.appointmentDay
        viewHolder.mTextDateOfMonth.text = DateUtil.formatDateTimeWithTimeZone(appointment.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss", "MMM dd")
        viewHolder.mTextTime.text = DateUtil.formatDateTimeWithTimeZone(appointment.appointmentDate, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
        viewHolder.mTextPatientName.text = StringsUtil.capitalizeFirstLetter(StringsUtil.getFirstName(appointment.userName))
        setUserAvatar(appointment, viewHolder.mImagePatient)
        // The doctor line shows the hospital name for lab and care-now cards, with the visit type
        // below it. EPIC cards show the provider name with the hospital below it.
        when (appointment.appointmentType) {
            SchedulingConstants.LocationType.LAB_SERVICES.index, SchedulingConstants.LocationType.CARE_NOW.index -> {
                viewHolder.mTextDoctorName.text = StringsUtil.fromHtml(appointment.hospitalName)
                viewHolder.mTextDoctorName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewHolder.mTextLocationName.text = appointment.visitType
            }

            SchedulingConstants.LocationType.EPIC.index -> {
                viewHolder.mTextDoctorName.text = appointment.providerName
                viewHolder.mTextDoctorName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                viewHolder.mTextLocationName.text = StringsUtil.fromHtml(appointment.hospitalName)
            }
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Loads the image as a bitmap with no fade-in, center-cropped into the view. The location
     * placeholder appears while loading and again if the load fails.
     */
    private fun loadHospitalImage(url: String, view: AppCompatImageView) {
        Glide.with(this.mContext)
                .load(url)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder)
                .centerCrop()
                .into(view)
    }

    /**
     * Has two paths. AmWell appointments resolve a consumer profile by sourceId. All other
     * appointments build a profile from fields on the appointment itself.
     */
    private fun setUserAvatar(stLukeAppointment: StLukeAppointment, imageView: View) {

        if (stLukeAppointment.amWellAppointment != null) {
            // An image built from the consumer's full name is drawn right away. Any profile found
            // later draws over it.
            val sourceId = stLukeAppointment.amWellAppointment.consumer.sourceId
            val fullName = stLukeAppointment.amWellAppointment.consumer.fullName
            (Image.ImageBuilder(mContext, fullName, "")
                    .setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow)).buildImage(imageView)
            if (TextUtils.isEmpty(sourceId)) {

                (Image.ImageBuilder(mContext, fullName, "")
                        .setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow)).buildImage(imageView)
            } else {
                // A cached profile is reused, so the lookup runs at most once per sourceId between
                // data changes.
                if (profileMap.containsKey(sourceId)) {
                    val profileDetails = profileMap.get(sourceId)
                    profileDetails?.let {
                        (Image.ImageBuilder(mContext, profileDetails).setName(fullName)
                                .setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow)).buildImage(imageView)

                    }
                } else {
                    try {
                        // sourceId.toInt() throws for a non-numeric id. The catch below then falls
                        // back to the image built from the full name.
                        mStateUtils.filterRelatives(sourceId.toInt(), mGeneralPreferenceHelper, object : AmWellSelectDependentAdapter.CallBacks {
                            override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                                // The fetched profile is cached and drawn only when its userId
                                // matches this appointment's consumer sourceId.
                                if (stLukeAppointment.amWellAppointment.consumer.sourceId == profileDetails.userId.toString()) {
                                    profileMap.put(stLukeAppointment.amWellAppointment.consumer.sourceId, profileDetails)
                                    (Image.ImageBuilder(mContext, profileDetails).setName(fullName)
                                            .setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow)).buildImage(imageView)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (Image.ImageBuilder(mContext, fullName, "")
                                .setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow)).buildImage(imageView)
                    }
                }
            }
        } else {
            // The first two space-separated parts of userName become the first and last name; for
            // example, "A B" gives first "A" and last "B". A name with no space leaves both unset.
            // This path uses the SMALL avatar size, while the AmWell path uses BIG.
            val profileDetail = ProfileDetails()
            val userName = stLukeAppointment.userName
            if (userName != null) {
                if (userName.contains(" ")) {
                    profileDetail.firstName = userName.split(" ")[0]
                    profileDetail.lastName = userName.split(" ")[1]
                }
            }
            profileDetail.profileAvatar = stLukeAppointment.profileAvatar
            profileDetail.profileColorCode = stLukeAppointment.profileColorCode
            (Image.ImageBuilder(this.mContext, profileDetail).setDrawableSize(Image.Size.SMALL).setBorderColor(R.color.yellow)).buildImage(imageView)
        }
    }

    /**
     * Given to each holder at creation. Callbacks report the clicked position and the view that
     * was tapped.
     */
    interface OnAppointmentClickListener {
        fun onAppointmentClick(position: Int, view: View)
    }
}
