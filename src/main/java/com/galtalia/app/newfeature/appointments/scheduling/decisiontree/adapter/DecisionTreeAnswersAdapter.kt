/*
 * Shows the answers of one decision-tree step as RecyclerView rows, with the layout, the views
 * looked up and the binding all chosen by the table name held in responseTable. setApiData loads a
 * step into the adapter's own model but does not notify the adapter itself. Each ViewHolder
 * captures the listener references it is given when created, so listeners should be set before
 * rows are created. Clicks, checkbox changes and text edits are forwarded to those listeners, the
 * first two with the holder's layoutPosition so the receiver can map them back to
 * data.answerModels.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.PracticeContact
import com.galtalia.app.model.entities.scheduling.decision_tree.DecisionTreeResponseModel
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.LocationUtil

import org.apache.commons.collections4.CollectionUtils

/**
 * [RecyclerView.Adapter] that can display a [DecisionTreeResponseModel].
 */
class DecisionTreeAnswersAdapter(val context: Context) : RecyclerView.Adapter<DecisionTreeAnswersAdapter.ViewHolder>() {
    /**
     * setApiData writes into this instance field by field instead of replacing it, so every read
     * in onBindViewHolder and getItemCount goes through this one object.
     */
    var data = DecisionTreeResponseModel()
    /**
     * Table name that picks the layout, the view id handed to the holder and the branch taken in
     * onBindViewHolder; until setApiData sets it, no table matches, so rows use the
     * multiple-choice layout and the default binding.
     */
    var responseTable: String = ""
    /**
     * These three listeners are read only when a holder is constructed, not on each bind or click.
     */
    var mListener: OnAnswerClickListener? = null
    var mTextListener: OnTextChangedListener? = null
    var mCheckboxListener: OnCheckedChangeListener? = null

    /**
     * Sets responseTable from the same type value as data.type, so the table and the model always
     * describe the same step after this call.
     */
    fun setApiData(mData: DecisionTreeResponseModel) {
        data.type = mData.type
        data.sessionID = mData.sessionID
        data.answerModels = mData.answerModels
        responseTable = mData.type
    }

    /**
     * The position is ignored, so one list can only show rows of a single table at a time.
     */
    override fun getItemViewType(position: Int): Int = responseTable.hashCode()

    /**
     * getItemViewType derives the view type from responseTable, so every row of one table shares
     * one view type and holders are not reused across tables. The layout
     * and the view id given to the holder are chosen from responseTable when the holder is
     * created. Any value not listed falls back to the multiple-choice layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each branch resolves its string resource and compares it to responseTable in order, and
        // the first match wins.
        return when (responseTable) {
            context.getString(R.string.DT_multiplechoice_question_table) -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_multiplechoice_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_multiplechoice_answer
                )
            }

            context.getString(R.string.DT_yes_no_question_table) -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.decision_tree_yesno_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_yesno_answer
                )
            }

            context.getString(R.string.DT_provider_symptom_question_table) -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_providersymptom_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_provider_symptom_answer
                )
            }

            // calculate_bmi_button is not among the ids ViewHolder handles specially, so it is
            // looked up as mAnswer and its clicks reach OnAnswerClickListener with the row
            // position.
            context.getString(R.string.DT_bmi_question_table) -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.fragment_bmi_calculator, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.calculate_bmi_button
                )
            }

            // The id given here is the CheckBox itself; ViewHolder finds the surrounding row and
            // its text by their own fixed ids.
            context.getString(R.string.DT_checkbox_question_table) -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_checkbox_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_checkbox_answer_box
                )
            }

            // Free-text holders only attach the text listener; no click or checkbox handling is
            // set up for them.
            context.getString(R.string.DT_freetext_question_table) -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_freetext_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_freetext_answer
                )
            }

            context.getString(R.string.DT_other_provider_question_table) -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_other_provider_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_other_provider_answer
                )
            }

            // Result holders get no listeners at all, so result rows only display.
            context.getString(R.string.DT_results_table) -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_result, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_result
                )
            }

            else -> {
                // Any unrecognised table is built exactly like the multiple-choice case.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.decision_tree_multiplechoice_answer, parent, false)
                ViewHolder(
                    view,
                    mListener,
                    mTextListener,
                    mCheckboxListener,
                    R.id.dt_multiplechoice_answer
                )
            }
        }
    }

    /**
     * BMI and free-text rows skip binding entirely, so their views keep what the layout or the
     * user put in them; every other branch reads data.answerModels at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (responseTable != context.getString(R.string.DT_bmi_question_table) && responseTable != context.getString(R.string.DT_freetext_question_table)) {
            if (responseTable == context.getString(R.string.DT_other_provider_question_table)) {
                // The placeholder drawable is shown while loading and also when loading fails, and
                // the image is requested at a fixed 100 by 100 size.
                Glide.with(context).load(data.answerModels[position].doctorDetails.photoURL)
                    .placeholder(R.drawable.doctor_placeholder)
                    .error(R.drawable.doctor_placeholder)
                    .override(100, 100)
                    .dontAnimate().into(holder.mProviderProfilePic?.circularImageViewWithBorder)

                holder.mProviderName?.text = data.answerModels[position].doctorDetails.getProviderFullName()
                holder.mProviderName?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

                // Only the first address of the provider is shown, with its distance formatted
                // through the distance_in_miles string.
                if (CollectionUtils.isNotEmpty(data.answerModels[position].doctorDetails.addresses)) {
                    val address: Address? = data.answerModels[position].doctorDetails.addresses?.get(0)
                    holder.mCalculatedDistance?.visibility = TextView.VISIBLE
                    holder.mCalculatedDistance?.text = context.getString(R.string.distance_in_miles, LocationUtil.parseLocation(address?.getDistanceInMiles()))
                    val address_str: String? = address?.getFullAddress()
                    holder.mProviderAddresses?.text = address_str
                } else {
                    // Clearing and hiding here matters because holders are recycled; without it a
                    // provider with no address would show the previous row's address and distance.
                    holder.mProviderAddresses?.text = ""
                    holder.mCalculatedDistance?.visibility = TextView.GONE
                }

                if (CollectionUtils.isNotEmpty(data.answerModels[position].doctorDetails.speciality)) {
                    // The text is emptied first because the loop below appends to the existing
                    // text; a recycled holder would otherwise keep the previous provider's
                    // specialties in front.
                    holder.mProviderSpecialties?.text = ""
                    holder.mProviderSpecialties?.visibility = TextView.VISIBLE
                    val speciality: MutableList<String>? =
                        data.answerModels[position]
                            .doctorDetails.speciality
                    speciality?.let {
                        // At most three specialties are shown, comma separated
                        val shown = it.take(3)
                        shown.forEachIndexed { index, item ->
                            val str = if (shown.size - 1 == index) item else "$item, "
                            // Each pass appends one piece to the current text; for ["A", "B", "C",
                            // "D"] this yields "A, ", then "A, B, ", then "A, B, C".
                            holder.mProviderSpecialties?.text = String.format("%s%s", holder.mProviderSpecialties?.text, str)
                        }
                    }
                } else {
                    holder.mProviderSpecialties?.text = ""
                    holder.mProviderSpecialties?.visibility = TextView.GONE
                }

                // The row offers other locations only for multi-select providers, and the message
                // depends on whether online scheduling is also available.
                if (data.answerModels[position].doctorDetails.isMultiSelect) {
                    holder.mProviderOtherLocations?.visibility = TextView.VISIBLE

                    if (data.answerModels[position].doctorDetails.isMultiSelectAndOnlineScheduling) {
                        holder.mProviderOtherLocations?.setText(R.string.see_availability_at_other_locations)
                    } else {
                        holder.mProviderOtherLocations?.setText(R.string.availability_at_multiple_locations)
                    }
                } else {
                    holder.mProviderOtherLocations?.visibility = TextView.GONE
                }

                // Inactive answers get select_btn_bg and active ones btn_click_bg, applied to the
                // whole provider row.
                if (!data.answerModels[position].isActive) {
                    holder.mAnswerLinearLayout!!.background = ContextCompat.getDrawable(context, R.drawable.select_btn_bg)
                } else {
                    holder.mAnswerLinearLayout!!.background = ContextCompat.getDrawable(context, R.drawable.btn_click_bg)
                }
            } else if (responseTable == context.getString(R.string.DT_checkbox_question_table)) {
                // Checkbox rows show the answer text and mirror isActive in the box rather than
                // changing the background.
                holder.mAnswer!!.text = data.answerModels[position].answer
                holder.mCheckboxBox?.isChecked = data.answerModels[position].isActive
            } else if (responseTable == context.getString(R.string.DT_results_table)) {
                // Only the text before the first "{" is shown; "Call us {x}" becomes "Call us ",
                // and text with no "{" is shown whole.
                holder.mAnswer!!.text = data.answerModels[position].result_text.substringBefore("{")
                // The icon is chosen from the first answer's logic, not this row's, so every
                // result row gets the same icon; a logic value matching no branch leaves the icon
                // unchanged.
                val logic: String? = data.answerModels[0].logic
                when {
                    logic == context.getString(R.string.DT_result_message) -> holder.mResultIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dt_message))
                    logic == context.getString(R.string.DT_result_pcp) -> holder.mResultIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dt_pcp))
                    logic == context.getString(R.string.DT_result_phone_lookup) -> {
                        holder.mResultIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dt_call))
                        // The number comes from the first contact of the practice when the practice
                        // details have one, otherwise from the provider details. It is appended to
                        // the trimmed result text.
                        if (AppointmentSchedulingFactory.getInstance().practiceDetails?.practiceContact.isNullOrEmpty()) {
                            // Used when the practice details have no contacts (null or empty
                            // list); the provider's phone number is appended straight after the
                            // trimmed text with no separator.
                            holder.mAnswer!!.text = data.answerModels[position].result_text.substringBefore("{") + AppointmentSchedulingFactory.getInstance().getmProviderDetails().getPhoneNumber()
                        } else {
                            // Only the first practice contact is used, cast to PracticeContact to
                            // read its number.
                            holder.mAnswer!!.text = data.answerModels[position].result_text.substringBefore("{") + (AppointmentSchedulingFactory.getInstance().practiceDetails.practiceContact[0] as PracticeContact).number
                        }
                    }
                    logic == context.getString(R.string.DT_result_request_appointment) -> holder.mResultIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dt_requestappointment))
                    logic == context.getString(R.string.DT_result_schedule) -> holder.mResultIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dt_scheduleappointment))
                    logic == context.getString(R.string.DT_result_url) -> holder.mResultIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dt_url))
                }
            } else {
                // Default binding for multiple-choice, yes/no, provider-symptom and unrecognised
                // tables: the answer text, with its background showing whether it is active.
                holder.mAnswer!!.text = data.answerModels[position].answer

                if (!data.answerModels[position].isActive) {
                    holder.mAnswer!!.background = ContextCompat.getDrawable(context, R.drawable.select_btn_bg)
                } else {
                    holder.mAnswer!!.background = ContextCompat.getDrawable(context, R.drawable.btn_click_bg)
                }
            }
        }
    }

    /**
     * Stores the listener for holders created from now on; holders that already exist keep the
     * listener they were built with.
     */
    fun setAnswerClickListener(listener: OnAnswerClickListener?) {
        mListener = listener
    }

    fun setTextChangedListener(listener: OnTextChangedListener?) {
        mTextListener = listener
    }

    fun setCheckedChangedListener(listener: OnCheckedChangeListener?) {
        mCheckboxListener = listener
    }

    /**
     * Counts come straight from the answer list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.answerModels.size
    }

    /**
     * Looks up only the views its viewId calls for and wires the given listeners to them; every
     * other field stays null, which is why onBindViewHolder reads them with ?. or with !! only
     * where its branch guarantees the view.
     */
    class ViewHolder(
        view: View,
        clickListener: OnAnswerClickListener?,
        textListener: OnTextChangedListener?,
        checkboxListener: OnCheckedChangeListener?,
        viewId: Int
    ) : RecyclerView.ViewHolder(view) {
        var mAnswer: TextView? = null
        var mAnswerEditText: EditText? = null
        var mAnswerLinearLayout: LinearLayout? = null
        var mProviderName: TextView? = null
        var mProviderProfilePic: CircleImageView? = null
        var mProviderAddresses: TextView? = null
        var mProviderSpecialties: TextView? = null
        var mProviderOtherLocations: TextView? = null
        var mCalculatedDistance: TextView? = null
        var mCheckboxLinearLayout: LinearLayout? = null
        var mCheckboxBox: CheckBox? = null
        var mResultIcon: ImageView? = null

        init {
            // These four ids need views beyond a single answer; every other id is treated as one
            // clickable TextView.
            if (viewId == R.id.dt_freetext_answer ||
                viewId == R.id.dt_other_provider_answer ||
                viewId == R.id.dt_checkbox_answer_box ||
                viewId == R.id.dt_result
            ) {
                if (viewId == R.id.dt_other_provider_answer) {
                    mAnswerLinearLayout = view.findViewById<View>(viewId) as LinearLayout?
                    mProviderName = view.findViewById<View>(R.id.provider_name) as TextView?
                    mProviderProfilePic =
                        view.findViewById<View>(R.id.provider_profile_pic) as CircleImageView?
                    mProviderAddresses = view.findViewById<View>(R.id.provider_address) as TextView?
                    mProviderSpecialties =
                        view.findViewById<View>(R.id.provider_specialty) as TextView?
                    mProviderOtherLocations =
                        view.findViewById<View>(R.id.provider_other_locations) as TextView?
                    mCalculatedDistance =
                        view.findViewById<View>(R.id.calculated_distance) as TextView?
                    mAnswerLinearLayout?.setOnClickListener {
                        // layoutPosition is read at click time, so it gives the row's current
                        // position rather than the one it had when the holder was created.
                        clickListener?.onAnswerClick(layoutPosition, mAnswerLinearLayout!!)
                    }
                } else if (viewId == R.id.dt_checkbox_answer_box) {
                    mCheckboxLinearLayout =
                        view.findViewById<View>(R.id.dt_checkbox_answer) as LinearLayout?
                    mAnswer = view.findViewById<View>(R.id.dt_checkbox_answer_text) as TextView?
                    mCheckboxBox = view.findViewById<View>(viewId) as CheckBox?

                    mCheckboxLinearLayout?.setOnClickListener {
                        clickListener?.onAnswerClick(layoutPosition, mCheckboxLinearLayout!!)
                    }

                    // The lambda's own arguments are unused; it passes the CheckBox and its
                    // current checked state read back from the view, plus the row position.
                    mCheckboxBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                        checkboxListener?.onCheckedChanged(
                            mCheckboxBox,
                            mCheckboxBox!!.isChecked,
                            layoutPosition
                        )
                    }
                } else if (viewId == R.id.dt_result) {
                    // Result rows hold the container, the result text and the icon, with no
                    // listeners attached.
                    mAnswerLinearLayout = view.findViewById<View>(viewId) as LinearLayout?
                    mAnswer = view.findViewById<View>(R.id.dt_result_text) as TextView?
                    mResultIcon = view.findViewById<View>(R.id.dt_result_icon) as ImageView?
                } else {
                    // Only the free-text id reaches here, so the EditText is watched by the shared
                    // text listener, which receives no row position.
                    mAnswerEditText = view.findViewById<View>(viewId) as EditText?
                    mAnswerEditText?.addTextChangedListener(textListener)
                }
            } else {
                // Yes/no, multiple-choice, provider-symptom and BMI holders all take this path,
                // forwarding clicks on the looked-up view as answer clicks.
                mAnswer = view.findViewById<View>(viewId) as TextView?
                mAnswer?.setOnClickListener { clickListener?.onAnswerClick(layoutPosition, mAnswer!!) }
            }
        }
    }

    /**
     * Receives the adapter position and the view that was clicked, which is the row layout for
     * provider and checkbox rows and the answer view for the others.
     */
    interface OnAnswerClickListener {
        fun onAnswerClick(position: Int, view: View)
    }

    /**
     * Adds nothing to TextWatcher, so a single instance watches every free-text EditText and
     * cannot tell which row changed.
     */
    interface OnTextChangedListener : TextWatcher

    /**
     * Like CompoundButton's listener, with the adapter position of the checkbox row added.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean, position: Int)
    }
}
