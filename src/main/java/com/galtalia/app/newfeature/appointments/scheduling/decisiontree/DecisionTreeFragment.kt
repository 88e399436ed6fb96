/*
 * Runs one step of an appointment-scheduling decision tree. On view creation it sends the shared
 * navigation request through the presenter, and onNavigateDecisionTree maps the reply into answer
 * models that the adapter renders. Taps, checkbox changes and typed text mark models active and
 * enable continue. On continue, updateNavigateDecisionTreeRequest writes the active answers into
 * the request held by the AppointmentSchedulingFactory singleton, and a fresh instance is loaded
 * to fetch the next step. Result steps instead rewire continue to a final action. Other-provider
 * steps wait for one doctor lookup per row before showing the list.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.databinding.FragmentDecisionTreeBinding
import com.galtalia.app.intent.DialIntent
import com.galtalia.app.intent.HomeIntent
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.Practice
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.entities.scheduling.decision_tree.DecisionTreeAnswerModel
import com.galtalia.app.model.entities.scheduling.decision_tree.DecisionTreeResponseModel
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeResponse
import com.galtalia.app.model.event.LocationUpdateEvent
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.DashboardCallback
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentImpl
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.adapter.DecisionTreeAnswersAdapter
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.dashboard.FragmentController
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.Image

import epic.mychart.android.library.api.patient.WPAPIPatientManager

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import javax.inject.Inject

/**
 * Acts as the presenter's view and as the adapter's listener for row taps, text edits and checkbox
 * changes. All three listeners change the same adapter-held answer models, and
 * updateNavigateDecisionTreeRequest later reads those models.
 */
class DecisionTreeFragment : BaseFragment(), DecisionTreeView,
    DecisionTreeAnswersAdapter.OnAnswerClickListener,
    DecisionTreeAnswersAdapter.OnTextChangedListener,
    DecisionTreeAnswersAdapter.OnCheckedChangeListener {

    /**
     * Injected in onCreate, so it is ready before onViewCreated calls attachView and
     * navigateDecisionTree.
     */
    @Inject
    lateinit var mPresenter: DecisionTreePresenter
    /**
     * When non-empty, onNavigateDecisionTree finishes this step in the controller instead of
     * rendering the response.
     */
    private var mComeFrom: String = ""
    private var mlayoutManager: LinearLayoutManager? = null
    /**
     * Passed to each doctor lookup on the other-provider step; null is sent as an empty string.
     */
    private var mCloseTo: String? = null
    /**
     * Read from the factory in onViewCreated and replaced by locationUpdateEvent. It is sent with
     * doctor lookups and put in the doctor-details bundle, where it may be null.
     */
    private var mCurrentLocation: Location? = null
    /**
     * Together with the next four fields, holds the values last copied from an active model before
     * they are written into the shared request.
     */
    private var mSelectedAnswer: String = ""
    private var mSelectedExtra: String = ""
    private var mSelectedPointer: String = ""
    private var mSelectedTable: String = ""
    private var mSessionId: String = ""
    /**
     * Table type of the current step. Nearly every handler compares it with the DT_ string
     * resources to choose its behaviour.
     */
    internal var responseTable: String = ""
    private var mSelectedProviderId: String = ""
    /**
     * Set from the tapped doctor on the other-provider step. Continue then loads the location
     * chooser when true, or another decision tree step when false.
     */
    private var isMultiSelect: Boolean = false
    /**
     * Stays 0 until setCareTeamData finds a care team member flagged as PCP. The PCP result button
     * builds its Doctor from this id.
     */
    private var mPcpId: Int = 0
    /**
     * Collects the doctors returned by lookups, while mDoctorReplies counts every reply, null ones
     * included. The count is compared with the number of rows to know when all lookups are done.
     */
    private var mDoctorList: ArrayList<Doctor> = ArrayList()
    private var mDoctorReplies: Int = 0
    /**
     * Attached to every other-provider row when the row is created. onGetDoctorDetails later
     * replaces it with the looked-up doctor.
     */
    private var mDoctor: Doctor? = Doctor()
    /**
     * Count of active checkbox rows, recounted from zero on each tap or check change. When it is
     * zero and mOtherField is empty, continue is disabled.
     */
    private var mNumChoicesSelected: Int = 0
    /**
     * Free text typed on a checkbox step. It becomes the sent answer when no box is checked.
     */
    private var mOtherField: String? = ""
    private var binding: FragmentDecisionTreeBinding? = null
    /**
     * The same instance is handed to the adapter. Its answerModels list is the list the adapter
     * exposes as data.answerModels.
     */
    private var responseModel: DecisionTreeResponseModel = DecisionTreeResponseModel()
    /**
     * Filled by mapAnswerModels and assigned to responseModel.answerModels, so both names refer to
     * one list object.
     */
    private var answerModels = ArrayList<DecisionTreeAnswerModel>()
    /**
     * onAnswerClick resets this to 0.0 before each calculation. calculateBMI sets it only for
     * accepted input, so 0 after the call means the input was rejected.
     */
    private var bmi = 0.0

    /**
     * Adapter for rendering the results into the answer options
     */
    private var mAnswersAdapter: DecisionTreeAnswersAdapter? = null
    /**
     * Singleton that holds the provider, patient, navigation request and temporary provider state
     * shared by the scheduling screens.
     */
    internal var mAppointmentSchedulingFactory: AppointmentSchedulingFactory? = null

    /**
     * The host activity. Its controller loads and finishes the fragments in the scheduling stack.
     */
    internal var mCallbacks: ControllerCallBack? = null

    /**
     * Main Dashboard Callbacks
     */
    private var mDashboardCallbacks: DashboardCallback? = null

    /**
     * The first cast has no try, so a host that is not a ControllerCallBack throws here. The
     * second cast replaces the value only when the host is a ScheduleAppointmentImpl; a failed
     * cast keeps the first value. mDashboardCallbacks stays null when the host is not a
     * DashboardCallback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallbacks = context as ControllerCallBack
        try {
            mCallbacks = context as ScheduleAppointmentImpl
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Bind the Dashboard callbacks
        try {
            mDashboardCallbacks = context as DashboardCallback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which uses mPresenter right away.
        GaltaLiaApplication.getAppComponent(context).inject(this)
        mAppointmentSchedulingFactory = AppointmentSchedulingFactory.getInstance()
    }

    override fun onCreateContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept for all later view access. Methods that run after
        // onCreateContentView reach views through it.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_decision_tree, container, false)
        return binding!!.root
    }

    /**
     * Builds the header from the provider and the patient, sets the toolbar and sends the stored
     * navigation request. It then creates the adapter and wires this fragment as its listener and
     * as the free-text watcher.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        val doc: Doctor?
        val profileDetails: ProfileDetails?
        if (mAppointmentSchedulingFactory?.getDidSwitchProviders()!!) {
            doc = mAppointmentSchedulingFactory?.getmTempProviderDetails()
        } else {
            doc = mAppointmentSchedulingFactory?.getmProviderDetails()
        }
        profileDetails = mAppointmentSchedulingFactory?.getmPatientDetails()
        // Hides the patient header row when the factory holds no patient details.
        if (profileDetails == null) {
            (view.findViewById(R.id.container) as LinearLayout).setVisibility(View.GONE)
        }

        try {
            mCurrentLocation = mAppointmentSchedulingFactory?.getmCurrentLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Logged-in users get a toolbar whose cancel returns to appointments or clears the stack.
        // Guests get one whose cancel destroys the factory and goes home. Before building the
        // guest toolbar, the factory is also given 3 through setExistSamePractice.
        if (mGeneralPreferenceHelper2.isLoggedIn) {
            setToolbar(binding!!.root, getString(R.string.schedule_an_appointment))
        } else {
            val appointmentSchedulingFactory: AppointmentSchedulingFactory =
                AppointmentSchedulingFactory.getInstance()
            appointmentSchedulingFactory.setExistSamePractice(3)
            setToolbarWithoutLogin(binding!!.root, getString(R.string.schedule_an_appointment))
        }

        val appointmentSchedulingFactory: AppointmentSchedulingFactory =
            AppointmentSchedulingFactory.getInstance()
        val navigateDecisionTreeRequest: NavigateDecisionTreeRequest =
            appointmentSchedulingFactory.navigateDecisionTreeRequest

        // Request the current step of the decision tree.
        mPresenter.navigateDecisionTree(navigateDecisionTreeRequest)

        // The adapter and its listeners are created after the navigation request is sent.
        // onNavigateDecisionTree reaches the adapter only through ?. calls.
        mlayoutManager = LinearLayoutManager(activity)
        mAnswersAdapter = DecisionTreeAnswersAdapter(activity!!.applicationContext)
        binding?.answerList?.setAdapter(mAnswersAdapter)
        binding?.answerList?.setLayoutManager(mlayoutManager)
        mAnswersAdapter?.setAnswerClickListener(this)
        mAnswersAdapter?.setTextChangedListener(this)
        mAnswersAdapter?.setCheckedChangedListener(this)
        // Free-text input goes through the same afterTextChanged as the adapter's text callbacks,
        // so it obeys the same rules for the current table.
        binding?.freetextResponse?.addTextChangedListener(this)

        // Each step is a new fragment instance. That instance reads the factory's request again in
        // onViewCreated, so the request must be updated before the next fragment is loaded.
        binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                updateNavigateDecisionTreeRequest()
                // Marks the switch so the next screens read the temporary provider that
                // updateNavigateDecisionTreeRequest just stored.
                if (responseTable == getString(R.string.DT_other_provider_question_table)) {
                    mAppointmentSchedulingFactory?.setDidSwitchProviders(true)
                }

                if (isMultiSelect) {
                    mCallbacks?.controller?.loadFragment(
                        SchedulingChooseLocationFragment.newInstance())
                } else {
                    // No arguments are passed; the next step depends only on the factory's updated
                    // request.
                    mCallbacks?.controller?.loadFragment(
                        newInstance(null))
                }
            }
        })

        profileDetails?.let {
            val buffer = StringBuffer()
            buffer.append(it.firstName).append(" ").append(it.lastName)
            binding?.name?.text = buffer.toString()
        }

        binding?.doctorName?.text = doc?.providerFullName
        try {
            // The specialities are joined with a trailing space after each. A missing doctor or
            // speciality list throws, the exception is caught, and the text is left as it was.
            val speciality: List<String> = doc?.getSpeciality()!!
            val buffer: StringBuffer = StringBuffer()
            for (spec: String in speciality) {
                buffer.append(spec)
                buffer.append(" ")
            }
            binding?.doctorCare?.text = buffer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        loadImages(doc?.photoURL, binding?.decisionTreeDoctorProfilePic)
        profileDetails?.let {
            loadImages(it.getProfileAvatar(), binding?.decisionTreeProfilePic)
        }
    }


    /**
     * An empty or null path shows the placeholder on the provider picture. On the patient picture
     * it instead builds an image from the factory's patient details. A non-empty path loads
     * through Glide, with the placeholder shown while loading and on error.
     */
    private fun loadImages(imagePath: String?, image: CircleImageView?) {
        if (imagePath == null || imagePath.isEmpty()) {
            // Compares view identity, to tell the patient picture apart from the provider picture.
            if (image != binding?.decisionTreeProfilePic) {
                image?.getCircularImageViewWithBorder()?.setImageResource(R.drawable.location_placeholder)
                return
            }
            Image.ImageBuilder(
                activity,
                AppointmentSchedulingFactory.getInstance().getmPatientDetails())
                .setDrawableSize(Image.Size.SMALL).setBorderColor(R.color.transparent_pure)
                .buildImage(binding?.decisionTreeProfilePic)
        } else {
            Glide.with(context!!).load(imagePath).placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder).dontAnimate()
                .into(image?.getCircularImageViewWithBorder()!!)
        }
    }


    /**
     * Cancel checks the factory's mNumberOfTimes. At 1 it asks the host to select the appointments
     * item. Otherwise it finishes the controller stack and calls attachFragmentController(false)
     * on the dashboard. Back finishes only this step.
     */
    private fun setToolbar(rootView: View, toolbarTitle: String) {
        context?.let { context ->
            HeaderViewController(rootView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(context, toolbarTitle)
                .setRightActionText(context.getString(R.string.cancel))
                .setRightActionListener {
                    // A null mNumberOfTimes gives null here, which is not 1, so the else branch
                    // runs.
                    if (mAppointmentSchedulingFactory?.mNumberOfTimes?.toInt() == 1) {
                        (mCallbacks as ControllerCallBack).onNavigationItemSelected(
                            R.id.action_appointment)
                    } else {
                        mCallbacks?.controller?.finishStack()
                        mDashboardCallbacks?.attachFragmentController(false)
                    }
                }.setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setBackText(context, context.getString(R.string.lbl_back)) { mCallbacks?.controller?.finish()}
        }
    }

    /**
     * Cancel clears all scheduling state by destroying the factory before starting the home
     * screen. Back finishes only this step.
     */
    private fun setToolbarWithoutLogin(rootView: View, toolbarTitle: String) {
        context?.let { context ->
            HeaderViewController(rootView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(context, toolbarTitle)
                .setRightActionText(context.getString(R.string.cancel))
                .setRightActionListener {
                    mAppointmentSchedulingFactory?.destroy()
                    val intent: Intent = HomeIntent(context, true)
                    startActivity(intent)
                }.setBackTextVisibility(View.VISIBLE)
                .setBackTextDrawableLeft(context, R.drawable.ic_arrow_left_white)
                .setBackText(context, context.getString(R.string.lbl_back)) { mCallbacks?.controller?.finish() }

        }


    }

    public override fun getScreenName(): String {
        return getString(R.string.analytics_decision_tree_screen)
    }

    override fun getAppContextFromView(): Context {
        // The !! throws if the fragment is no longer attached to an activity.
        return activity!!.applicationContext
    }

    /**
     * Removes the loading screen and finishes this step, so the user returns to the previous
     * screen in the controller.
     */
    override fun getError() {
        hideLoading()
        val controller: FragmentController<*>? = mCallbacks?.controller
        controller?.finish()
    }

    override fun showLoading() {
        // Navigation stays blocked until hideLoading runs, so every path that shows loading must
        // reach hideLoading.
        blockScreenNavigation()
        binding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        binding?.genericLoadingScreen?.stop()
    }

    /**
     * Stores the table type and session id, maps the rows and then hands the model to the adapter.
     * The session id is sent back with every answer from this step.
     */
    override fun onNavigateDecisionTree(response: NavigateDecisionTreeResponse) {
        if (!TextUtils.isEmpty(mComeFrom)) {
            mCallbacks?.controller?.finish()
        } else {
            val type = response.type
            responseTable = type
            val sessionID = response.sessionID
            mSessionId = sessionID
            responseModel?.type = response.type
            responseModel?.sessionID = response.sessionID

            binding?.mainViewContain?.visibility = View.VISIBLE
            binding?.continueButton?.visibility = View.VISIBLE

            // Other provider answers start from a clean temporary decision tree state
            if (responseTable == getString(R.string.DT_other_provider_question_table)) {
                mAppointmentSchedulingFactory?.clearTempDecisionTreeInfo()
            }

            // Appends to answerModels without clearing it first.
            mapAnswerModels(response)
            // For every table except other-provider, the step is ready as soon as its rows are
            // mapped.
            if (responseTable != getString(R.string.DT_other_provider_question_table)) {
                hideLoading()
            }

            // Reads the first row, so a step with no rows throws IndexOutOfBoundsException here.
            val showFreeTextInput: Boolean = answerModels[0].showOtherFreetext
            if (showFreeTextInput) {
                binding?.freetextResponse?.visibility = View.VISIBLE
            }
            // On an other-provider step the rows still carry the placeholder doctor at this point;
            // onGetDoctorDetails passes the data again once lookups finish.
            mAnswersAdapter?.setApiData(responseModel)
            mAnswersAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Handles the three kinds of row tap. On a BMI step it computes the BMI and routes by band. On
     * a checkbox step it toggles the tapped row. On any other step it selects only the tapped row.
     */
    override fun onAnswerClick(position: Int, view: View) {
        if (responseTable == getString(R.string.DT_bmi_question_table)) {
            // The defaults of 25 and 40 stay in use when either preference is null. They also stay
            // when reading or converting a preference throws, because the catch is empty.
            var lowBmi = 25.0
            var highBmi = 40.0
            try {
                if (mGeneralPreferenceHelper2.getLowBMIValue() != null && mGeneralPreferenceHelper2.getHighBMIValue() != null) {
                    lowBmi = (mGeneralPreferenceHelper2.getLowBMIValue().toInt() * 1.0)
                    highBmi = (mGeneralPreferenceHelper2.getHighBMIValue().toInt() * 1.0)
                }
            } catch (e: Exception) {
            }
            // The BMI inputs live in a row view inside the answer list. If any of the three fields
            // is not found, the tap does nothing.
            val heightFeet: EditText? = binding?.answerList?.findViewById(R.id.height_feet)
            val heightInches: EditText? = binding?.answerList?.findViewById(R.id.height_inches)
            val weight: EditText? = binding?.answerList?.findViewById(R.id.weight)
            val bmiValueText: TextView? = binding?.answerList?.findViewById(R.id.calculated_bmi)

            if (heightFeet != null && heightInches != null && weight != null) {
                // Without this reset, a value from an earlier tap could pass the positive check
                // after rejected input.
                bmi = 0.0
                calculateBMI(
                    heightFeet.getText().toString(),
                    heightInches.getText().toString(),
                    weight.getText().toString())
                // Without a positive bmi from this calculation, continue is disabled.
                if(bmi > 0){
                    bmiValueText?.setText(bmi.toString())

                    binding?.continueButton?.isEnabled = true
                    // Every row gets the same answer text and the pointer and table for one band.
                    // With the defaults, 24.9 picks the low band, 30 picks the middle band, and
                    // exactly 40 picks the high band, because the upper bound is strict.
                    val answers: ArrayList<DecisionTreeAnswerModel>? = mAnswersAdapter?.data?.answerModels
                    //already fetched data just change the pointer/table names according to BMI
                    answers!!.forEach { model ->
                        model.isActive = false
                        model.answer = "BMI: $bmi"

                        if (bmi > 0 && bmi < lowBmi) {
                            model.pointer = model.low_BMI_pointer // Underweight
                            model.table = model.low_BMI_table // Underweight
                        }
                        else if (bmi >= lowBmi && bmi < highBmi) {
                            model.pointer = model.middle_BMI_pointer // Normal
                            model.table = model.middle_BMI_table // Normal
                        }
                        else {
                            model.pointer = model.high_BMI_pointer // Overweight
                            model.table = model.high_BMI_table // Overweight
                        }
                    }
                    // Only the tapped row is active, so only it is sent on continue.
                    mAnswersAdapter!!.data.answerModels.get(position).isActive = true
                } else {
                    binding?.continueButton?.isEnabled = false
                }
            }

        } else if (responseTable == getString(R.string.DT_checkbox_question_table)) {
            mNumChoicesSelected = 0
            val model: DecisionTreeAnswerModel = mAnswersAdapter!!.data
                .answerModels.get(position)
            // Flips the tapped row. The count below then includes the new state. Continue is
            // enabled when any box is checked or when other text has been typed.
            model.isActive = !(mAnswersAdapter!!.data
                .answerModels.get(position).isActive == true)
            var activeStates: ArrayList<DecisionTreeAnswerModel>? =  mAnswersAdapter?.data?.answerModels
            activeStates!!.forEach { model ->
                if (model.isActive) {
                    mNumChoicesSelected++
                }
            }
            if (mNumChoicesSelected > 0) {
                binding?.continueButton?.isEnabled = true
            } else {
                binding?.continueButton?.isEnabled = !mOtherField.isNullOrEmpty()
            }
            mAnswersAdapter?.notifyDataSetChanged()
        } else {
            // Single-select: every row is cleared, and then only the tapped one is activated.
            binding?.continueButton?.isEnabled = true
            val activeStates: ArrayList<DecisionTreeAnswerModel>? = mAnswersAdapter?.data?.answerModels
            activeStates!!.forEach { model ->
                model?.isActive = false
            }
            mAnswersAdapter!!.data.answerModels.get(position).isActive = true

            if (responseTable == getString(R.string.DT_other_provider_question_table)) {
                // The tapped row's doctorDetails must already be set by onGetDoctorDetails;
                // otherwise the !! throws.
                val doctor: Doctor? = mAnswersAdapter!!.data.answerModels.get(position).doctorDetails
                isMultiSelect = doctor!!.isMultiSelect()
            }

            mAnswersAdapter?.notifyDataSetChanged()

        }

    }

    /**
     * Walks every row. For each active row it copies the answer, pointer, table and provider id
     * into the shared request through AppointmentUtils, once per row in list order. On an
     * other-provider step it also stores the chosen doctor as the temporary provider.
     */
    private fun updateNavigateDecisionTreeRequest() {
        mAnswersAdapter?.data?.answerModels!!.forEach { answerModel ->
            if (answerModel.isActive) {
                mSelectedAnswer = answerModel.answer
                // When the row's extra is null, the value from an earlier row or step stays in
                // mSelectedExtra.
                if (answerModel.extra != null) {
                    mSelectedExtra = answerModel.extra
                }
                mSelectedPointer = answerModel.pointer
                mSelectedTable = answerModel.table
                mSelectedProviderId = answerModel.providerID
                // The schedule type is taken from the factory's current request, so that part of
                // the request stays the same.
                AppointmentUtils.updateNavigateDecisionTreeRequest(
                    mSelectedAnswer,
                    mSelectedExtra,
                    mSelectedPointer,
                    mSelectedTable,
                    mSessionId,
                    mSelectedProviderId,
                    AppointmentSchedulingFactory.getInstance().navigateDecisionTreeRequest.scheduleType
                )
                if (responseTable == getString(R.string.DT_other_provider_question_table)) {
                    val doctor: Doctor? = answerModel.doctorDetails
                    updateAppointmentSchedulingFactory(doctor!!)
                }
            }

            // When nothing is checked but other text was typed, the typed text is sent with the
            // first row's pointer, table and provider id. This check runs on each pass of the
            // loop.
            if (responseTable == getString(R.string.DT_checkbox_question_table)) {
                if (mNumChoicesSelected == 0 && !mOtherField.isNullOrEmpty()) {
                    val otherModel: DecisionTreeAnswerModel? = mAnswersAdapter?.data?.answerModels!!.get(0)
                    mSelectedAnswer = mOtherField!!
                    if (otherModel?.extra != null) {
                        mSelectedExtra = otherModel.extra
                    }
                    mSelectedPointer = otherModel!!.pointer
                    mSelectedTable = otherModel.table
                    mSelectedProviderId = otherModel.providerID
                    AppointmentUtils.updateNavigateDecisionTreeRequest(
                        mSelectedAnswer,
                        mSelectedExtra,
                        mSelectedPointer,
                        mSelectedTable,
                        mSessionId,
                        mSelectedProviderId,
                        AppointmentSchedulingFactory.getInstance().navigateDecisionTreeRequest.scheduleType
                    )
                }

            }

        }
    }

    fun calculateBMI(heightFeet: String, heightInches: String, weight: String) {
        if (heightFeet.isNotEmpty() && heightInches.isNotEmpty() && weight.isNotEmpty() && (heightFeet != "0" && weight != "0")) {
            if (heightFeet == "0" && heightInches == "0" && weight == "0") {
                binding?.answerList?.findViewById<RelativeLayout>(R.id.view_error_input)?.visibility =
                    View.VISIBLE
                return // Exit the function early if input is invalid
            }
            if (heightInches.toDouble() > 11) {
                binding?.answerList?.findViewById<RelativeLayout>(R.id.view_error_input)?.visibility =
                    View.VISIBLE
                return // Exit the function early if input is invalid
            }
            binding?.answerList?.findViewById<RelativeLayout>(R.id.view_error_input)?.visibility =
                View.GONE
            // Example: 5 ft, 10 in and 180 lb give 70 inches and 180 × 703 / 4900 = 25.8245.
            // Scaling to two places gives 25.82, and rounding to one decimal gives 25.8.
            val hf = heightFeet.toDouble()
            val hi = heightInches.toDouble()
            val w = weight.toDouble()

            val totalHeightInches = (hf * 12) + hi
            bmi = ((w * 703) / (totalHeightInches * totalHeightInches))
            val bd: BigDecimal = BigDecimal(bmi.toString()).setScale(2, RoundingMode.HALF_EVEN)
            bmi = bd.toDouble()
            bmi = (Math.round(bmi * 10.0) / 10.0) //Round the number by one decimal point

            // Save the value to the factory
            val appointmentSchedulingFactory: AppointmentSchedulingFactory =
                AppointmentSchedulingFactory.getInstance()
            // Later scheduling screens read the BMI from the factory.
            appointmentSchedulingFactory.setDecisionTreeBMI(bmi)
        } else {
            binding?.answerList?.findViewById<RelativeLayout>(R.id.view_error_input)?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Chooses the response list that matches the table type and shows the first entry's question.
     * Each entry becomes an answer model. An unknown table adds nothing and leaves the question
     * text unchanged.
     */
    fun mapAnswerModels(response: NavigateDecisionTreeResponse) {
        if(responseTable == getString(R.string.DT_multiplechoice_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData[0].multipleChoiceQuestions[0].question)
            response.responseData[0].multipleChoiceQuestions.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_yes_no_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData.get(0).yesNoQuestions.get(0).question)
            response.responseData[0].yesNoQuestions.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_provider_symptom_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData[0].symptoms.get(0).question)
            response.responseData[0].symptoms.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_bmi_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData[0].bmi.get(0).question)
            response.responseData[0].bmi.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_checkbox_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData[0].checkboxes.get(0).question)
            response.responseData[0].checkboxes.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_freetext_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData[0].freetext.get(0).question)
            response.responseData[0].freetext.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_other_provider_question_table)){
            binding?.decisionTreeQuestion?.setText(response.responseData[0].otherProviders.get(0).message)
            response.responseData[0].otherProviders.forEach { questionResponse ->
                val doctorId = questionResponse.providerID.toInt()
                mPresenter.getDoctorDetail(doctorId,mCurrentLocation,mCloseTo ?: "")
                val model = DecisionTreeAnswerModel(questionResponse, mDoctor)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
        } else if(responseTable == getString(R.string.DT_results_table)){
            // Results have no question. The first result's logic decides the continue action.
            binding?.decisionTreeQuestion?.visibility = View.GONE

            response.responseData[0].results.forEach { questionResponse ->
                val model = DecisionTreeAnswerModel(questionResponse)
                answerModels.add(model)
            }
            responseModel?.answerModels = answerModels
            // The care team is requested only for logged-in users whose profile is linked to
            // MyChart and who have a current patient. It fills mPcpId for the PCP button.
            if (response.responseData[0].results[0].logic == getString(R.string.DT_result_pcp) && mGeneralPreferenceHelper2.isLoggedIn()) {
                val userProfile = mGeneralPreferenceHelper2.userProfile
                if (userProfile.isProfileLinkedToMyChart && (WPAPIPatientManager.getCurrentPatient() != null)) {
                    val request = AppointmentsRequestModel()
                    val patient = WPAPIPatientManager.getCurrentPatient()
                    request.WPRId = patient!!.accountId
                    mPresenter.getCustomCareTeam(request)
                }
            }

            updateContinueButton(response)
        }
    }

    /**
     * Counts every reply. When the count reaches the row count, rows with no returned doctor are
     * dropped and the rest get their doctor. The list is then sorted, and the adapter is
     * refreshed. Example: with three rows and two doctors returned, the third reply triggers this
     * and two rows remain.
     */
    override fun onGetDoctorDetails(doctor: Doctor?) {
        mDoctorReplies++
        if(doctor != null){
            mDoctorList.add(doctor)
        }
        run {
            //check to see if all doctor details have been fetched
            if(mDoctorReplies == responseModel.answerModels.size){
                // Rows whose lookup failed have no details and are dropped.
                responseModel.answerModels.removeAll { row -> mDoctorList.none { it.id == row.providerID.toInt() } }
                for (index in 0 until responseModel.answerModels.size) {
                    // first cannot fail here, because the removeAll above kept only rows that have
                    // a matching doctor.
                    responseModel.answerModels.get(index).doctorDetails = mDoctorList.first { it.id == responseModel.answerModels.get(index).providerID.toInt() }
                }

                //sorting the answers list based on the providers' details
                if(responseModel.answerModels.size > 1){
                    // sortBy is stable, so rows with equal keys keep the server's order.
                    responseModel.answerModels.sortBy { it.doctorDetails.isSameSpeciality() }
                }
                mAnswersAdapter?.setApiData(responseModel)
                mAnswersAdapter?.notifyDataSetChanged()
                // Runs once every reply is in, null ones included, because on the other-provider
                // table onNavigateDecisionTree leaves the loading screen up for these lookups.
                hideLoading()
            }
        }
    }

    /**
     * Takes the first care team member flagged as PCP. Any exception is swallowed, and mPcpId
     * stays at its current value when no PCP is found.
     */
    override fun setCareTeamData(wprdId: String, careTeamResponse: CareTeamResponse?) {
        if (careTeamResponse != null) {
            try {
                for (careTeam in careTeamResponse.careTeam) {
                    if (careTeam.isPcp) {
                        mPcpId = careTeam.providerId
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stores the doctor, its first address and its first practice id as temporary values. Result
     * steps promote them with setTempValuesToRealValuesForDT when a switch happened. An empty
     * address or practice list throws here.
     */
    private fun updateAppointmentSchedulingFactory(provider: Doctor) {
        mAppointmentSchedulingFactory?.setmTempProviderDetails(provider)
        mAppointmentSchedulingFactory?.setmTempProviderId(provider.id)
        mAppointmentSchedulingFactory?.setmTempPracticeDetails(provider.addresses.get(0) as Address)
        mAppointmentSchedulingFactory?.setmTempPracticeId((provider.practice.get(0) as Practice).id.toInt())
        mAppointmentSchedulingFactory?.setmTempPracticeAddressId((provider.addresses.get(0) as Address).id)
    }

    override fun locationUpdateEvent(locationUpdateEvent: LocationUpdateEvent) {
        // Keeps the latest location for later doctor lookups and the doctor-details bundle.
        mCurrentLocation = locationUpdateEvent.location
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * On checkbox steps, typed text becomes mOtherField. On other steps every row is marked active
     * with the text as its answer. Clearing the text resets mOtherField; continue is disabled only
     * on a checkbox step with no box checked.
     */
    override fun afterTextChanged(editableText: Editable?) {
        if(editableText != null && editableText.isNotEmpty()){
            val text: String = editableText.toString()
            if(text.isNotEmpty()) {
                binding?.continueButton?.isEnabled = true
                if(responseTable == getString(R.string.DT_checkbox_question_table)){
                    mOtherField = text
                } else{
                    val activeStates: ArrayList<DecisionTreeAnswerModel>? = mAnswersAdapter?.data?.answerModels
                    activeStates!!.forEach { model ->
                        model?.isActive = true
                        model?.answer = text
                    }
                }
            }
            else if(responseTable == getString(R.string.DT_checkbox_question_table) && mNumChoicesSelected == 0) {
                binding?.continueButton?.isEnabled = false
            }
        }
        else{
            mOtherField = ""
            if(responseTable == getString(R.string.DT_checkbox_question_table) && mNumChoicesSelected == 0) {
                binding?.continueButton?.isEnabled = false
            }
        }
    }

    companion object {
        /**
         * The key for storing decision tree sessionID.
         */
        const val SESSION_ID = "session_id"
        /**
         * The key for storing selected answer's provider id.
         */
        const val SELECTED_PROVIDER_ID = "selected_provider_id"

        /**
         * The key for storing selected Answer.
         */
        const val SELECTED_ANSWER = "selected_answer"

        /**
         * The key for storing selected Answer's extra field.
         */
        const val SELECTED_EXTRA = "selected_extra"

        /**
         * The key for storing selected Answer's Table.
         */
        const val SELECTED_TABLE = "selected_table"

        /**
         * The key for storing selected Answer's Pointer.
         */
        const val SELECTED_POINTER = "selected_pointer"
        /**
         * Creates a new DecisionTreeFragment with the given arguments.
         * @param bundle - Bundle object.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): DecisionTreeFragment {
            val fragment = DecisionTreeFragment()
            // A null bundle leaves the fragment without arguments, which is how continue creates
            // each next step.
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * A callback that reports the state the model already has, as a rebind can, changes nothing.
     * Otherwise the row takes the new state and the active rows are counted again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean, position: Int) {
        if (mAnswersAdapter!!.data.answerModels.get(position).isActive != isChecked) {
            mNumChoicesSelected = 0
            mAnswersAdapter!!.data.answerModels.get(position).isActive = isChecked
            val activeStates: ArrayList<DecisionTreeAnswerModel>? = mAnswersAdapter?.data?.answerModels
            activeStates!!.forEach { model ->
                if (model.isActive) {
                    mNumChoicesSelected++
                }
            }
            if (isChecked) {
                binding?.continueButton?.isEnabled = true
            } else if(mNumChoicesSelected > 0){
                binding?.continueButton?.isEnabled = true
            } else {
                // With no box checked, continue depends only on whether other text has been typed.
                binding?.continueButton?.isEnabled = !mOtherField.isNullOrEmpty()
            }
            mAnswersAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the continue listener set in onViewCreated, based on the first result's logic. An
     * unmatched logic value keeps that listener, so continue loads another step.
     */
    private fun updateContinueButton(response: NavigateDecisionTreeResponse) {
        binding?.continueButton?.isEnabled = true
        val logic = response.responseData[0].results[0].logic
        if (logic == getString(R.string.DT_result_message)) {
            binding?.continueButton?.text = "Go Home"

            binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    startActivity(HomeIntent(activity, true))
                }
            })

        } else if (logic == getString(R.string.DT_result_pcp)) {
                binding?.continueButton?.text = "Schedule with your Primary Care Provider"
                binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val doctor = Doctor()
                        doctor.id = mPcpId
                        openDoctorDetails(doctor)
                    }
                })

        } else if (logic == getString(R.string.DT_result_phone_lookup)) {
            binding?.continueButton?.text = "Call to Schedule an Appointment"
            // On the phone lookup result, temporary provider values are promoted when the result
            // is shown, not when the button is clicked.
            val switchedProviders: Boolean = mAppointmentSchedulingFactory?.getDidSwitchProviders()!!
            if (switchedProviders) {
                mAppointmentSchedulingFactory?.setTempValuesToRealValuesForDT()
            }
            binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    var number: String? = null
                    // Uses the practice's first contact number when one exists, and otherwise the
                    // provider's phone. An empty result dials the fixed fallback number.
                    val practiceNumber = mAppointmentSchedulingFactory?.practiceDetails?.practiceContact?.firstOrNull()?.number
                    if(practiceNumber == null) {
                        val provider = mAppointmentSchedulingFactory!!.getmProviderDetails()
                        number = provider!!.phoneNumber
                    } else {
                        val practiceDetails = mAppointmentSchedulingFactory?.practiceDetails
                        number = practiceDetails?.practiceContact?.get(0)?.number!!
                    }
                    if (!TextUtils.isEmpty(number)){
                        val intent: Intent = DialIntent(context, number)
                        startActivity(intent)
                    } else {
                        val intent: Intent = DialIntent(context, "555-555-0100")
                        startActivity(intent)
                    }
                }
            })

        } else if (logic == getString(R.string.DT_result_request_appointment)) {
                binding?.continueButton?.text = "Request an Appointment"
                binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val switchedProviders: Boolean = mAppointmentSchedulingFactory?.getDidSwitchProviders()!!
                        if (switchedProviders) {
                            mAppointmentSchedulingFactory?.setTempValuesToRealValuesForDT()
                        }
                        mCallbacks?.controller?.loadFragment(RequestAppointmentFragment.newInstance())
                    }
                })

        } else if (logic == getString(R.string.DT_result_schedule)) {
            binding?.continueButton?.text = "Schedule an Appointment"
            binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val switchedProviders: Boolean = mAppointmentSchedulingFactory?.getDidSwitchProviders()!!
                    if (switchedProviders) {
                        mAppointmentSchedulingFactory?.setTempValuesToRealValuesForDT()
                    }
                    // Stores the result's note and duration for the time slots screen. The
                    // duration is parsed to Int, so non-numeric text throws on click.
                    mAppointmentSchedulingFactory?.setVisitTypeReason(response.responseData[0].results[0].note)
                    mAppointmentSchedulingFactory?.setDecisionTreeDuration(response.responseData[0].results[0].duration.toInt())

                    val bundle = Bundle()
                    bundle.putString("select_visit_ecpicId", response.responseData[0].results[0].epicCID)
                    mCallbacks?.controller?.loadFragment(TimeSlotsFragment.newInstance(bundle))
                }
            })

        } else if (logic == getString(R.string.DT_result_url)) {
            binding?.continueButton?.text = "Open link"

            // Extract the part between curly braces
            val text = response.responseData[0].results[0].result_text
            // Takes the text between the first "{" and the next "}". For example, "See {abc} here"
            // gives "abc". Without braces, the whole text is used.
            val extractedURL = text.substringAfter("{").substringBefore("}")
            binding?.continueButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(extractedURL))
                    startActivity(browserIntent)
                }
            })
        }
    }

    /**
     * Marks the scheduling start point as the My Health tab. It then opens doctor details with the
     * current location and a Doctor that carries only the PCP id.
     */
    private fun openDoctorDetails(doctor: Doctor) {
        val appointmentSchedulingFactory: AppointmentSchedulingFactory =
            AppointmentSchedulingFactory.getInstance()
        appointmentSchedulingFactory.setStartFrom(SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB)
        val bundle = Bundle()
        bundle.putParcelable("location", mCurrentLocation)
        bundle.putParcelable("doctor_detail", doctor)
        mCallbacks!!.controller.loadFragment(DoctorDetailsFragment.newInstance(bundle))
    }


}
