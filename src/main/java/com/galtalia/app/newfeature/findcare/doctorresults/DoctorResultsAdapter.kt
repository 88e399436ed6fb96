/*
 * Binds each doctor search result to a row showing photo, name, first address with distance, up to
 * three specialities, and optional multi-location, call-to-book and time-slot areas. The adapter
 * keeps a reference to the caller's list, so setItems, addItems and clearItems change that list
 * too. Time slots are shown from the doctor's own timeSlots list when already loaded. Otherwise
 * they are requested asynchronously, and the result is written back into the model. The row is
 * redrawn only if it still holds the slot adapter created for that request.
 */
package com.galtalia.app.newfeature.findcare.doctorresults

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutDoctorResultsRowBinding
import com.galtalia.app.model.entities.Address
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.Practice
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.timeslots.DoctorTimeSlotAdapter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader2
import java.util.Calendar
import org.apache.commons.collections4.CollectionUtils

class DoctorResultsAdapter(context: Context, doctorResults: ArrayList<Doctor>, private val mViewClickListener: OnViewClickListener?) : BindingAdapter<LayoutDoctorResultsRowBinding, Doctor>(R.layout.layout_doctor_results_row, mViewClickListener) {
    /**
     * The caller's list itself, not a copy, so every mutation here is visible to the caller and
     * the reverse.
     */
    private var mDoctorResults: ArrayList<Doctor>? = doctorResults
    private var mContext: Context = context

    fun setItems(items: List<Doctor>) {
        mDoctorResults?.clear()
        mDoctorResults?.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemAt(position: Int): Doctor? {
        return mDoctorResults?.get(position)
    }

    /**
     * containsAll uses equals: a batch is skipped only when every doctor in it is already held;
     * otherwise the whole batch is appended, repeats included. An empty batch is always skipped,
     * since containsAll of an empty list is true.
     */
    fun addItems(items: List<Doctor>) {
        val allDoctorsExists = mDoctorResults!!.containsAll(items)
        if (!allDoctorsExists) {
            mDoctorResults!!.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mDoctorResults!!.size
    }

    /**
     * Every view is set on both branches so that a recycled row keeps nothing from the doctor it
     * showed before.
     */
    override fun updateBinding(binding: LayoutDoctorResultsRowBinding?, item: Doctor?, position: Int) {
        Glide.with(binding?.docResultsImageProfilePic?.context)
                .load(item?.photoURL)
                .placeholder(R.drawable.doctor_placeholder).error(R.drawable.doctor_placeholder).override(IMAGE_DIMENSION, IMAGE_DIMENSION)
                .dontAnimate().into(binding?.docResultsImageProfilePic?.circularImageViewWithBorder)

        binding?.tvName?.text = item?.providerFullName
        binding?.tvName?.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        if (CollectionUtils.isNotEmpty(item?.addresses)) {

            // Only the first address is shown, and it supplies both the distance and the address
            // text.
            val address: Address? = item?.addresses?.get(0)

            binding?.tvDistance?.visibility = View.VISIBLE
            binding?.tvDistance?.text = mContext.getString(R.string.distance_in_miles,
                    LocationUtil.parseLocation(address?.distanceInMiles))
            binding?.address?.text = address?.fullAddress
        } else {
            binding?.address?.text = ""
            binding?.tvDistance?.visibility = View.GONE

        }
        if (CollectionUtils.isNotEmpty(item?.speciality)) {
            // Cleared first because the loop below appends to the current text.
            binding?.tvSubName?.text = ""
            binding?.tvSubName?.visibility = View.VISIBLE
            // Joins at most three specialities: ["A","B","C","D"] gives "A, B, C", and ["A","B"]
            // gives "A, B", since the separator is skipped at index min(size,3)-1.
            item?.speciality?.take(3)?.forEachIndexed({ index, element ->
                var nestedSpecialities = element
                // Separator after every shown speciality except the last one
                nestedSpecialities += if (item.speciality?.size?.coerceAtMost(3)?.minus(1) != index) {
                    ", "

                } else {
                    ""
                }
                binding?.tvSubName?.text = java.lang.String.format("%s%s", binding?.tvSubName?.text, nestedSpecialities)

            })
        } else {
            binding?.tvSubName?.text = ""
            binding?.tvSubName?.visibility = View.GONE
        }

        // A null item leaves the availability, call and slot views as the previous binding set
        // them.
        if (item == null) return

        if (item.isMultiSelect) {
            binding?.availabilityLocations?.visibility = View.VISIBLE
            setAvailableText(item, binding)
        } else {
            binding?.availabilityLocations?.visibility = View.GONE
        }

        if (item.getmSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
            binding?.callToBookLayout?.visibility = View.VISIBLE
            // The call-to-book click reaches the listener with a null time slot.
            binding?.callToBookLayout?.setOnClickListener { mViewClickListener?.onViewClicked(binding.callToBookLayout, item, null) }
        } else {
            binding?.callToBookLayout?.visibility = View.GONE
        }

        // Specialty Care and OB/GYN practices don't show time slots
        var isBreastCare = false
        // Only the first practice decides this, and it must be a Practice or the cast throws.
        if (item.practice.size > 0 && ((item.practice[0] as Practice).type == "Specialty Care" || (item.practice[0] as Practice).type == "OB/GYN")) {
            isBreastCare = true
        }

        if (!item.canTakeAppointment || isBreastCare) {
            binding?.timeSlotFrame?.visibility = View.GONE
            binding?.noSlotsTv?.visibility = View.GONE
            binding?.slotsRecyclerView?.visibility = View.GONE
            binding?.todayTv?.visibility = View.GONE
        } else {
            binding?.timeSlotFrame?.visibility = View.VISIBLE
            // The wait layout stays visible until renderTimeSlots either finds cached slots or
            // receives the loader's result.
            binding?.pleaseWaitSlotLayout?.visibility = View.VISIBLE
            renderTimeSlots(item, binding)

        }

    }

    /**
     * Text appears only after a slot request has completed. Before that the field is blank, which
     * is why loadData calls this again.
     */
    private fun setAvailableText(item: Doctor?, binding: LayoutDoctorResultsRowBinding?) {
        if (item!!.isTimeSlotApiHit)
            if (item.isMultiSelectAndOnlineScheduling) {
                binding?.availabilityLocations?.setText(R.string.see_availability_at_other_locations)
            } else binding?.availabilityLocations?.setText(R.string.availability_at_multiple_locations)
        else {
            binding?.availabilityLocations?.text = ""
        }
    }

    private fun renderTimeSlots(doctori: Doctor, binding: LayoutDoctorResultsRowBinding?) {


        val timeSlots: ArrayList<TimeSlot> = ArrayList()

        // A null list is replaced, so the slot adapter and the later loader result share the same
        // list object.
        if (doctori.timeSlots == null) {
            doctori.timeSlots = timeSlots
        }

        binding?.slotsRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // A new slot adapter is built on each bind, and its identity is what loadData checks to
        // tell whether the row was rebound.
        val slotAdapter = DoctorTimeSlotAdapter(mContext, doctori, doctori.timeSlots!!, binding!!.todayTv, mViewClickListener)
        binding?.slotsRecyclerView?.adapter = slotAdapter
        // Cached slots are used only when non-empty. A completed request that returned nothing
        // still leads to a fresh request on every later bind.
        if (doctori.isTimeSlotApiHit && doctori.timeSlots?.isNotEmpty() == true) {
            binding?.pleaseWaitSlotLayout?.visibility = View.GONE
            binding?.slotsRecyclerView?.visibility = View.VISIBLE
            binding?.todayTv?.visibility = View.VISIBLE
            binding?.noSlotsTv?.visibility = View.GONE

            binding?.slotsRecyclerView?.adapter?.notifyDataSetChanged()

        } else {
            binding?.noSlotsTv?.visibility = View.GONE
            binding?.slotsRecyclerView?.visibility = View.GONE
            binding?.todayTv?.visibility = View.GONE
            val timeSlotLazyLoader2 = TimeSlotLazyLoader2(mContext)

            val calendar: Calendar = Calendar.getInstance()
            // The request starts from the current moment, converted from local time to UTC in this
            // pattern.
            val formattedDate = DateUtil.getLocalToUTCDate(calendar.time, "yyyy-MM-dd'T'HH:mm:ss")
            timeSlotLazyLoader2.loadTimeSlots(doctori, doctori.id.toString(), formattedDate, object : TimeSlotLazyLoader2.TimeSlotListener {
                override fun loadData(slotLocation: Doctor, TimeSlotList: java.util.ArrayList<TimeSlot>?) {
                    // Set before the rebind check so the model records the completed request even
                    // when the row has moved on.
                    doctori.isTimeSlotApiHit = true
                    // The row was bound again since this request began, so only the model is updated.
                    if (binding?.slotsRecyclerView?.adapter !== slotAdapter) {
                        if (TimeSlotList != null && !TimeSlotList.isEmpty()) {
                            slotLocation.timeSlots?.clear()
                            slotLocation.timeSlots?.addAll(TimeSlotList)
                        }
                        return
                    }
                    setAvailableText(doctori, binding)
                    binding?.pleaseWaitSlotLayout?.visibility = View.GONE
                    if (TimeSlotList != null && !TimeSlotList.isEmpty()) {
                        slotLocation.timeSlots?.clear()
                        slotLocation.timeSlots?.addAll(TimeSlotList)

                        binding?.slotsRecyclerView?.adapter?.notifyDataSetChanged()
                        binding?.slotsRecyclerView?.visibility = View.VISIBLE
                        binding?.todayTv?.visibility = View.VISIBLE
                        binding?.noSlotsTv?.visibility = View.GONE
                        binding?.timeSlotFrame?.visibility = View.VISIBLE

                    } else {
                        // An empty or null result hides the whole slot frame, including the
                        // no-slots text.
                        binding?.timeSlotFrame?.visibility = View.GONE
                        binding?.noSlotsTv?.visibility = View.GONE
                        binding?.slotsRecyclerView?.visibility = View.GONE
                        binding?.todayTv?.visibility = View.GONE
                    }

                }
            })
        }
    }


    /**
     * Extends the row click listener with per-view clicks such as call-to-book and time-slot taps.
     */
    interface OnViewClickListener : BindingItemClickListener<Doctor> {

        fun onViewClicked(view: View, item: Doctor?, timeSlot: TimeSlot?)
    }


    fun clearItems() {
        mDoctorResults?.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, so changes to it alter what the adapter shows.
     */
    fun getAllItems(): List<Doctor> {
        return mDoctorResults!!
    }

    /**
     * Only the model changes, with no notify call; the row shows the new value when it is next
     * bound.
     */
    fun updateItem(position: Int, isFavorite: Boolean) {
        getItemAt(position)?.favorite = isFavorite
    }

    companion object {
        /**
         * Passed to Glide's override as the width and height in pixels for the decoded photo.
         */
        const val IMAGE_DIMENSION = 100
    }
}
