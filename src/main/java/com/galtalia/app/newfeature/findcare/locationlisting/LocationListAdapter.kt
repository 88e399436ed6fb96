/*
 * Binds each location row of a RecyclerView list. Name, type, distance, address and a circular
 * photo come straight from the GaltaLiaLocation at that position, and walk-in locations also get a
 * horizontal strip of time slots. updateBinding fills the row and hands off to renderTimeSlots.
 * That method attaches a LocationTimeSlotAdapter sharing the location's own timeSlots list, then
 * starts a TimeSlotLazyLoader request whose callback refills that list and sets the header through
 * changeTodayTextAsPerDate. The backing list is the caller's list, and slot results are cached on
 * each location through timeSlots and isTimeSlotApiHit.
 */
package com.galtalia.app.newfeature.findcare.locationlisting

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutLocationListRowBinding
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.newfeature.findcare.timeslots.LocationTimeSlotAdapter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.StringsUtil
import com.galtalia.app.util.lazyslots.TimeSlotLazyLoader

import java.util.Calendar

import org.apache.commons.collections4.CollectionUtils

/**
 * Row clicks and time-slot clicks both reach the same OnViewClickListener, which is given to the
 * base class and also kept for the slot adapters.
 */
class LocationListAdapter(
        var mContext: Activity?,
        listData: ArrayList<GaltaLiaLocation>,
        listener: OnViewClickListener?
) : BindingAdapter<LayoutLocationListRowBinding, Any>(R.layout.layout_location_list_row, listener) {
    /**
     * Holds the caller's list itself, not a copy, so addItems and clearItems change the caller's
     * data too.
     */
    private var mListData: ArrayList<GaltaLiaLocation>? = listData
    private val mViewClickListener: OnViewClickListener?

    interface OnViewClickListener : BindingItemClickListener<Any> {
        // Receives the tapped view and its location, plus the chosen TimeSlot for a slot tap.
        fun onViewClicked(view: View, item: GaltaLiaLocation?, timeSlot: TimeSlot?)
    }

    override fun updateBinding(binding: LayoutLocationListRowBinding?, item: Any?, position: Int) {


        // Reads from mListData by position rather than using the passed item, so both must refer
        // to the same list.
        val location = mListData?.get(position)
        binding?.tvName?.text = StringsUtil.fromHtml(location?.practiceName)
        // Distance comes from the first address only; with no addresses the field is hidden rather
        // than left blank.
        if (!CollectionUtils.isEmpty(location?.address)) {
            binding?.tvDistance?.visibility = View.VISIBLE
            binding?.tvDistance?.text = mContext?.getString(R.string.distance_in_miles, LocationUtil.parseLocation(location?.address?.get(0)?.distanceInMiles))
        } else {
            binding?.tvDistance?.visibility = View.GONE
        }

        // A null or empty type hides the subtitle.
        if (TextUtils.isEmpty(location?.type?.toString())) {

            binding?.tvSubName?.visibility = View.GONE

        } else {
            binding?.tvSubName?.visibility = View.VISIBLE
            binding?.tvSubName?.text = location?.type?.toString()

        }

        // The same placeholder drawable covers both loading and a failed or missing URL.
        Glide.with(binding?.locListImageProfilePic?.context)
                .load(location?.practiceImageURL)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.location_placeholder)
                .error(R.drawable.location_placeholder)
                .into(binding?.locListImageProfilePic?.circularImageViewWithBorder as ImageView?)

        renderTimeSlots(location, binding)
        // Shows the first address's full text, or an empty string to clear text left from a
        // recycled row.
        if (location?.address != null && !location.address!!.isEmpty()) {
            binding?.address?.text = location.address?.get(0)?.fullAddress
        } else {
            binding?.address?.text = ""

        }

    }

    /**
     * Runs on every bind, so each bind replaces the slot adapter and, for walk-in rows, starts a
     * new load.
     */
    private fun renderTimeSlots(data: GaltaLiaLocation?, binding: LayoutLocationListRowBinding?) {

        // Guarantees a list for the slot adapter to share; the loader callback fills this same
        // list, which is why the adapter sees new slots after notifyDataSetChanged.
        if (data?.timeSlots == null) {
            data?.timeSlots = ArrayList()
        }
        binding?.slotsRecyclerView?.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))

        binding?.slotsRecyclerView?.setAdapter(LocationTimeSlotAdapter(mContext!!, data, data?.timeSlots!!, mViewClickListener))

        // Only rows whose type equals "Walk-In Care" show the slot section; this first pass shows
        // any slots already cached on the location.
        if (data!!.type.equals("Walk-In Care")) {
            binding?.timeSlotLayout?.visibility = View.VISIBLE
            if (data.timeSlots != null && !data.timeSlots!!.isEmpty()) {

                binding?.slotsRecyclerView?.getAdapter()?.notifyDataSetChanged()

                binding?.slotsRecyclerView?.visibility = View.VISIBLE
                changeTodayTextAsPerDate(data.timeSlots!!.get(0), binding?.todayTv);
                binding?.todayTv?.visibility = View.VISIBLE
                binding?.noSlotsTv?.visibility = View.GONE
            } else if (data.isTimeSlotApiHit) {
                binding?.noSlotsTv?.visibility = View.VISIBLE
                binding?.slotsRecyclerView?.visibility = View.GONE
                binding?.todayTv?.visibility = View.GONE
            } else {
                binding?.noSlotsTv?.visibility = View.INVISIBLE
                binding?.slotsRecyclerView?.visibility = View.GONE
                binding?.todayTv?.visibility = View.GONE
            }
        } else {
            binding?.timeSlotLayout?.visibility = View.GONE
        }
        // This second pass starts a fresh load for walk-in rows.
        if (data.type.equals("Walk-In Care")) {
            binding?.timeSlotLayout?.visibility = View.VISIBLE
            val lazyLoader = TimeSlotLazyLoader(mContext)
            // Current date today's
            val cal = Calendar.getInstance()
            // The start is the current moment, converted through DateUtil to the pattern shown.
            val startDate = DateUtil.getLocalToUTCDate(cal.time, "yyyy-MM-dd'T'HH:mm:ss")
            // Captured so the callback can tell whether the row was rebound to another adapter
            // before the answer arrived.
            val slotAdapter = binding?.slotsRecyclerView?.getAdapter()
            lazyLoader.loadTimeSlots(data, "${data.id}", startDate, object : TimeSlotLazyLoader.TimeSlotListener {
                override fun loadData(location: GaltaLiaLocation?, timeSlots: ArrayList<TimeSlot>?) {
                    // Marks the location as answered even for an empty result, which switches the
                    // first pass to the "no slots" state on later binds.
                    data.isTimeSlotApiHit = true
                    if (timeSlots != null && !timeSlots.isEmpty()) {
                        // The location's list is refilled before the staleness check, so its cache
                        // is updated even when this row's views now show another location.
                        location!!.timeSlots?.clear()
                        location.timeSlots?.addAll(timeSlots)
                        // A rebind installs a new adapter, so a mismatch means the views belong to
                        // another location and must not be touched.
                        if (binding?.slotsRecyclerView?.getAdapter() !== slotAdapter) return

                        binding?.slotsRecyclerView?.getAdapter()?.notifyDataSetChanged()

                        changeTodayTextAsPerDate(timeSlots.get(0), binding?.todayTv)
                        binding?.slotsRecyclerView?.visibility = View.VISIBLE
                        binding?.todayTv?.visibility = View.VISIBLE
                        binding?.noSlotsTv?.visibility = View.GONE
                    } else {
                        if (binding?.slotsRecyclerView?.getAdapter() !== slotAdapter) return
                        binding?.noSlotsTv?.visibility = View.VISIBLE
                        binding?.slotsRecyclerView?.visibility = View.GONE
                        binding?.todayTv?.visibility = View.GONE
                    }
                }
            })
        } else {
            binding?.timeSlotLayout?.visibility = View.GONE
        }


    }

    /**
     * Sets the header to the today string when the slot's date is today on the device, and
     * otherwise to the date formatted as "EEE, MMM dd".
     */
    private fun changeTodayTextAsPerDate(timeSlot: TimeSlot?, tvHeader: TextView?) {
        val calendar = Calendar.getInstance()
        calendar.time = DateUtil.formatDateStringToDateWithTimeZone(timeSlot?.actualTime, "yyyy-MM-dd'T'HH:mm:ss")
        var time = DateUtil.formatDateTimeWithTimeZone(timeSlot?.actualTime, "yyyy-MM-dd'T'HH:mm:ss", "EEE, MMM dd")
        // Strips periods that some locales put after abbreviations, e.g. "Tue., Mar. 05" becomes
        // "Tue, Mar 05".
        time = time.replace(".", "")
        time = time.trim()
        val date = calendar.time
        val isToday = android.text.format.DateUtils.isToday(date.time)
        if (!isToday) {
            tvHeader?.text = time
        } else {
            tvHeader?.setText(R.string.today_lable)

        }
    }

    override fun getItemAt(position: Int): Any {
        // Throws NullPointerException if the list is null.
        return  mListData?.get(position) ?:throw  NullPointerException()
    }

    override fun getItemCount() = mListData?.size ?:throw  NullPointerException()

    fun addItems(moreItems: ArrayList<GaltaLiaLocation>) {
        // containsAll decides per batch: if every incoming item is already held, or the batch is
        // empty, nothing changes; otherwise the whole batch is appended.
        if (!(mListData?.containsAll(moreItems) ?: throw NullPointerException())) {
            mListData?.addAll(moreItems)
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        mListData?.clear()
        notifyDataSetChanged()
    }

    init {
        mViewClickListener = listener
    }
}
