/*
 * Shows a confirmation screen to a patient who is not signed in and gets them ready to sign in.
 * When the view is created, it copies the patient details held by the shared
 * AppointmentSchedulingFactory instance into SignUpData and asks MRNContactInfoPresenter whether
 * the user exists. The loading screen stays up until onDoesUserExistsInGaltaLia or showServerError
 * hides it. A successful reply writes its email back into the shared details, and the sign-in
 * button later reads that email to open sign-in on top of sign-in options.
 */
package com.galtalia.app.newfeature.appointments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.core.app.TaskStackBuilder
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentMrnSuccessNotFeelingWellBinding
import com.galtalia.app.intent.MainIntent
import com.galtalia.app.intent.SignInIntent
import com.galtalia.app.intent.SignInOptionsIntent
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoView
import com.transitionseverywhere.TransitionManager
import javax.inject.Inject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [NotLoggedInAppoinmentFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class NotLoggedInAppoinmentFragment : BaseFragment() ,MRNContactInfoView{
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * DashboardCallback makes the cast throw ClassCastException; the toolbar back action runs only
     * while this is non-null.
     */
    protected var mCallbacks: DashboardCallback? = null
    /**
     * Injected in onCreate, which must happen before onViewCreated calls attachView on it.
     */
    @Inject
    lateinit var mPreseter: MRNContactInfoPresenter
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Created in onCreateContentView; later methods unwrap it with !!, so they rely on that call
     * having run first.
     */
    private var mBinding: FragmentMrnSuccessNotFeelingWellBinding? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallbacks = context as DashboardCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before arguments are read and before any view callback touches
        // mPreseter.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?,
                                     savedInstanceState: Bundle?):View {
        // Passing false for attachToRoot leaves adding the root to the container to the caller.
        mBinding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_mrn_success_not_feeling_well, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before the request is sent, so the presenter's callbacks can reach
        // this fragment.
        mPreseter.attachView(this)
        // If the shared details are null, no request is made and no loading is shown, but the
        // success banner below still appears.
        val patientDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
        if(patientDetails!= null){
            val signUpData = SignUpData()
            signUpData.email = patientDetails.emailId
            signUpData.gender = patientDetails.gender
            signUpData.address = patientDetails.address
            signUpData.zipCode = patientDetails.zipCode
            signUpData.firstName = patientDetails.firstName
            signUpData.lastName = patientDetails.lastName
            signUpData.dateOfBirth = patientDetails.dateOfBirth
            signUpData.profileId = patientDetails.userId
            // The details are copied field by field, with userId becoming profileId; the answer
            // arrives in onDoesUserExistsInGaltaLia or showServerError, and both hide the loading
            // screen.
            mPreseter.getDoesUserExistsInGaltaLia(signUpData)
            showLoading()
        }
        // The delayed transition animates the success banner becoming visible.
        TransitionManager.beginDelayedTransition(view.findViewById<View>(org.sluhn.Android.R.id.container) as ViewGroup)
        mBinding!!.viewSuccess.successContainer.visibility = View.VISIBLE
        // The cross icon hides the banner with the same animated transition.
        mBinding!!.viewSuccess.imageCross.setOnClickListener {
            TransitionManager.beginDelayedTransition(view.findViewById<View>(org.sluhn.Android.R.id.container) as ViewGroup)
            mBinding!!.viewSuccess.successContainer.visibility = View.GONE
        }
        mBinding?.signIn?.setOnClickListener {
            // The 200 ms delay runs the finish and the new task stack after the click has been
            // handled. The patient details are read again here, so any email stored by
            // onDoesUserExistsInGaltaLia is the one passed to sign-in.
            Handler().postDelayed({
                // The shared details are checked again after finishing; if they are gone, the
                // activity still closes but no sign-in screen opens.
                activity!!.finish()
                if(AppointmentSchedulingFactory.getInstance().getmPatientDetails() != null){
                    val profileDetails: ProfileDetails = AppointmentSchedulingFactory.getInstance().getmPatientDetails()
                    val emailId = profileDetails.emailId
                    val signInIntent = SignInIntent(activity, emailId)
                    val signInOptionsIntent = SignInOptionsIntent(activity)
                    // The sign-in options intent goes first and sign-in is added with its parent
                    // stack, so pressing back from sign-in returns to the options screen.
                    TaskStackBuilder.create(activity!!.applicationContext)
                            .addNextIntent(signInOptionsIntent)
                            .addNextIntentWithParentStack(signInIntent)
                            .startActivities()
                }
            },200)
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is rebuilt on every resume, which reattaches the back action.
        setToolbar(mBinding!!.root)
    }
    private fun setToolbar(view: View) {
        val headerViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_SMALL)
        headerViewController.beginSmallToolbarInit().setBackText(activity,
                getString(R.string.label_appointments),
                View.OnClickListener {
                    if (mCallbacks != null) {
                        // The same-practice flag in the shared factory is reset to 0 before the
                        // main screen is opened.
                        AppointmentSchedulingFactory.getInstance().setExistSamePractice(0)
                        startActivity(MainIntent(context, true))
                    }
                })
    }

    companion object {
        const val TAG = "NotLoggedInAppoinmentFragment"
        @JvmStatic
        fun newInstance() =
                NotLoggedInAppoinmentFragment().apply {
                    // At this point param1 and param2 of the new instance are still null, so
                    // onCreate reads nulls back.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    /**
     * These view callbacks are left empty: this screen only reacts to loading, errors and the
     * existence reply.
     */
    override fun showScheduleAnAppointmentScreen() {
    }

    override fun showStates(states: List<States>) {
    }

    override fun showReasonForVisitScreen() {
    }

    override fun setEmailError(showErrorMessage: Boolean) {
    }

    override fun setPhoneNumberError(showErrorMessage: Boolean) {
    }

    override fun setCityError(showError: Boolean) {
    }

    override fun setAddressError(showError: Boolean) {
    }

    override fun setZipCodeError(errorMsg: Int) {
    }

    override fun showDecisionTree() {
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onPhoneNumberNotExistSuccess() {
    }

    override fun doesExistInEpic(response: DoesUserExistsInEPICResponse) {
    }

    override fun doesNotExistInEpic() {
    }

    override fun showDecisionTreeNotInEpic() {
    }

    /**
     * Navigation stays blocked while the loading animation runs; hideLoading undoes both.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding!!.genericLoadingScreen.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding!!.genericLoadingScreen.stop()
    }

    /**
     * An error only ends loading, so the shared email keeps whatever value it had before.
     */
    override fun showServerError(serverError: ServerError) {
        hideLoading()
    }

    override fun getAppContextFromView(): Context {
        return activity!!.applicationContext
    }

    /**
     * The shared patient email is replaced with the one in the response, and the sign-in button
     * passes that email on to sign-in.
     */
    override fun onDoesUserExistsInGaltaLia(response: SeenDrOrAnotherDrAtSamePracticeResponse) {
        hideLoading()
        AppointmentSchedulingFactory.getInstance().getmPatientDetails().emailId = response.email
    }

}
