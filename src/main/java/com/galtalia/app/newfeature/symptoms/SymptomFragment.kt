/*
 * Lets the user pick up to five reasons for a visit from a fetched list, or type a custom one,
 * then writes the choice into the scheduling request and opens the next scheduling screen. The
 * presenter fetches the list in onActivityCreated and returns it through onSymptomsListFetch,
 * which fills mResponse, the pool of still-available items that the adapter shows. Each chosen
 * item becomes an inflated row added to the top of selectSymptom, with the item stored in the
 * row's tag. These tags are the only record of the selection and are read back for the char count,
 * the custom check and the request. Typing in the search field drives filtering through the
 * TextWatcher callbacks, and one 485-char budget covers the search text and the chosen names
 * together.
 */
package com.galtalia.app.newfeature.symptoms

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment
import com.galtalia.app.databinding.FragmentSymptomBinding
import com.galtalia.app.model.entities.scheduling.ScheduleAppointmentRequest
import com.galtalia.app.model.entities.symptoms.SymptomsListResponse
import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmAppointmentFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment
import com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmationModel
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment
import com.galtalia.app.newfeature.symptoms.adapter.SymptomRecycleviewAdapter
import com.galtalia.app.util.KeyboardUtil
import java.util.Locale
import javax.inject.Inject

/**
 * Serves as the presenter's view, the adapter's add listener and the search field's TextWatcher;
 * onActivityCreated and onViewCreated wire up all three roles.
 */
class SymptomFragment : BaseFragment(), SymptomListView,
    SymptomRecycleviewAdapter.OnAddClickListener, TextWatcher {


    /**
     * Holds the scheduling request that onClickContinue fills. It comes from the arguments, and
     * onClickContinue reads it with !!, so the ConfirmAppointmentModel argument must be present
     * before Continue is tapped.
     */
    private var mConfirmAppointmentModel: ConfirmationModel? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mSymptomRecycleViewAdapter: SymptomRecycleviewAdapter? = null
    /**
     * Symptoms still available to add, sorted by name. An item leaves it when chosen and goes
     * back, re-sorted, when its row is removed. Custom entries never enter it.
     */
    private var mResponse: ArrayList<SymptomsListResponse> = ArrayList()
    /**
     * Keeps repeated keystrokes past the limit from stacking dialogs; it is cleared when OK is
     * tapped.
     */
    private var isDisplay: Boolean = false
    /**
     * A non-empty value sends Continue straight to ConfirmAppointmentFragment when the host is not
     * ScheduleAppointmentActivity.
     */
    private var mComeFrom: String? = ""
    private var visitId: Int = 0
    private var visitText: String? = null
    private var mACTION_SIGNED_IN: Boolean = false
    private var mEpicCId: String? = null
    /**
     * Read from the same selected_visit_id argument as visitId; sent as VisitTypeDbId and passed
     * on to the time slot screen.
     */
    private var mVisitTypeDbId: Int? = 0
    private var binding: FragmentSymptomBinding? = null
    private var mCallbacks: ControllerCallBack? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement ControllerCallBack; all
        // navigation goes through its controller.
        mCallbacks = context as ControllerCallBack
    }

    companion object {
        /**
         * Shared budget for the search text plus the concatenated names of the chosen symptoms.
         */
        const val SELECT_SYMPTOMS_CHAR_LIMIT: Int = 485
        /**
         * Maximum number of rows in selectSymptom; reaching it shows the over-limit overlay and
         * locks the search field.
         */
        const val SELECT_SYMPTOMS_SIZE: Int = 5

        @JvmStatic
        fun newInstance(bundle: Bundle?): BaseFragment {
            val symptomListFragment = SymptomFragment()
            symptomListFragment.arguments = bundle
            return symptomListFragment
        }
    }

    @Inject
    lateinit var mSymptomPresenter: SymptomPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onActivityCreated, which is where mSymptomPresenter is
        // first used.
        GaltaLiaApplication.getAppComponent(activity).inject(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_Symptoms)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because almost every method reads it, many with !!, so
        // those methods must run only while the view exists.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_symptom, container, false)

        return binding!!.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Attached before the fetch below so the presenter has a view to report the list or the
        // error to.
        mSymptomPresenter.attachView(this)
        val bundle = arguments!!
        //get the Bundle data
        if (bundle.containsKey("ConfirmAppointmentModel")) {
            mConfirmAppointmentModel =
                bundle.getParcelable<ConfirmationModel>("ConfirmAppointmentModel")
        }
        if (bundle.containsKey("selected_visit_id")) {
            // The list is fetched only when a visit id is given; without one, mResponse stays
            // empty.
            visitId = bundle.getInt("selected_visit_id")
            visitText = bundle.getString("selected_visit_Text")
            if (mGeneralPreferenceHelper2.isLoggedIn()) {
                mSymptomPresenter.getSymptomsList(visitId)
            } else {
                // Only the signed-out path sets this, and it does so before fetching.
                AppointmentSchedulingFactory.getInstance().setExistSamePractice(3)
                mSymptomPresenter.getSymptomsListWithoutLogin(visitId)
            }
        }
        if (bundle.containsKey("mFrom")) {
            mComeFrom = bundle.getString("mFrom")
        }
        if (bundle.containsKey("SignedIn")) {
            mACTION_SIGNED_IN = bundle.getBoolean("SignedIn")
        }

        //get the Bundle data
        if (bundle.containsKey("select_visit_ecpicId")) {
            mEpicCId = bundle.getString("select_visit_ecpicId")
        }
        if (bundle.containsKey("selected_visit_id")) {
            mVisitTypeDbId = bundle.getInt("selected_visit_id")
        }
        // SelectVisit Text Reason For Visit
        AppointmentSchedulingFactory.getInstance().setComments(visitText)
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setToolbar(binding!!.root, getString(R.string.label_reason_for_visit_optional))
        mLayoutManager = LinearLayoutManager(activity)
        // The adapter is created here, before onActivityCreated starts the fetch, so
        // onSymptomsListFetch finds it in place.
        mSymptomRecycleViewAdapter = SymptomRecycleviewAdapter(activity!!.applicationContext)
        binding?.symptomsList?.adapter = mSymptomRecycleViewAdapter
        binding?.symptomsList?.layoutManager = mLayoutManager
        mSymptomRecycleViewAdapter?.setOnClickListener(this)
        // The fragment itself is the watcher, so every edit runs onTextChanged and then
        // afterTextChanged.
        binding?.searchSymptoms?.addTextChangedListener(this)
        binding?.continueButton?.setOnClickListener { onClickContinue() }
    }

    override fun onPause() {
        super.onPause()
        // Releases the block set by showLoading so a pending request does not leave navigation
        // blocked.
        hideLoading()
    }

    private fun setToolbar(view: View, title: String) {
        context?.let {
            HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
                .setTitle(it, title)
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(it, it.getString(R.string.lbl_back),
                    View.OnClickListener { 
                        // Back hides the keyboard first, then finishes through the host
                        // controller.
                        KeyboardUtil.closeKeyboard(activity);
                        mCallbacks?.getController()?.finish()
                    })
        }
    }


    override fun showLoading() {
        // Navigation stays blocked until hideLoading, which onPause and getSymptomsError also
        // call.
        blockScreenNavigation()
        binding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        binding?.genericLoadingScreen?.stop()
    }

    override fun getAppContextFromView(): Context {
        return activity!!.applicationContext
    }

    fun getFindItem(id: Int): SymptomsListResponse {
        // single() throws NoSuchElementException when no item has the id and
        // IllegalArgumentException when several do. The ids in mResponse must therefore be unique,
        // and the item must still be present.
        return mResponse.filter { it.id == id }.single()
    }

    /**
     * Moves the adapter item at position into a new row at the top of selectSymptom, but only
     * while the chosen names total under 484 chars and fewer than 5 are chosen. The test uses the
     * total before this name is added. For example, with 480 chars already chosen, a 12-char name
     * still passes.
     */
    override fun onAddClick(position: Int) {
        //Already Limit Acheived 485 , butyton disabled mean plz ignore the click
        if (getAllSymptomCharCount() < SELECT_SYMPTOMS_CHAR_LIMIT - 1) {
           
            if (binding!!.selectSymptom.childCount < SELECT_SYMPTOMS_SIZE) {
                // Continue is enabled on the first add; only updateContinueButton turns it off
                // again.
                binding?.continueButton?.isEnabled = true
                val mList = mSymptomRecycleViewAdapter!!.getSymptomList()
                val v = getLayoutView()
                val addButton = v.findViewById<TextView>(R.id.add)
                val sNamet = v.findViewById<TextView>(R.id.symptoms_name)
                sNamet.text = mList[position].symptom
                addButton.text = getString(R.string.label_remove)
                addButton.setBackgroundResource(R.drawable.btn_click_bg)
                // The item is looked up in mResponse by id and removed there, as well as from the
                // adapter list at position.
                val findItem = getFindItem(mList[position].id)
                mResponse.remove(findItem)
                ///move to Selected List
                v.tag = mList[position]
                mList.removeAt(position)
                mSymptomRecycleViewAdapter?.notifyDataSetChanged()
                // Removing the row returns its symptom to both the adapter list and mResponse,
                // each re-sorted by name. It then clears the overlay, which also empties the
                // search field.
                addButton.setOnClickListener {
                    binding?.selectSymptom?.removeView(v)
                    var symptomsobj = v.tag as SymptomsListResponse
                    mSymptomRecycleViewAdapter!!.setSymptonListItem(symptomsobj)
                    var mList = mSymptomRecycleViewAdapter!!.getSymptomList()
                    val sortedList = mList.sortedWith(compareBy { it.symptom })

                    mSymptomRecycleViewAdapter!!.setSymptomList(sortedList)
                    mResponse.add(symptomsobj)
                    mResponse.sortWith(compareBy { it.symptom })
                    updateContinueButton()
                    updateAddButtonStatus(false)

                }

                // Index 0 puts the newest choice first, and onClickContinue sends the rows in this
                // order.
                binding?.selectSymptom?.addView(v, 0)
                
            }
        }
        // Runs whether or not the add above happened; at exactly 5 rows the overlay covers the
        // list.
        if (binding!!.selectSymptom.childCount == SELECT_SYMPTOMS_SIZE) {
            updateAddButtonStatus(true)
        }

    }

    /**
     * Replaces the pool with the new list sorted by name; the adapter is handed mResponse itself.
     */
    override fun onSymptomsListFetch(response: List<SymptomsListResponse>) {
        mResponse.clear()
        mResponse.addAll(response.sortedWith(compareBy { it.symptom }))
        mSymptomRecycleViewAdapter?.setSymptomList(mResponse)
        mSymptomRecycleViewAdapter?.notifyDataSetChanged()
    }


    /**
     * When isSetCursor is true, the search text is trimmed on OK; in every case the add flags are
     * then recomputed.
     */
    private fun showTooManyCharLimit(isSetCursor: Boolean) {
        KeyboardUtil.closeKeyboard(activity)
        if (!isDisplay) {
            isDisplay = true
            val message = getString(R.string.too_many_characters)
            val subTitle =
                getString(R.string.too_many_desc)
            val positive = getString(R.string.general_ok)
            val mDialog = BaseDialogFragment.newInstance(message, subTitle, positive, "")
            mDialog.setPositiveListener { dialog, buttonTag ->
                isDisplay = false
                if (isSetCursor) {
                    setSelectCharPosition(binding?.searchSymptoms?.text.toString())
                }
                addButtonstatusChange()
            }
            // Only one dialog can be open at a time because isDisplay stays true until OK is
            // tapped.
            mDialog.show(supportFragmentManager)

        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val newText = s.toString()
        // Each edit re-filters the list; see getSearchResult.
        getSearchResult(newText)

    }

    override fun afterTextChanged(s: Editable?) {
        val newText = s.toString()
        // Fires once the search text plus the chosen names reach 485. With 10 chars chosen, typing
        // the 475th char triggers it. Empty text never triggers it, so cutting the text to nothing
        // after OK does not reopen the dialog when the chosen names alone pass the limit.
        if (newText.isNotEmpty() && newText.length >= (SELECT_SYMPTOMS_CHAR_LIMIT - getAllSymptomCharCount())) {
            showTooManyCharLimit(true)
        }
    }

    /**
     * Keeps the first 484 characters minus the chosen-name total. For example, 10 chosen chars
     * leaves 474. In that case afterTextChanged raises the dialog only at a length of 475 or more,
     * so the end index lies within the text. coerceAtLeast keeps the index from going negative
     * when the names alone fill the budget.
     */
    private fun setSelectCharPosition(newText: String) {
        val sb = StringBuffer(newText)
        val s =
            sb.substring(0, (SELECT_SYMPTOMS_CHAR_LIMIT - (getAllSymptomCharCount() + 1)).coerceAtLeast(0))
        // setText fires the watcher again and re-filters on the trimmed text; at 474 chars it
        // stays just under the 475 trigger.
        binding?.searchSymptoms?.setText(s)
        binding?.searchSymptoms?.setSelection(s.length)
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * True when any chosen row carries id 0, the id that addCustomSymptom gives custom entries.
     */
    private fun isCustomAdded(): Boolean {
        var flag = false
        for (i in 0 until binding!!.selectSymptom.childCount) {
            val v = binding!!.selectSymptom.getChildAt(i)
            if (v != null) {
                var symptomsobj = v.tag
                if (symptomsobj is SymptomsListResponse) {
                    if (symptomsobj.id == 0) {
                        flag = true
                    }
                }

            }
        }
        return flag
    }

    /**
     * Clearing the text fires onTextChanged with empty text, which restores the base layout. The
     * custom row is then added with the text captured when the button was bound.
     */
    private fun onClickCustomAdd(newText: String) {
        defaultView()
        binding?.searchSymptoms?.setText("")
        mSymptomRecycleViewAdapter?.setSymptomList(mResponse)
        mSymptomRecycleViewAdapter?.notifyDataSetChanged()
        KeyboardUtil.closeKeyboard(activity)
        addCustomSymptom(newText)


    }

    /**
     * Unlike onAddClick, this checks only the 5-row limit, not the char budget. Removing its row
     * drops the entry rather than returning it to any list.
     */
    private fun addCustomSymptom(customSymptomName: String) {
        if (binding!!.selectSymptom.childCount < SELECT_SYMPTOMS_SIZE) {
            binding?.continueButton?.isEnabled = true
            val v = getLayoutView()
            val addButton = v.findViewById<TextView>(R.id.add)
            val sNamet = v.findViewById<TextView>(R.id.symptoms_name)
            sNamet.text = customSymptomName
            addButton.text = getString(R.string.label_remove)
            addButton.setBackgroundResource(R.drawable.btn_click_bg)


            ///add custom one to list
            v.tag = SymptomsListResponse(0, false, customSymptomName, -1, false)

            binding?.selectSymptom?.addView(v, 0)

            addButton.setOnClickListener {
                binding?.selectSymptom?.removeView(v)
                updateContinueButton()
                updateAddButtonStatus(false)
            }
           
        }
        if (binding!!.selectSymptom.childCount == SELECT_SYMPTOMS_SIZE) {
            updateAddButtonStatus(true)
        }
        // Recomputes the add flags, since this path may have reached the char budget or the 5-row
        // limit.
        addButtonstatusChange()
    }

    private fun updateContinueButton() {
        // Only clears the enabled state; enabling happens where rows are added.
        if (binding!!.selectSymptom.childCount == 0) {
            binding?.continueButton?.isEnabled = false
        }
    }

    private fun getLayoutView(): View {
        // Inflated with no parent; callers add the view to selectSymptom themselves.
        return layoutInflater.inflate(R.layout.symtom_item, null)

    }

    private fun suggestionListUpdate(suggestionList: List<SymptomsListResponse>) {
        binding?.symptomsList?.visibility = View.VISIBLE
        binding?.emptyView?.visibility = View.GONE
        binding?.symptomsTitle?.visibility = View.VISIBLE
        // While a search shows matches, Continue is hidden; defaultView brings it back.
        binding?.continueButton?.visibility = View.GONE
        binding?.divider?.visibility = View.VISIBLE
        mSymptomRecycleViewAdapter?.setSymptomList(suggestionList)
        mSymptomRecycleViewAdapter?.notifyDataSetChanged()
    }


    private fun noSuggestionAvailable() {
        // Hides the custom row too, but getSearchResult may show it again right after this call.
        binding?.customSymptom?.visibility = View.GONE
        binding?.symptomsList?.visibility = View.GONE
        binding?.symptomsTitle?.visibility = View.GONE
        binding?.continueButton?.visibility = View.GONE
        binding?.emptyView?.visibility = View.VISIBLE
        binding?.divider?.visibility = View.VISIBLE
    }

    /**
     * Base layout for an empty search. It also recomputes the add flags, so every path through it
     * resets them.
     */
    private fun defaultView() {

        KeyboardUtil.closeKeyboard(activity)
        binding?.divider?.visibility = View.GONE
        binding?.customSymptom?.visibility = View.GONE
        binding?.symptomsList?.visibility = View.VISIBLE
        binding?.emptyView?.visibility = View.GONE
        binding?.continueButton?.visibility = View.VISIBLE
        binding?.symptomsTitle?.visibility = View.VISIBLE
        addButtonstatusChange()
    }

    private fun overSymptomsSelectOverlap(flag: Boolean) {
        // When true, shows the overlay, locks the search field and resets the layout. When false,
        // unlocks and clears the field, and the watcher then restores the full list.
        if (flag) {
            binding?.overSymptomsPopup?.visibility = View.VISIBLE;
            binding?.searchSymptoms?.isEnabled = false
            defaultView()
        } else {
            binding?.searchSymptoms?.isEnabled = true
            binding?.overSymptomsPopup?.visibility = View.GONE;
            binding?.searchSymptoms?.setText("")
        }
        addButtonstatusChange()
    }

    /**
     * Passes the flag through unchanged.
     */
    private fun updateAddButtonStatus(flag: Boolean) {
        if (flag) {
            overSymptomsSelectOverlap(true)
        } else {
            overSymptomsSelectOverlap(false)
        }
    }

    fun getSearchResult(newText: String) {
        // Text at or past the budget is not filtered here; afterTextChanged handles it.
        if (newText.length >= SELECT_SYMPTOMS_CHAR_LIMIT) {
            return
        }

        // Empty or blank text restores the base layout and the full pool.
        if (newText.isNullOrBlank() || (newText.length == 0)) {
            //add all item to main List
            defaultView()
            mSymptomRecycleViewAdapter?.setSymptomList(mResponse)
            mSymptomRecycleViewAdapter?.notifyDataSetChanged()
        } else {
            //Search symptoms to Add button enabled
            val filteredList = mResponse.filter {
                // startsWith implies contains, so an item matches when its name begins with the
                // text, ignoring case in the default locale. For example, he matches Headache but
                // not Toothache.
                return@filter (it.symptom.lowercase(Locale.getDefault()).contains(newText.lowercase(Locale.getDefault()),
                    false) &&
                        (it.symptom.lowercase(Locale.getDefault())).startsWith(newText.lowercase(Locale.getDefault())))
            }
            //Show what will happen if Matches not found
            if (filteredList.isNotEmpty()) {
                suggestionListUpdate(filteredList.toList())
            } else {
                noSuggestionAvailable()

            }
            // Runs after the list update so the custom row shows even when nothing matches; it is
            // offered only while no id-0 entry is chosen.
            if (!isCustomAdded()) {
                binding?.customSymptom?.visibility = View.VISIBLE
                binding?.customAdd?.add?.text = getString(R.string.label_custom_add)
                binding?.customAdd?.symptomsName?.text = "'$newText'"

                // The listener is rebound on every keystroke and keeps the text as it was at that
                // moment.
                binding?.customAdd?.add?.setOnClickListener {
                    onClickCustomAdd(newText)
                }
            }
        }
    }

    override fun getSymptomsError() {
        // Only stops the loader; the list keeps whatever it held.
        hideLoading()
    }

    /**
     * Counts the chosen names joined with no separator; for example, Cough and Fever give 10. Rows
     * without a SymptomsListResponse tag add nothing.
     */
    private fun getAllSymptomCharCount(): Int {
        val sb = StringBuffer()
        for (i in 0 until binding!!.selectSymptom.childCount) {
            val v = binding!!.selectSymptom.getChildAt(i)
            if (v != null) {
                var symptomsobj = v.tag
                if (symptomsobj is SymptomsListResponse) {
                    sb.append(symptomsobj.symptom)
                }
            }
        }
        return sb.toString().length

    }

    override fun onDestroy() {
        super.onDestroy()
        // A COMPARE_CARE_MORE start point in the shared factory is reset to COMPARE_CARE when this
        // screen is destroyed; other start points are left as they are.
        if (AppointmentSchedulingFactory.getInstance().getStartFrom() ===
            SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE
        ) {
            AppointmentSchedulingFactory.getInstance()
                .setStartFrom(
                    SchedulingConstants.AppointmentStartFrom.COMPARE_CARE
                )
        }
    }

    /**
     * Continue Symptoms Sectin
     * onClickContinue
     */
    private fun onClickContinue() {
        // Reads the chosen rows in view order, newest first.
        val mSymptomList: MutableList<SymptomsListResponse> = ArrayList()
        for (i in 0 until binding!!.selectSymptom.childCount) {
            val v = binding!!.selectSymptom.getChildAt(i)
            if (v != null) {
                var symptomsobj = v.tag
                if (symptomsobj is SymptomsListResponse) {
                    mSymptomList.add(symptomsobj)
                }
            }
        }
        // Each entry sends an id and a name; custom entries go out with id 0.
        val mSymptomListRequest: ArrayList<ScheduleAppointmentRequest.SymptomsListRequest> = ArrayList()
        for (i in mSymptomList.indices) {
            mSymptomListRequest.add(
                ScheduleAppointmentRequest.SymptomsListRequest(
                    mSymptomList[i].id,
                    mSymptomList[i].symptom
                )
            )
        }
        //Set the Selected Symptoms to Schedule Request
        var mSchedulingRequest = mConfirmAppointmentModel!!.getmSchedulingRequest()!!
        // The request was read with !! just above, so a missing model or request throws before any
        // of these writes.
        mSchedulingRequest.symptomList = mSymptomListRequest
        // The symptoms are also stored in the shared factory for later screens.
        AppointmentSchedulingFactory.getInstance()?.setSymptomList(mSymptomListRequest)
        mSchedulingRequest.mComments = visitText
        mSchedulingRequest.VisitTypeEpicCID = mEpicCId
        mSchedulingRequest.VisitTypeDbId = mVisitTypeDbId
        mSchedulingRequest = mConfirmAppointmentModel!!.getmSchedulingRequest()
        mSchedulingRequest.IsOpenStotsScheduling =
            AppointmentSchedulingFactory.getInstance().isOpenTimeSlots()
        // A slot held in the factory is copied into the model only when one exists.
        if (AppointmentSchedulingFactory.getInstance().getSelectedTimeSlot() != null) {
            mConfirmAppointmentModel!!.setmSelectedTimeSlot(AppointmentSchedulingFactory.getInstance().getSelectedTimeSlot())
        }
        mConfirmAppointmentModel!!.setmSelectedAddress(AppointmentSchedulingFactory.getInstance().practiceDetails)
        // A non-empty mFrom outside ScheduleAppointmentActivity finishes the current controller
        // screen, then loads ConfirmAppointmentFragment with the sign-in flag, the source and the
        // model.
        if (!mComeFrom.isNullOrEmpty() && activity !is ScheduleAppointmentActivity) {
            val bundle = Bundle()
            bundle.putBoolean("SignedIn", mACTION_SIGNED_IN)
            bundle.putString("mFrom", mComeFrom)
            bundle.putParcelable("ConfirmAppointmentModel", mConfirmAppointmentModel)
            mCallbacks?.getController()?.finish()
            mCallbacks?.getController()?.loadFragment(ConfirmAppointmentFragment.newInstance(bundle))
        } else {
            // && binds tighter than ||, so the missing-slot test applies only to FIND_DOCTOR. The
            // other four start points go to time slots even when a slot is selected.
            if ((AppointmentSchedulingFactory.getInstance()
                    .getSelectedTimeSlot() == null && AppointmentSchedulingFactory.getInstance()
                    .getStartFrom() === SchedulingConstants.AppointmentStartFrom.FIND_DOCTOR) || AppointmentSchedulingFactory.getInstance()
                    ?.getStartFrom() === SchedulingConstants.AppointmentStartFrom.MY_HEALTH_TAB || AppointmentSchedulingFactory.getInstance()
                    ?.getStartFrom() === SchedulingConstants.AppointmentStartFrom.SCHEDULING_TAB || AppointmentSchedulingFactory.getInstance()
                    .getStartFrom() === SchedulingConstants.AppointmentStartFrom.FIND_FAV_LOCATION || AppointmentSchedulingFactory.getInstance()
                    ?.getStartFrom() === SchedulingConstants.AppointmentStartFrom.COMPARE_CARE_MORE
            ) {
                //Move to Time Slot list page
                AppointmentSchedulingFactory.getInstance()?.setVisitTypeReason(visitText)
                AppointmentSchedulingFactory.getInstance()
                    ?.setSymptomList(mSymptomListRequest)

                val args = Bundle()
                args.putString("select_visit_ecpicId", mEpicCId)
                // Never null here: it starts at 0 and is only ever assigned from getInt.
                args.putInt("selected_visit_id", mVisitTypeDbId!!)
                mCallbacks?.getController()?.loadFragment(
                    TimeSlotsFragment.newInstance(
                        args
                    )
                )
            } else if (AppointmentSchedulingFactory.getInstance()
                    .getSelectedTimeSlot() != null && mGeneralPreferenceHelper2.isLoggedIn()
            ) {
                //Logged In Mode with a selected time slot - Move to Confirm Appointment page
                val args = Bundle()
                // Reached when logged in with a slot already chosen; the model goes to
                // ConfirmAppointmentFragment.
                args.putParcelable("ConfirmAppointmentModel", mConfirmAppointmentModel)
                val confirmSchedulingFragment = ConfirmSchedulingFragment.newInstance(
                    args
                )
                confirmSchedulingFragment.setTargetFragment(this, 115)
                mCallbacks?.getController()?.loadFragment(ConfirmAppointmentFragment.newInstance(args))
            } else {
                //No selected time slot or not Logged In - Move to Confirmation page
                val args = Bundle()
                args.putParcelable("ConfirmAppointmentModel", mConfirmAppointmentModel)
                val confirmSchedulingFragment = ConfirmSchedulingFragment.newInstance(
                    args
                )
                // This fragment is set as the target of the confirmation screen, with request code
                // 115.
                confirmSchedulingFragment.setTargetFragment(this, 115)
                mCallbacks?.getController()?.loadFragment(confirmSchedulingFragment)
            }
        }
    }

    private fun addButtonstatusChange() {
        // Sets isAddEnable to false on every pooled item while both the budget and the row limit
        // leave room, and to true once either is reached. The adapter then receives the full
        // mResponse, replacing any filtered list on screen.
        if (getAllSymptomCharCount() < SELECT_SYMPTOMS_CHAR_LIMIT - 1 && binding!!.selectSymptom.childCount != SELECT_SYMPTOMS_SIZE) {
            for (i in mResponse.indices) {
                mResponse[i].isAddEnable = false
            }
            mSymptomRecycleViewAdapter!!.setSymptomList(mResponse)
            mSymptomRecycleViewAdapter!!.notifyDataSetChanged()
        } else {
            for (i in mResponse.indices) {
                mResponse[i].isAddEnable = true
            }
            mSymptomRecycleViewAdapter!!.setSymptomList(
                mResponse
            )
            mSymptomRecycleViewAdapter!!.notifyDataSetChanged()
        }
    }
}
