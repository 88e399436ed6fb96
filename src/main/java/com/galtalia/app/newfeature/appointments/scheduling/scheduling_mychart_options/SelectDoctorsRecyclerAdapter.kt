/*
 * Shows one row per practice address, with the address's masterName as the title, a multi-line
 * postal address, the practice image and how that location can be booked. Rows reuse the provider
 * row layout but get side margins from R.dimen.margin_15 set in code. The listener from
 * setDoctorSelectionListener is given to each holder at creation. notifyDataChanged swaps in the
 * address list that onBindViewHolder and getItemCount read.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants

class SelectDoctorsRecyclerAdapter(context: Context) : RecyclerView.Adapter<SchedulingDoctorsViewHolder>() {

    private val mContext: Context
    /**
     * The list passed to notifyDataChanged, held by reference; it starts empty, so no rows show
     * until data arrives.
     */
    private var mDoctorsList: ArrayList<CareTeamLocationResponse.Addresse>

    /**
     * Only read in onCreateViewHolder, so it must be set before rows are created; existing holders
     * keep the value they were given.
     */
    private var mDoctorSelectListener: OnDoctorSelectListener? = null

    interface OnDoctorSelectListener {
        fun onDoctorSelected(view: View, selectedPosition: Int)

    }

    init {
        this.mContext = context
        mDoctorsList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulingDoctorsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_care_team_doctors_row, parent, false)
        return SchedulingDoctorsViewHolder(view, mDoctorSelectListener)
    }

    fun setDoctorSelectionListener(onDoctorSelectListener: OnDoctorSelectListener) {
        mDoctorSelectListener = onDoctorSelectListener
    }

    override fun getItemCount(): Int {
        return mDoctorsList.size
    }


    override fun onBindViewHolder(holder: SchedulingDoctorsViewHolder, position: Int) {

        // New params on every bind replace the inflated ones: full width, wrapped height,
        // margin_15 on the left and right, and none on the top and bottom. getDimension returns
        // pixels, which toInt truncates.
        var p  = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = mContext.resources.getDimension(R.dimen.margin_15).toInt()
        p.setMargins(margin,0,margin,0)
        holder.mRoot.layoutParams = p
        holder.mProviderName.text = mDoctorsList[position].masterName

        val stringBuffer = StringBuffer()
        // Builds text such as "10 Main St\nSuite 4\nSpringfield IL 12345"; when line2 is null it
        // is left out along with its newline, giving two lines.
        stringBuffer.append(mDoctorsList[position].line1).append("\n")
        if (mDoctorsList[position].line2 != null) {
            stringBuffer.append(mDoctorsList[position].line2).append("\n")
        }
        stringBuffer.append(mDoctorsList[position].city).append(" ").append(mDoctorsList[position].state).append(" ").append(mDoctorsList[position].zip)
        holder.mSpeciality.text = stringBuffer.toString()


        //display provider images
        Glide.with(mContext)
                .load(mDoctorsList[position].practiceImageUrl)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.doctor_placeholder)
                .error(R.drawable.doctor_placeholder)
                .into(holder.mIcon.circularImageViewWithBorder)

        // Defaults are restored on every bind because holders are reused across scheduling types.
        holder.phoneLayout.visibility = View.GONE
        holder.mType.visibility = View.VISIBLE
        holder.mTypeImage.visibility = View.VISIBLE

        if (mDoctorsList[position].schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
            holder.mType.setText(R.string.appt_avail_via_msg_req)
            holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg)
        } else if (mDoctorsList[position].schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
            holder.phoneLayout.visibility = View.GONE
            holder.mType.setText(R.string.appt_avail_via_phone)
            holder.mTypeImage.setImageResource(R.drawable.ic_call_svg)
            holder.mType.visibility = View.VISIBLE
            holder.mTypeImage.visibility = View.VISIBLE
        } else {
            holder.mType.setText(R.string.online_scheduling_available)
            holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg)
        }
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    fun notifyDataChanged(doctorsList: ArrayList<CareTeamLocationResponse.Addresse>) {
        mDoctorsList = doctorsList
        notifyDataSetChanged()
    }

}
