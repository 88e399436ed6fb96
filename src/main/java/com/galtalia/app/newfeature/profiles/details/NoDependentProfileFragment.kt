/*
 * Shows one profile's details and offers actions to link a chart, share a referral code, add a new
 * profile, or delete the shown profile. The ProfileDetails comes from the fragment arguments.
 * onViewCreated attaches the injected presenter and passes the profile to setData, which binds it
 * and, in a posted callback, fills the status, phone and address views and wires the buttons.
 * Deletion goes through a confirmation dialog to the presenter; the loading, success and error
 * methods are the view callbacks it can invoke. A finished add comes back through
 * onActivityResult, where the request code picks between an RxBus event and the parent listener,
 * which is cleared in onDestroy.
 */
package com.galtalia.app.newfeature.profiles.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentNoDependentProfileBinding
import com.galtalia.app.intent.AddNewDependentIntent
import com.galtalia.app.intent.LinkMyHealthChartIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.event.DeleteProfileEvent
import com.galtalia.app.model.event.ProfileAddEvent
import com.galtalia.app.newfeature.profiles.sharereferralcode.ShareReferralCodeActivity
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.ErrorController
import com.galtalia.app.util.StringsUtil

import javax.inject.Inject

class NoDependentProfileFragment : BaseFragment(), NoDependentProfileView {

    /**
     * Callback to the parent, fired only after a successful add in the multiple-profile flow.
     */
    interface OnNotifyParentFragmentListener {
        fun onNotify()
    }

    /**
     * Held only in this field, not in the arguments bundle; set by getInstance or the setter and
     * nulled in onDestroy.
     */
    private var mOnNotifyParentFragmentListener: OnNotifyParentFragmentListener? = null

    @Inject
    lateinit var mPresenter: NoDependentProfilePresenter
    private var mBinding: FragmentNoDependentProfileBinding? = null


    companion object {
        const val IS_USER_PROFILE_SINGLE_KEY = "is_user_profile_single_key"
        const val PROFILE_DETAILS_KEY = "profile_details_key"
        /**
         * Compared as a Long with getUserRelationshipId(): 1 takes the owner branch in
         * createOrRefreshUI, any other value the dependent branch.
         */
        const val PROFILE_OWNER_ID = 1
        /**
         * onActivityResult checks only for 333; every other request code with RESULT_OK is handled
         * as the multiple-profile flow.
         */
        const val SINGLE_PROFILE_REQUEST_CODE = 333
        const val MULTIPLE_PROFILE_REQUEST_CODE = 335


        /**
         * Stores the bundle as arguments, which must hold a ProfileDetails under
         * PROFILE_DETAILS_KEY or onViewCreated throws.
         */
        @JvmStatic
        fun getInstance(bundle: Bundle, onNotifyParentFragmentListener: OnNotifyParentFragmentListener?): NoDependentProfileFragment {
            val fragment = NoDependentProfileFragment()
            fragment.arguments = bundle
            fragment.setOnNotifyParentFragmentListener(onNotifyParentFragmentListener)
            return fragment
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_profile_details_no_dependent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here so mPresenter is set before onViewCreated attaches the view.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container and binds; the !! on the next line throws if
        // binding returns null.
        mBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.fragment_no_dependent_profile, container, false))
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)

        val args = arguments
        // A missing arguments bundle or missing profile throws immediately instead of showing an
        // empty screen.
        val profileDetails = args?.getParcelable<ProfileDetails>(PROFILE_DETAILS_KEY) ?: throw NullPointerException()

        setData(profileDetails)
    }

    fun setData(profileDetail: ProfileDetails) {
        // The profile is handed to the included binding at once, while the view tweaks and
        // listeners below wait for the posted runnable.
        mBinding?.viewUserProfileDetails?.setUser(profileDetail)

        // Runs after the current main-thread message finishes; if the binding is null by then, the
        // next line throws.
        Handler().post({
            val profileDetailsBinding = mBinding?.viewUserProfileDetails ?: throw NullPointerException()

            // populate UI with Profile details
            createOrRefreshUI(profileDetail)

            profileDetailsBinding.linkMyChart.setOnClickListener {
                openLinkMyChartScreen()
            }

            profileDetailsBinding.shareButton.setOnClickListener {
                openSharingActivity()
            }

            profileDetailsBinding.addNewProfile.setOnClickListener {
                // Both branches build the same intent, so the request code alone tells
                // onActivityResult which flow finished; with no arguments the multiple-profile
                // code is used.
                if (arguments != null && arguments!!.getBoolean(IS_USER_PROFILE_SINGLE_KEY)) {
                    // start Add new Profile activity in SINGLE_PROFILE_REQUEST_CODE
                    startActivityForResult(AddNewDependentIntent(context, true), SINGLE_PROFILE_REQUEST_CODE)
                } else {
                    // start Add new Profile activity in MULTIPLE_PROFILE_REQUEST_CODE
                    startActivityForResult(AddNewDependentIntent(context, true), MULTIPLE_PROFILE_REQUEST_CODE)
                }
            }

            profileDetailsBinding.deleteProfile.setOnClickListener {
                showDeleteProfileDialog(profileDetail)
            }
        })
    }

    internal fun createOrRefreshUI(profileDetail: ProfileDetails) {
        val profileDetailsBinding = mBinding?.viewUserProfileDetails ?: throw NullPointerException()

        // Example: relationship id 2 with isLinkedToProxy true shows the access label plus a grey
        // link icon and the phone rows; id 1 goes to the owner branch.
        if (profileDetail.getUserRelationshipId() != PROFILE_OWNER_ID.toLong()) {
            // "DEPENDENT access" profile
            if (profileDetail.isLinkedToProxy) {
                // When an expiration exists it is reformatted from yyyy-MM-dd'T'HH:mm:ss to
                // MM/dd/yy and inserted as "until <date>."; otherwise an empty string is inserted.
                if (!TextUtils.isEmpty(profileDetail.getExpirationDate())) {
                    profileDetailsBinding.textMyChartStatus.text = getString(R.string.label_dependent_mychart_access, "until " + DateUtil.formatDateTime(profileDetail.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yy") + ".")
                } else {
                    profileDetailsBinding.textMyChartStatus.text = getString(R.string.label_dependent_mychart_access, "")
                }
                profileDetailsBinding.textMyChartStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chart_link_grey, 0)
                setPhoneNumberText(profileDetail)
            } else {
                // Unlinked dependents get the denied label with no icon, and setPhoneNumberText is
                // not called, so phone rows keep their previous state.
                profileDetailsBinding.textMyChartStatus.text = getString(R.string.label_dependent_access_denied)
                profileDetailsBinding.textMyChartStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            // An owner without a chart user id has the status icon cleared and no phone rows
            // filled.
            if (TextUtils.isEmpty(profileDetail.getMyChartUserId())) {
                profileDetailsBinding.textMyChartStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // "OWNER access rights" profile
            if (!TextUtils.isEmpty(profileDetail.getMyChartUserId())) {
                setPhoneNumberText(profileDetail)
            }
        }
        // The address row is toggled in both directions on every call, so a refresh can show or
        // hide it.
        if (TextUtils.isEmpty(profileDetail.getAddress())) {
            profileDetailsBinding.address1.visibility = View.GONE
        } else {
            profileDetailsBinding.address1.visibility = View.VISIBLE
        }
    }

    internal fun showDeleteProfileDialog(profileDetails: ProfileDetails?) {
        // The title is formatted with the profile's first name; the message and button labels are
        // fixed strings.
        val baseDialogFragment = BaseDialogFragment.newInstance(getString(R.string.delete_dependent_account_alert, profileDetails?.firstName),
                getString(R.string.delete_dependent_account_msg),
                getString(R.string.delete),
                getString(R.string.cancel))

        baseDialogFragment.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
            override fun onDialogButtonClick(dialog: AppCompatDialogFragment, text: String) {
                // Only the positive button triggers deletion; a null profile throws here rather
                // than sending a request.
                mPresenter.deletePatientProfile(profileDetails ?: throw NullPointerException())
            }
        })

        baseDialogFragment.show(supportFragmentManager)
    }

    /**
     * Leaves the screen first, then broadcasts DeleteProfileEvent so other subscribers can react
     * to the removal.
     */
    override fun onProfileDeleteSuccess() {
        activity?.onBackPressed()
        mRxBus2.send(DeleteProfileEvent())
    }

    override fun showServerError(serverError: ServerError) {
        // The callback body is empty, so error-dialog actions cause no further work in this
        // fragment.
        ErrorController.showError(activity, serverError, object : ErrorController.Callbacks {
            override fun onCall(it: ErrorController.Type) {
            }
        })
    }

    override fun getAppContextFromView(): Context {
        return activity ?: throw NullPointerException()
    }

    /**
     * Pairs with showLoading: navigation is unblocked and the loading animation stopped.
     */
    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    /**
     * Blocks navigation while a request such as deletion is running, in addition to starting the
     * loading animation.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    internal fun openLinkMyChartScreen() {
        // Nothing starts when the fragment has no context, for example after detaching.
        context?.let { startActivity(LinkMyHealthChartIntent(it,false, false)) }
    }

    internal fun openSharingActivity() {
        activity?.let {
            startActivity(Intent(it, ShareReferralCodeActivity::class.java))
        }
    }

    /**
     * Fills home, cell and work rows; each row is made visible and set only when its number is
     * non-empty, and only the home row is explicitly hidden otherwise.
     */
    private fun setPhoneNumberText(profileDetail: ProfileDetails) {
        val profileDetailsBinding = mBinding?.viewUserProfileDetails ?: throw NullPointerException()

        if (!TextUtils.isEmpty(profileDetail.homePhoneNumber)) {
            profileDetailsBinding.textHomeNumber.visibility = View.VISIBLE
            // The label string receives the row name, the optional preferred marker and the number
            // formatted by StringsUtil, in that order.
            profileDetailsBinding.textHomeNumber.text = getString(
                    R.string.phone_number_label,
                    getString(
                            com.galtalia.app.R.string.menu_navigation_label_home
                    ),
                    checkAndGetPreferredPhoneString(
                            profileDetail, 1
                    ),
                    StringsUtil.getFormattedNumber(
                            profileDetail.homePhoneNumber
                    )
            )
        } else profileDetailsBinding.textHomeNumber.visibility = View.GONE

        if (!TextUtils.isEmpty(profileDetail.mobilePhoneNumber)) {
            profileDetailsBinding.textCellNumber.visibility = View.VISIBLE
            profileDetailsBinding.textCellNumber.text = getString(
                    R.string.phone_number_label,
                    getString(
                            R.string.label_cell
                    ),
                    checkAndGetPreferredPhoneString(
                            profileDetail, 3
                    ),
                    StringsUtil.getFormattedNumber(
                            profileDetail.mobilePhoneNumber
                    )
            )
        }

        if (!TextUtils.isEmpty(profileDetail.workPhoneNumber)) {
            profileDetailsBinding.textWorkNumber.visibility = View.VISIBLE
            profileDetailsBinding.textWorkNumber.text = getString(
                    R.string.phone_number_label,
                    getString(
                            R.string.label_work
                    ),
                    checkAndGetPreferredPhoneString(
                            profileDetail, 2
                    ),
                    StringsUtil.getFormattedNumber(
                            profileDetail.workPhoneNumber
                    )
            )
        }
    }

    /**
     * displayType codes used here are 1 home, 2 work and 3 cell; for example, preferredPhoneNumber
     * 3 gives " " plus the preferred label for the cell row and "" for the other two.
     */
    private fun checkAndGetPreferredPhoneString(profileDetail: ProfileDetails, displayType: Int): String {

        return if (profileDetail.preferredPhoneNumber == displayType) {
            " " + getString(R.string.label_preferred)
        } else ""
    }

    /**
     * Cancelled or failed results are ignored; only RESULT_OK reaches the request-code check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK) {
            if (requestCode == SINGLE_PROFILE_REQUEST_CODE) {
                // Single-profile adds are announced on the bus with ProfileAddEvent(true) instead
                // of through the listener.
                mRxBus2.send(ProfileAddEvent(true))
            } else {
                // In the multiple profiles add-new-profile
                // flow, the parent fragment is notified.
                mOnNotifyParentFragmentListener?.onNotify()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference so the fragment stops holding the parent after destruction.
        mOnNotifyParentFragmentListener = null
    }

    /**
     * Accepts null, which turns off parent notification in onActivityResult.
     */
    fun setOnNotifyParentFragmentListener(onNotifyParentFragmentListener: OnNotifyParentFragmentListener?) {
        this.mOnNotifyParentFragmentListener = onNotifyParentFragmentListener
    }

}
