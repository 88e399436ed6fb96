/*
 * Shows a list of care-team entries, each row holding two nested lists: the doctor as a one-item
 * list and that doctor's addresses. Each bind builds fresh inner adapters and wires their tap
 * callbacks back into this class. A doctor tap either dials a phone number or fills the shared
 * AppointmentSchedulingFactory instance with provider, practice, time-slot and patient data, then
 * calls onDoctorSelected. An address tap resolves the current patient's profile and calls
 * onAddressSelected. Data arrives only through notifyDataChanged, and the listener should be set
 * before rows are created.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.baseui.view.VerticalDividerItemDecoration
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.util.StringsUtil
import epic.mychart.android.library.api.patient.WPAPIPatientManager
import rx.Observable

class SelectDoctorsForSchedulingRecyclerAdapter(context: Context,
                                                mGeneralPreferenceHelper: GeneralPreferenceHelper)
    : RecyclerView.Adapter<SchedulingMoreViewHolder>() {

    /**
     * onDoctorSelected is not called when a tap ends in a phone dial. onAddressSelected receives
     * the profile's userId, the address masterId as the practice id, and the address id.
     */
    interface OnDoctorSelectListener {
        fun onDoctorSelected(item: CareTeamLocationResponse, isMultiLocation: Boolean)
        fun onAddressSelected(profileId: Int?, practiceId: Int?, addressId: Int?)
    }

    private val mContext: Context
    /**
     * Read when a tap happens, so a later assignment affects taps on existing rows, unlike the
     * copy passed to each holder at creation.
     */
    var mDoctorSelectListener: OnDoctorSelectListener?=null
    private val mGPreferenceHelper: GeneralPreferenceHelper
    /**
     * notifyDataChanged replaces this reference rather than copying the caller's list.
     */
    private var mDoctorsList = ArrayList<CareTeamLocationResponse>()

    /**
     * Each bind overwrites these, so they only point at the adapters of the most recently bound
     * row.
     */
    private var mAdapter: SelectDoctorsLocationRecyclerAdapter? = null
    private var mAdapterList: SelectDoctorsRecyclerAdapter? = null

    init {
        mContext = context
        mGPreferenceHelper = mGeneralPreferenceHelper
    }

    fun setDoctorSelectionListener(onDoctorSelectListener: OnDoctorSelectListener) {
        mDoctorSelectListener = onDoctorSelectListener

    }


    /**
     * The holder gets the listener as it is now, so holders created before
     * setDoctorSelectionListener receive null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulingMoreViewHolder {
        return SchedulingMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_care_team_more_item, parent, false), mDoctorSelectListener)
    }

    override fun getItemCount(): Int {
        return mDoctorsList.size
    }

    override fun onBindViewHolder(holder: SchedulingMoreViewHolder, position: Int) {

        // Both branches render the same two lists. Only the title strings differ between PCP and
        // non-PCP entries.
        if (mDoctorsList[position].isPcp) {
            holder.pcpTitle.text = mContext.getString(R.string.label_mychart_more_pcp_title)
            holder.pcpLocation.text = mContext.getString(R.string.label_mychart_more_pcp_location_title)
            renderDoctorList(holder.doctorList, mDoctorsList[position])
            renderLocationList(holder,holder.doctorLocationList, mDoctorsList[position])
        } else {
            holder.pcpTitle.text = mContext.getString(R.string.label_mychart_more_non_pcp_title)
            holder.pcpLocation.text = mContext.getString(R.string.label_mychart_more_non_pcp_location_title)
            renderDoctorList(holder.doctorList, mDoctorsList[position])
            renderLocationList(holder,holder.doctorLocationList, mDoctorsList[position])
        }


    }

    private fun renderDoctorList(docList: RecyclerView, item: CareTeamLocationResponse?) {

        // The layout manager and adapter are replaced on every bind, because a recycled row can
        // still hold the previous entry's adapter.
        docList.layoutManager = LinearLayoutManager(mContext)
        docList.isNestedScrollingEnabled = false
        val spaceDivider = mContext.resources.getDimension(R.dimen.margin_15).toInt()

        // Without this check, rebinding a recycled RecyclerView would stack another divider each
        // time.
        if (docList.itemDecorationCount == 0) {
            docList.addItemDecoration(VerticalDividerItemDecoration(spaceDivider, true))
        }

        // applicationContext!! throws if the context returns no application context.
        mAdapter = SelectDoctorsLocationRecyclerAdapter(mContext.applicationContext!!)
        docList.adapter = mAdapter
        // The list holds only this entry, so index 0 is the only valid selectedPosition in the
        // callback below.
        val pcpList = ArrayList<CareTeamLocationResponse>()
        pcpList.add(item!!)
        mAdapter?.notifyDataChanged(pcpList)


        mAdapter?.setDoctorSelectionListener(object : SelectDoctorsLocationRecyclerAdapter.OnDoctorSelectListener {
            override fun onDoctorSelected(view: View, selectedPosition: Int) {
                val response: CareTeamLocationResponse = pcpList[selectedPosition]
                // For example, two addresses give true, which skips dialing and the practice
                // prefill in moveToNextScreen. One or zero addresses give false.
                if (response.addresses.size > 1) {
                    moveToNextScreen(response, true)
                } else {

                    moveToNextScreen(response, false)

                }

            }

        })

    }

    /**
     * number!! throws on null, but both callers check for emptiness first. FLAG_ACTIVITY_NEW_TASK
     * lets startActivity work when mContext is not an Activity.
     */
    private fun dialCall(number: String?) {
        val intent = DialIntent(mContext, StringsUtil.formatPhoneNumber(number!!))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mContext.startActivity(intent)
    }

    private fun moveToNextScreen(itemSelected: CareTeamLocationResponse, isMultiSelection: Boolean) {

        // Dialing happens only for phone scheduling with a single location. It uses the first
        // address's first contact, or the doctor's own number when there is no such contact. The
        // early return means onDoctorSelected is not fired on this path.
        if (itemSelected.schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index && !isMultiSelection) {


            // When the first contact exists but its number is empty, nothing is dialed and there
            // is no fallback to the doctor's own number.
            if (itemSelected.addresses.isNotEmpty() && itemSelected.addresses[0].practiceContact.isNotEmpty()) {

                if (!TextUtils.isEmpty(itemSelected.addresses[0].practiceContact[0].number)) {

                    dialCall(itemSelected.addresses[0].practiceContact[0].number)
                }

            } else {
                if (!itemSelected.phoneNumber.isNullOrEmpty()) {

                    dialCall(itemSelected.phoneNumber)

                }
            }
            return
        } else {
            //Online scheduling with Doctors
            val appointmentSchedulingFactory: AppointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()

            appointmentSchedulingFactory.setProviderId(itemSelected.id)

            appointmentSchedulingFactory.startFrom = SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB
            // practiceId and practiceAddressId are assigned only for a single-location
            // online-scheduling entry with at least one address. In every other case this method
            // leaves them untouched.
            if(!isMultiSelection&&SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index==itemSelected.schedulingType&&itemSelected.addresses.isNotEmpty()){
                appointmentSchedulingFactory.practiceId = itemSelected.addresses[0].masterId
                appointmentSchedulingFactory.practiceAddressId = itemSelected.addresses[0].id

            }

            appointmentSchedulingFactory.updateTimeSlotsRequest(SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index, itemSelected.schedulingType, SchedulingConstants.LocationType.EPIC.index, SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index)

            appointmentSchedulingFactory.setProviderDetails(getDoctorFromViewDatum(itemSelected, isMultiSelection))

            // The rx Observable here has no scheduler, so the filter runs synchronously. Any
            // matching patient details are therefore set on the factory before onDoctorSelected
            // fires below.
            val currentPatient = WPAPIPatientManager.getCurrentPatient()

            //filter from relative
            if (currentPatient != null) {
                filterRelatives(currentPatient.accountId, object : AmWellSelectDependentAdapter.CallBacks {
                    override fun onProfileObjectFetch(patientDetails: ProfileDetails) {

                        appointmentSchedulingFactory.setmPatientDetails(patientDetails)
                        appointmentSchedulingFactory.setPatientId(patientDetails.userId)

                    }
                })
            }
        }
        mDoctorSelectListener?.onDoctorSelected(itemSelected, isMultiSelection)
    }

    /**
     * The main profile is placed ahead of its relatives, and every profile whose epicWprId equals
     * wprID is emitted in that order. The callback can therefore run zero, one or several times.
     */
    fun filterRelatives(wprID: String, callBacks: AmWellSelectDependentAdapter.CallBacks?) {
        val userProfile = mGPreferenceHelper.getUserProfile()
        val relatives = mGPreferenceHelper.getUserProfile().relatives
        relatives.add(0, userProfile)
        Observable.from(relatives).filter({ patient -> patient.epicWprId == wprID }).subscribe({ profileDetails -> callBacks?.onProfileObjectFetch(profileDetails) })

    }

    /**
     * item?.schedulingType!! throws when item or its scheduling type is null. The lines after it
     * rely on that to use item without safe calls.
     */
    private fun getDoctorFromViewDatum(item: CareTeamLocationResponse?, isMultiLocation: Boolean): Doctor {

        val doctor = Doctor()
        doctor.id = item?.id
        doctor.providerFullName = item?.providerName
        doctor.setmSchedulingType(item?.schedulingType!!)
        doctor.speciality = item.speciality
        doctor.photoURL = item.photoURL
        // This carries the multi-location flag worked out from the address count in
        // renderDoctorList.
        doctor.isMultiSelect = isMultiLocation

        // The phone number comes only from the first address's first contact and stays unset when
        // there is no such contact.
        if (item.addresses != null && !item.addresses.isEmpty() && item.addresses[0].practiceContact.isNotEmpty()) {
            doctor.phoneNumber = item.addresses[0].practiceContact[0].number
        }

        return doctor

    }

    /**
     * pcpLocation is set to VISIBLE only when there is at least one address. This method never
     * hides it.
     */
    private fun renderLocationList(holder:SchedulingMoreViewHolder,
                                   docList: RecyclerView, item: CareTeamLocationResponse?) {

        docList.layoutManager = LinearLayoutManager(mContext)
        docList.isNestedScrollingEnabled = false
        val spaceDivider = mContext.resources.getDimension(R.dimen.margin_15).toInt()

        if (docList.itemDecorationCount == 0) {
            docList.addItemDecoration(VerticalDividerItemDecoration(spaceDivider, true))
        }

        mAdapterList = SelectDoctorsRecyclerAdapter(mContext.applicationContext!!)
        docList.adapter = mAdapterList
        // The callback indexes this copy, so a tap maps to the addresses as they were at bind
        // time.
        val list: ArrayList<CareTeamLocationResponse.Addresse> = ArrayList(item!!.addresses)
        if (list.isNotEmpty()) {
            holder.pcpLocation.visibility = View.VISIBLE
        }

        mAdapterList?.notifyDataChanged(list)

        mAdapterList?.setDoctorSelectionListener(object : SelectDoctorsRecyclerAdapter.OnDoctorSelectListener {
            override fun onDoctorSelected(view: View, selectedPosition: Int) {
                // Any exception here, such as an index outside the copied list, is printed and the
                // tap is dropped.
                try {
                    if (WPAPIPatientManager.getCurrentPatient() != null) {
                        val currentPatient = WPAPIPatientManager.getCurrentPatient()
                        //filter from relative
                        filterRelatives(currentPatient!!.accountId, object : AmWellSelectDependentAdapter.CallBacks {
                            override fun onProfileObjectFetch(patientDetails: ProfileDetails) {
                                // This runs once for each matching profile, or not at all when no
                                // profile matches the patient's accountId.
                                mDoctorSelectListener?.onAddressSelected(patientDetails.userId, list[selectedPosition].masterId, list[selectedPosition].id)
                            }
                        })

                    } else {
                        // With no current patient, the patient id falls back to whatever the
                        // shared factory already holds.
                        mDoctorSelectListener?.onAddressSelected(AppointmentSchedulingFactory.getInstance().patientId, list[selectedPosition].masterId, list[selectedPosition].id)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
    }
    /**
     * The full list is rebound, which rebuilds every row's inner adapters as the rows come back
     * into view.
     */
    fun notifyDataChanged(doctorsList: ArrayList<CareTeamLocationResponse>) {
        mDoctorsList = doctorsList
        notifyDataSetChanged()
    }
}
