/*
 * Shows the final confirmation screen of appointment scheduling and then either books the
 * appointment or sends a guest user on to the next step. createDialog reads the confirmation model
 * from the fragment arguments and fills the bound views with the doctor, hospital, address, date,
 * time, specialities and patient. The confirm button has two paths. A logged-in user's request
 * goes to the presenter, with the loader shown. A guest's reason for the visit is stored and the
 * next fragment is loaded. mBinding, created in onCreateContentView, is the shared state every
 * view update goes through, and createDialog attaches the presenter that onDestroy later detaches.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.FragmentConfirmAppointmentBinding
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.Image
import com.galtalia.app.util.KeyboardUtil
import org.apache.commons.collections4.CollectionUtils
import java.util.Locale

class ConfirmAppointmentFragment : ConfirmSchedulingFragment() {

    /**
     * Set only in onCreateContentView. Most view access uses safe calls, so a null binding
     * silently skips those updates, while the `!!` uses throw instead.
     */
    private var mBinding: FragmentConfirmAppointmentBinding? = null
    /**
     * Read from arguments only when the user is not logged in, and false otherwise. It decides
     * whether a guest's confirm opens ConfirmSchedulingFragment or InsuranceFormFragment.
     */
    private var isEpicExistNotLogin: Boolean = false
    /**
     * Creating [TextWatcher] to listen to reason for visit EditText
     */
    private val mReasonForVisitWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Any pending validation error on the reason field is cleared as soon as the user
            // starts editing it.
            mBinding?.reasonVisit?.error = null
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // The button follows the field's current text, so deleting the last character disables
            // it again and typing one character enables it.
            mBinding?.confirmButton?.isEnabled = ((mBinding?.reasonVisit?.text?.isNotEmpty() == true))
        }
    }

    companion object {

        const val TAG = "ConfirmSchedulingFragment"
        /**
         * createDialog reads the parcelable model under this key, and the guest path forwards the
         * same model under it to ConfirmSchedulingFragment.
         */
        const val KEY_CONFIRMATION_MODEL = "ConfirmAppointmentModel"
        const val KEY_MFROM = "mFrom"

        /**
         * The bundle becomes the arguments as given; createDialog dereferences arguments with
         * `!!`, so the arguments must be non-null by then.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?) = ConfirmAppointmentFragment().apply {
            arguments = bundle
        }

        /**
         * With an empty bundle createDialog finds no model key, so mConfirmAppointmentModel must
         * already be set elsewhere, because it is later dereferenced with `!!`.
         */
        @JvmStatic
        fun newInstance(): ConfirmAppointmentFragment {
            val bundle = Bundle()
            return ConfirmAppointmentFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the returned root is attached by the caller and not by the
        // inflater.
        mBinding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_confirm_appointment,
            container,
            false
        )
        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is rebuilt on every resume from the current login state: logged-in users get
        // a Cancel action, guests get a Back action that restarts scheduling.
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            setToolbar(mBinding!!.root)
        } else {
            setToolbarWithoutLogin(mBinding!!.root)
        }
    }

    /**
     * The patient id falls back to 0 when there is no model. Only name, avatar and colour code are
     * copied into a fresh ProfileDetails before a small, white-bordered image is built into
     * confirmUserProfile.
     */
    private fun setUserAvatar() {
        val profileDetail = ProfileDetails()
        mStateUtils.filterRelatives(
            mConfirmAppointmentModel?.getmPatientDetailsId() ?: 0,
            mGeneralPreferenceHelper2,
            object : AmWellSelectDependentAdapter.CallBacks {
                override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                    profileDetail.firstName = profileDetails.firstName
                    profileDetail.lastName = profileDetails.lastName
                    profileDetail.profileAvatar = profileDetails.profileAvatar
                    profileDetail.profileColorCode = profileDetails.profileColorCode
                    val imageBuilder =
                        Image.ImageBuilder(context, profileDetail).setDrawableSize(Image.Size.SMALL)
                            .setBorderColor(R.color.white)
                    imageBuilder.buildImage(mBinding?.confirmUserProfile)
                }
            })
    }

    override fun createDialog() {
        // The view is attached before anything else so that results of a later scheduleAppointment
        // call can reach this fragment.
        mPresenter.attachView(this)
        arguments!!.apply {
            if (containsKey(KEY_CONFIRMATION_MODEL))
                mConfirmAppointmentModel = getParcelable(KEY_CONFIRMATION_MODEL)
            if (!mGeneralPreferenceHelper2.isLoggedIn && containsKey("notLoginEpicExist"))
                isEpicExistNotLogin = getBoolean("notLoginEpicExist")
        }

        // With no selected address, both address and hospital name become empty strings and not
        // null text.
        var address =
            mConfirmAppointmentModel?.getmSelectedAddress()?.let { getAddress(it) }
                ?: ""
        val hospitalName = mConfirmAppointmentModel?.getmSelectedAddress()?.masterName ?: ""

        val drName = mConfirmAppointmentModel?.getmSelectedDoctor()?.providerFullName ?: ""
        //Get Date formatted
        val mSelectedDate = DateUtil.formatDateTimeWithTimeZone(
            mConfirmAppointmentModel?.getmSelectedTimeSlot()?.actualTime,
            "yyyy-MM-dd'T'HH:mm:ss", "EEEE, MMMM dd, yyyy"
        ).toString()

        // Same source timestamp as the date, formatted with "h:mm a" and lowercased, so for
        // example "3:05 PM" is shown as "3:05 pm".
        val mSelectedTimeSlot = DateUtil.formatDateTimeWithTimeZone(
            mConfirmAppointmentModel?.getmSelectedTimeSlot()?.actualTime,
            "yyyy-MM-dd'T'HH:mm:ss", "h:mm a"
        ).toString().toLowerCase(Locale.getDefault())

        /**
         * Pass the selected time slot's duration with the scheduling request
         */
        mConfirmAppointmentModel!!.getmSchedulingRequest().Duration =
            mConfirmAppointmentModel!!.getmSelectedTimeSlot().duration

        mBinding?.name?.text = drName
        mBinding?.textHospitalName?.text = hospitalName
        mBinding?.address?.text = address
        mBinding?.textDate?.text = mSelectedDate
        mBinding?.textTime?.text = mSelectedTimeSlot


        // Placeholder and error use the same drawable, so a missing photo URL or a failed load
        // both show the doctor placeholder, and no transition animation is played.
        Glide.with(mBinding?.confirmImageProfilePic?.context)
            .load(mConfirmAppointmentModel?.getmSelectedDoctor()?.photoURL)
            .placeholder(R.drawable.doctor_placeholder)
            .error(R.drawable.doctor_placeholder)
            .dontAnimate()
            .into(mBinding?.confirmImageProfilePic?.circularImageViewWithBorder)

        // The text is reset before appending because each step formats the previous text plus the
        // next entry. For example, ["A","B","C","D"] gives "A, B, C" and a single entry gives "A"
        // with no comma. With an empty list the view is left as the layout defines it.
        mBinding?.speciality?.apply {
            mConfirmAppointmentModel?.let {
                it.getmSelectedDoctor()?.let { mSelectedDoctor ->
                    if (CollectionUtils.isNotEmpty(mSelectedDoctor.speciality)) {
                        text = ""
                        visibility = View.VISIBLE
                        // At most three specialities are shown, separated by commas
                        val shownSpecialities = mSelectedDoctor.speciality?.take(3)
                        shownSpecialities?.forEachIndexed { index, speciality ->
                            var spec = speciality
                            // A separator goes after every shown entry except the last.
                            if (shownSpecialities.size - 1 != index) spec += ", "
                            text = String.format("%s%s", text, spec)
                        }
                    }
                }
            }
        }

        if (mGeneralPreferenceHelper2.isLoggedIn) {
            setUserAvatar()
        } else {
            // A guest's name and avatar come from the patient details held by
            // AppointmentSchedulingFactory, with the name built as first name, a space, then last
            // name.
            val epicPatient = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
            mBinding?.patientName?.text = epicPatient.firstName + " " + epicPatient.lastName
            val imageBuilder =
                Image.ImageBuilder(context, AppointmentSchedulingFactory.getInstance().getmPatientDetails())
                    .setDrawableSize(Image.Size.SMALL)
                    .setBorderColor(R.color.white)
            imageBuilder.buildImage(mBinding?.confirmUserProfile)
        }

        if (mGeneralPreferenceHelper2.isLoggedIn) {
            // A logged-in user's label uses only the first name, inserted into
            // R.string.label_patient_name, and a null first name becomes an empty string.
            mStateUtils.filterRelatives(
                mConfirmAppointmentModel?.getmPatientDetailsId() ?: 0,
                mGeneralPreferenceHelper2,
                object : AmWellSelectDependentAdapter.CallBacks {
                    override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                        val userName = profileDetails.firstName
                        val strPatientName = getString(
                            R.string.label_patient_name, userName ?: ""
                        )
                        mBinding?.patientName?.text = strPatientName
                    }
                })
        }

        //Continue the flow when not logged in, otherwise schedule the appointment
        mBinding?.confirmButton?.setOnClickListener {
            // The guest path never calls the presenter. It copies the reason text into both the
            // request and the factory, then navigates and returns before the logged-in branch.
            if (!mGeneralPreferenceHelper2.isLoggedIn) {
                mConfirmAppointmentModel?.getmSchedulingRequest()?.mComments = mBinding?.reasonVisit?.text.toString()
                AppointmentSchedulingFactory.getInstance().setComments(mBinding?.reasonVisit?.text.toString())
                if (isEpicExistNotLogin) {
                    val bundle = Bundle()
                    // The next fragment receives the same model under the same key, so it can read
                    // it the way createDialog does here.
                    bundle.putParcelable(KEY_CONFIRMATION_MODEL, mConfirmAppointmentModel)
                    val confirmSchedulingFragment = ConfirmSchedulingFragment.newInstance(bundle)
                    confirmSchedulingFragment.setTargetFragment(
                        this@ConfirmAppointmentFragment,
                        115
                    )
                    mCallbacks?.getController()?.loadFragment(confirmSchedulingFragment)
                } else {
                    mCallbacks?.getController()?.loadFragment(InsuranceFormFragment.newInstance())
                }
                return@setOnClickListener
            }

            // The logged-in path requires a scheduling request on the model. The open-slots flag
            // is read from the factory at click time, not when the screen was built.
            val mScheduleAppointmentRequest = mConfirmAppointmentModel?.getmSchedulingRequest()!!
            mScheduleAppointmentRequest.IsOpenStotsScheduling =
                AppointmentSchedulingFactory.getInstance().isOpenTimeSlots
            // Care-team requests keep the comments already on the request, since the reason field
            // is hidden for them; all other requests take the typed reason.
            if (mScheduleAppointmentRequest.mScheduleAppointmentWith == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index)
                mScheduleAppointmentRequest.mComments = mConfirmAppointmentModel?.getmSchedulingRequest()?.mComments
            else
                mScheduleAppointmentRequest.mComments = mBinding?.reasonVisit?.text.toString()

            //Show loader while scheduling
            showLoading()
            //Schedule Appointment
            mPresenter.scheduleAppointment(mScheduleAppointmentRequest)
        }

        // For care-team scheduling no reason is required, so the button is enabled up front and
        // the field is hidden. The watcher is added afterwards and only reacts to text changes.
        if (mConfirmAppointmentModel?.getmSchedulingRequest()?.mScheduleAppointmentWith
            == SchedulingConstants.ScheduleAppointmentWith.CARE_TEAM.index
        ) {
            mBinding?.confirmButton?.isEnabled = true
            mBinding?.reasonVisit?.visibility = View.GONE
        }
        mBinding?.reasonVisit?.addTextChangedListener(mReasonForVisitWatcher)

        if (!mGeneralPreferenceHelper2.isLoggedIn) {
            // Guests see a continue label, matching the click handler's navigation in place of
            // immediate scheduling.
            mBinding!!.confirmButton.text = getString(R.string.continue_title)
        }
    }

    private fun setToolbarWithoutLogin(headerView: View) {
        // The guest back action closes this fragment, hides the keyboard from the header view, and
        // restarts the scheduling activity with 105 and no extra data.
        HeaderViewController(headerView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(activity, getString(R.string.schedule_an_appointment))
            .setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
            .setBackText(activity, getString(R.string.lbl_back), View.OnClickListener {
                finishFragment()
                KeyboardUtil.closeKeyboard(headerView)
                startSchedulingActivity(105, null)
            })
    }

    private fun setToolbar(headerView: View) {
        // Drawable 0 leaves the logged-in Cancel text without an icon. Its action only closes the
        // fragment and hides the keyboard.
        HeaderViewController(headerView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(activity, getString(R.string.schedule_an_appointment))
            .setBackTextVisibility(View.VISIBLE)
            .setBackTextDrawableLeft(context, 0)
            .setBackText(activity, getString(R.string.cancel), View.OnClickListener {
                finishFragment()
                KeyboardUtil.closeKeyboard(headerView)
            })
    }

    override fun showLoading() {
        // Navigation is blocked for as long as the loader runs. hideLoading reverses both steps,
        // so the two calls must be made as a pair.
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun onDestroy() {
        // The presenter is detached and told it is destroyed after the base class cleanup,
        // matching the attachView call in createDialog.
        super.onDestroy()
        mPresenter.apply {
            detachView()
            onDestroyed()
        }
    }

    override fun onScheduleAppointmentIfNotLoggedinAndMyChartExistSuccess(scheduleAppointmentResponse: AppointmentDetailRequest) {

    }
}
