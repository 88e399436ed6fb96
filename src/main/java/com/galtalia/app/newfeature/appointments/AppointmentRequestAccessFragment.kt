/*
 * Shows a screen about requesting proxy access to a relative's records, with a call button, a
 * success banner that slides in after a short delay, and a toolbar whose back action finishes the
 * host controller. The profile id comes in through the arguments set by newInstance. It is read in
 * onViewCreated and passed to StateUtils.filterRelatives with a callback that fills the heading
 * and message from the returned profile. Dependencies are injected in onCreate, before
 * onViewCreated uses them, and the host context must implement DashboardCallback.
 */
package com.galtalia.app.newfeature.appointments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.HeaderViewInterface
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentRequestAccessBinding
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.findcare.amwell.selectdependent.AmWellSelectDependentAdapter
import com.transitionseverywhere.TransitionManager
import javax.inject.Inject

class AppointmentRequestAccessFragment : BaseFragment() {

    /**
     * Exists only between onCreateContentView and the end of the view's life, so every access goes
     * through safe calls.
     */
    var mBinding: FragmentRequestAccessBinding? = null

    @Inject
    lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper

    @Inject
    lateinit var stateUtils: StateUtils

    private var mCallbacks: DashboardCallback? = null
    /**
     * Means no profile id was given; stays -1 until getData runs.
     */
    private var profileId = -1
    /**
     * Uses the main looper so the delayed banner runnable touches views on the UI thread; its
     * queue is cleared in onDestroyView.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context does not implement
        // DashboardCallback.
        mCallbacks = context as DashboardCallback?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads the lateinit fields, or those reads would throw.
        GaltaLiaApplication.getAppComponent(context).inject(this)
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_request_access, container, false)
        return mBinding?.root?: throw NullPointerException()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view)
        // Must come before filterRelatives below, otherwise profileId would still be -1 when
        // passed.
        getData()
        // Shows the success banner 500 ms after the view is created, animating the change within
        // the container view.
        mHandler.postDelayed({
            TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
            mBinding?.viewSuccess?.successContainer?.visibility = View.VISIBLE
            mBinding?.viewSuccess?.successMessage?.text =  getString(R.string.label_appointment_scheduled)
        }, 500)


        mBinding?.call?.setOnClickListener {
            context?.let { innerCtx ->
                startActivity(DialIntent(innerCtx, mGeneralPreferenceHelper.stLukePhoneNumber))
            }
        }

        mBinding?.viewSuccess?.imageCross?.setOnClickListener {
            TransitionManager.beginDelayedTransition(view.findViewById(org.sluhn.Android.R.id.container))
            mBinding?.viewSuccess?.successContainer?.visibility = View.GONE
        }

        // The heading and message change only when filterRelatives calls onProfileObjectFetch;
        // until then those views keep their existing text.
        stateUtils.filterRelatives(profileId, mGeneralPreferenceHelper,
                object : AmWellSelectDependentAdapter.CallBacks {
                    override fun onProfileObjectFetch(profileDetails: ProfileDetails) {

                        mBinding?.syncHealthRecords?.text = getString(R.string.request_proxy_heading_text, profileDetails.firstName)

                        // Possessive pronoun for the message; anything other than "Female" uses "his"
                        val pronoun = if (!TextUtils.isEmpty(profileDetails.gender) && profileDetails.gender =="Female") "her" else "his"
                        mBinding?.message?.text = getString(R.string.request_proxy_main_text, profileDetails.firstName, pronoun)
                    }
                })
    }

    override fun onDestroyView() {
        // Drops the pending banner runnable so it cannot run after the view has been torn down.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun getData() {
        // Missing arguments or a missing key both give -1.
        profileId = arguments?.getInt(PROFILE_ID, -1) ?: -1
    }

    private fun setToolbar(view: View?) {
        val hvi: HeaderViewInterface = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
            .beginSmallToolbarInit()
            .setTitle(activity, getString(R.string.label_appointments))
            .setBackTextVisibility(View.VISIBLE)
        hvi.setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
        hvi.setBackText(activity, getString(R.string.label_appointments)) {
            // Does nothing when mCallbacks is null.
            mCallbacks?.controller?.finish()
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_appointments_request_access)
    }

    companion object {

        const val TAG = "AppointmentRequestAccessFragment"
        const val PROFILE_ID = "PROFILE_ID"
        /**
         * Lets Java callers write AppointmentRequestAccessFragment.newInstance(id).
         */
        @JvmStatic
        fun newInstance(id: Int) =
                AppointmentRequestAccessFragment().apply {
                    // The id is kept in arguments so getData can read it back even after the
                    // fragment is recreated.
                    arguments = Bundle().apply {
                        putInt(PROFILE_ID, id)
                    }
        }
    }
}
