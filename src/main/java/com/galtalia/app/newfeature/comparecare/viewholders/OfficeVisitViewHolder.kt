/*
 * Renders one compare-care row of in-office doctor visits as a horizontally scrolling strip of
 * cards. The outer holder gets the row's data through notifyItemChanged. It reports a primary-care
 * flag to the listener, then rebuilds an inner adapter, because the show-more flag and empty-state
 * message are that adapter's constructor values. The inner adapter reads only the first info
 * entry's item list and lays out one card per item, plus an optional trailing more card, or an
 * empty-state card when the list is empty. Each office card is a front/back Flipper whose contents
 * and click routes depend on the item's scheduling type, and user actions go to the one
 * CompareCareViewsClickListener passed in.
 */
package com.galtalia.app.newfeature.comparecare.viewholders

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.view.Flipper
import com.galtalia.app.baseui.view.FlipperCallback
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.comparecare.CompareCareViewInfo
import com.galtalia.app.model.entities.comparecare.CompareCareViewItemData
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsAdapter
import com.galtalia.app.newfeature.comparecare.adapters.CompareCareRecyclerAdapter.CompareCareViewsClickListener
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.StringsUtil

import java.util.ArrayList

import org.apache.commons.collections4.CollectionUtils

/**
 * Outer row holder. Every nested card and callback uses the listener given here; when it is null,
 * clicks and the primary-care report are silently dropped.
 */
class OfficeVisitViewHolder(val mContext: Context, itemView: View, val mListener: CompareCareViewsClickListener?) :
        RecyclerView.ViewHolder(itemView) {
    private val mRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_office_visit)
    private var mInnerRecyclerAdapter: OfficeVisitInnerRecyclerAdapter? = null
    private val mStripView: View = itemView.findViewById(R.id.strip_view)
    private val mEmptyDoctorContainer: View = itemView.findViewById(R.id.container_empty_doctor)
    /**
     * Defaults for the adapter built in init; notifyItemChanged overwrites both before it builds a
     * replacement adapter.
     */
    private var mShowMoreButton = true
    private var mMessage = ""

    /**
     * Gives the strip an adapter before any data arrives. With these defaults the list is empty
     * and show-more is true, so getItemCount is 0 + 1 = 1 and that one position renders the
     * empty-state card with an empty message.
     */
    init {
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        mRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mInnerRecyclerAdapter = OfficeVisitInnerRecyclerAdapter(mContext, mListener, mShowMoreButton, mMessage)
        mRecyclerView.adapter = mInnerRecyclerAdapter
    }

    /**
     * Binds a whole row: it reports primary care, swaps in a fresh adapter carrying the new flags,
     * loads the data and then styles the separator strip.
     */
    fun notifyItemChanged(officeVisitDataList: ArrayList<CompareCareViewInfo>, isStripShown: Boolean, isDarkStrip: Boolean, showMoreButton: Boolean, message: String) {
        // Stops at the first entry with hasPcp set, so the listener is called at most once and
        // only ever with true; if no entry has it, hasPcp is not called at all.
        for (i in officeVisitDataList.indices) {
            if (officeVisitDataList[i].hasPcp) {
                if (mListener != null) {
                    mListener.hasPcp(officeVisitDataList[i].hasPcp)
                }
                break
            }
        }
        // The flags are stored, then handed to a new adapter below, since the adapter only takes
        // them through its constructor.
        mShowMoreButton = showMoreButton
        mMessage = message
        mRecyclerView.visibility = View.VISIBLE
        mEmptyDoctorContainer.visibility = View.GONE
        mRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mInnerRecyclerAdapter = OfficeVisitInnerRecyclerAdapter(mContext, mListener, mShowMoreButton, mMessage)
        mRecyclerView.adapter = mInnerRecyclerAdapter
        if (mInnerRecyclerAdapter != null) {
            // notifyDataChanged reads index 0, so officeVisitDataList must hold at least one entry
            // when this runs.
            mInnerRecyclerAdapter!!.notifyDataChanged(officeVisitDataList)
        }
        if (isStripShown) {
            mStripView.visibility = View.VISIBLE
        } else {
            mStripView.visibility = View.GONE
        }
        // The background is set whether or not the strip is visible: dark uses the blue_strip
        // drawable, otherwise a transparent color drawable.
        if (isDarkStrip) {
            mStripView.background = ContextCompat.getDrawable(mContext, R.drawable.blue_strip)
        } else {
            mStripView.background = ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
        }
    }

    /**
     * Trailing "more" card. Its container's click handler is attached by the adapter in
     * onBindViewHolder, not here.
     */
    class MoreOfficeVisitsViewHolder(itemView: View, clickListener: CompareCareViewsClickListener?) : RecyclerView.ViewHolder(itemView) {
        val mMoreOfficeVisitContainer: View

        init {
            mMoreOfficeVisitContainer = itemView.findViewById(R.id.more_office_visit_container)
        }
    }

    /**
     * Card shown when the item list is empty; its text is set from the adapter's message and its
     * container opens the more-visits flow.
     */
    class EmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mMoreOfficeVisitContainer: View
        val mEmptyStateText: AppCompatTextView

        init {
            mEmptyStateText = itemView.findViewById(R.id.empty_state_text)
            mMoreOfficeVisitContainer = itemView.findViewById(R.id.more_office_visit_container)
        }
    }

    /**
     * Adapter for the horizontal strip. mShowMoreButton decides whether one extra position exists
     * after the items, and mMessage is the empty-state text.
     */
    class OfficeVisitInnerRecyclerAdapter(private val mContext: Context, var mListener: CompareCareViewsClickListener?,
                                          var mShowMoreButton: Boolean, var mMessage: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Overwritten on every online-scheduling bind, so it refers to the time-slot adapter of
         * whichever card was bound last.
         */
        private var mTimeSlotsAdapter: TimeSlotsAdapter? = null
        private var mTotalCount: Int = 0
        /**
         * Replaced as a whole by notifyDataChanged; all positions and click handlers index into
         * it.
         */
        private var mDataList: ArrayList<CompareCareViewItemData> = ArrayList()
        /**
         * An unrecognized view type falls back to the office-card layout, the same as
         * VIEW_OFFICE_VISIT_CARD.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            when (viewType) {
                VIEW_OFFICE_VISIT_CARD -> {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.card_compare_care_office_visit, parent, false)
                    viewHolder = OfficeVisitInnerRecyclerHolder(view)
                }
                VIEW_MORE_OFFICE_VISIT -> {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.card_more_office_visit, parent, false)
                    viewHolder = MoreOfficeVisitsViewHolder(view, mListener)
                }
                VIEW_EMPTY_STATE -> {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.card_empty_state_office_visit, parent, false)
                    viewHolder = EmptyStateViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(mContext).inflate(R.layout.card_compare_care_office_visit, parent, false)
                    viewHolder = OfficeVisitInnerRecyclerHolder(view)
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                VIEW_OFFICE_VISIT_CARD -> bindOfficeVisitCard(holder, position)
                // The click sends the first item, or a blank CompareCareViewItemData when the list
                // is empty, so the listener always receives a non-null item.
                VIEW_MORE_OFFICE_VISIT -> (holder as MoreOfficeVisitsViewHolder).mMoreOfficeVisitContainer.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        var compareCareViewItemData = CompareCareViewItemData()
                        if (!CollectionUtils.isEmpty(mDataList) && mDataList.size > 0) {
                            compareCareViewItemData = mDataList[0]
                        }
                        if (mListener != null) {
                            mListener!!.onOfficeVisitMoreClick(compareCareViewItemData)
                        }

                    }
                })
                // View types with no branch here are left unbound.
                VIEW_EMPTY_STATE -> bindEmptyStateCard(holder)
            }
        }

        /**
         * With 3 items and show-more on, this returns 4; with show-more off, 3. With no items and
         * show-more on it returns 1, the empty-state card; with show-more off it returns 0 and
         * nothing is shown.
         */
        override fun getItemCount(): Int {
            return if (mShowMoreButton) mDataList.size + 1 else mDataList.size
        }

        /**
         * An empty list makes every position the empty-state type. Otherwise the position one past
         * the last item is the more card: with 3 items, positions 0 to 2 are office cards and
         * position 3 is the more card.
         */
        override fun getItemViewType(position: Int): Int {
            if (mDataList.size == 0) {
                return VIEW_EMPTY_STATE
            }

            return if (position == mDataList.size) VIEW_MORE_OFFICE_VISIT else VIEW_OFFICE_VISIT_CARD

        }

        /**
         * Takes only the first info entry's viewData and ignores the rest; an empty argument list
         * throws on the index 0 read.
         */
        fun notifyDataChanged(arrayList: ArrayList<CompareCareViewInfo>) {
            mDataList = arrayList[0].viewData
            mTotalCount = arrayList[0].viewData.size
            notifyDataSetChanged()
        }

        /**
         * Fills the front and back of one office card. Texts common to every scheduling type come
         * first, then the scheduling type chooses which panels are visible and where clicks go.
         */
        private fun bindOfficeVisitCard(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as OfficeVisitInnerRecyclerHolder
            viewHolder.mTextDoctorName.text = mDataList[position].providerName
            viewHolder.mTextHospitalName.text = StringsUtil.fromHtml(mDataList[position].practiceName)
            viewHolder.mTextDistance.text = mContext.getString(R.string.distance_in_miles, LocationUtil.parseLocation(mDataList[position].distanceInMiles.toString()))
            viewHolder.mTextAvailAbilityMessage.text = StringsUtil.fromHtml(mContext.getString(R.string.text_availability_with_semicolon, mDataList[position].availability))
            viewHolder.mBackTextAvailability.text = StringsUtil.fromHtml(mContext.getString(R.string.text_availability_with_semicolon, mDataList[position].availability))
            var schedulingType: SchedulingType? = null
            // valueOf throws IllegalArgumentException when schedulingType matches no
            // SchedulingType constant name.
            schedulingType = SchedulingType.valueOf(mDataList[position].schedulingType)
            when (schedulingType) {
                // Online cards can flip to a back side with up to two bookable slots. Every
                // visibility is reset first because a recycled holder may carry another type's
                // state.
                SchedulingType.ONLINE_SCHEDULING -> {
                    viewHolder.mNoSlots.visibility = View.GONE
                    viewHolder.mTextAvailAbilityMessage.visibility = View.VISIBLE
                    viewHolder.mTextTimeOfAvailability.visibility = View.VISIBLE
                    viewHolder.mTextMoreSlotsCount.visibility = View.VISIBLE
                    viewHolder.mLayoutMessage.visibility = View.GONE
                    viewHolder.mLayoutCall.visibility = View.GONE
                    // Flipping starts enabled and is turned off below when there are no slots.
                    viewHolder.mFlipperOfficeVisit.setFlippingEnabled(true)
                    viewHolder.mFlipperOfficeVisit.setRxBus(object : FlipperCallback {

                        override fun onCardClicked(screen: String) {
                            if (mListener != null) {
                                mListener!!.onOfficeVisitCardClicked()
                            }
                        }

                    })

                    // Shows the first slot's time, reformatted from an ISO-style local timestamp
                    // to a 12-hour clock, so a 14:30 slot reads as 02:30 PM.
                    if (mDataList[position].timeSlots != null && mDataList[position].timeSlots.size > 0) {
                        viewHolder.mTextTimeOfAvailability.text = DateUtil.formatDateTimeWithTimeZone(mDataList[position].timeSlots[0].actualTime, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
                    } else {
                        // With no slots, the card switches to a no-appointments notice whose
                        // message panel opens additional availability, and it can no longer flip.
                        viewHolder.mTextAvailAbilityMessage.visibility = View.GONE
                        viewHolder.mTextTimeOfAvailability.visibility = View.GONE
                        viewHolder.mTextMoreSlotsCount.visibility = View.GONE
                        viewHolder.mNoSlots.visibility = View.VISIBLE
                        // Clears the label's icons and replaces its text. A later message-request
                        // bind on this holder puts the original ones back from the holder's cached
                        // copies.
                        viewHolder.mTextMessageRequest.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        viewHolder.mNoSlots.text = mContext.getString(R.string.text_no_appts_in_48)
                        viewHolder.mTextMessageRequest.text = mContext.getString(R.string.see_additional_availability)
                        viewHolder.mLayoutMessage.visibility = View.VISIBLE
                        viewHolder.mLayoutMessage.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                if (mListener != null) {
                                    mListener!!.onOfficeVisitAdditionAvailabilityClick(mDataList[position])
                                }
                            }
                        })
                        viewHolder.mFlipperOfficeVisit.setFlippingEnabled(false)
                    }

                    // One slot shows no extra count. With 5 slots the label gets 4, the first
                    // being already shown. A count of 0 or less leaves the text as it was.
                    if (mDataList[position].totalTimeSlotCount == 1) {
                        viewHolder.mTextMoreSlotsCount.text = ""
                    } else if (mDataList[position].totalTimeSlotCount > 1) {
                        viewHolder.mTextMoreSlotsCount.text = mContext.getString(R.string.more_time_slot, mDataList[position].totalTimeSlotCount - 1)
                    }

                    // The back grid holds at most two slots, so the link appears only when more
                    // exist: 3 slots gives 2 in the grid plus the link.
                    if (mDataList[position].totalTimeSlotCount > 2) {
                        viewHolder.mBackTextAdditionalAvailability.visibility = View.VISIBLE
                    } else {
                        viewHolder.mBackTextAdditionalAvailability.visibility = View.GONE
                    }
                    if (CollectionUtils.isEmpty(mDataList[position].timeSlots)) {
                        viewHolder.mFlipperOfficeVisit.setFlippingEnabled(false)
                    }

                    // Two columns, so the at most two slots from getTimeSlots fit in one row.
                    viewHolder.mBackGridTimeSlot.layoutManager = GridLayoutManager(mContext, 2)
                    // A new adapter is built per bind with the trimmed slot list, and each slot
                    // tap reports both the TimeSlot and its card's item.
                    mTimeSlotsAdapter = TimeSlotsAdapter(mContext, getTimeSlots(mDataList[position].timeSlots), object : BindingItemClickListener<TimeSlot> {
                        override fun onItemClick(index: Int, item: TimeSlot) {
                            if (mListener != null) {
                                mListener!!.onOfficeVisitTimeSlotClicked(item, mDataList[position])
                            }
                        }
                    })
                    viewHolder.mBackTextAdditionalAvailability.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mListener != null) {
                                mListener!!.onOfficeVisitAdditionAvailabilityClick(mDataList[position])
                            }
                        }
                    })
                    viewHolder.mBackGridTimeSlot.adapter = mTimeSlotsAdapter
                }
                // Message-only providers: a fixed notice plus the message panel, without flipping.
                SchedulingType.MESSAGE_REQUEST -> {
                    viewHolder.mNoSlots.visibility = View.VISIBLE
                    viewHolder.mTextAvailAbilityMessage.visibility = View.GONE
                    viewHolder.mTextTimeOfAvailability.visibility = View.GONE
                    viewHolder.mTextMoreSlotsCount.visibility = View.GONE
                    viewHolder.mNoSlots.text = mContext.getString(R.string.text_only_message)
                    viewHolder.mTextMessageRequest.text = viewHolder.mMessageRequestText
                    // Reuses the drawables as inflated together with the bounds they already
                    // carry, so this undoes the cleared icons from an online no-slots bind.
                    viewHolder.mTextMessageRequest.setCompoundDrawables(viewHolder.mMessageRequestIcons[0], viewHolder.mMessageRequestIcons[1], viewHolder.mMessageRequestIcons[2], viewHolder.mMessageRequestIcons[3])
                    viewHolder.mLayoutMessage.visibility = View.VISIBLE
                    viewHolder.mLayoutCall.visibility = View.GONE
                    viewHolder.mFlipperOfficeVisit.setFlippingEnabled(false)
                    viewHolder.mLayoutMessage.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mListener != null) {
                                mListener!!.onOfficeVisitMessageRequestClick(mDataList[position])
                            }
                        }
                    })
                }
                // Phone-only providers: a fixed notice plus a call panel showing the item's
                // number. The click passes that number together with the item.
                SchedulingType.VIA_PHONE -> {
                    viewHolder.mNoSlots.visibility = View.VISIBLE
                    viewHolder.mTextAvailAbilityMessage.visibility = View.GONE
                    viewHolder.mTextTimeOfAvailability.visibility = View.GONE
                    viewHolder.mTextMoreSlotsCount.visibility = View.GONE
                    viewHolder.mLayoutMessage.visibility = View.GONE
                    viewHolder.mLayoutCall.visibility = View.VISIBLE
                    viewHolder.mFlipperOfficeVisit.setFlippingEnabled(false)
                    viewHolder.mNoSlots.text = mContext.getString(R.string.text_only_call)
                    viewHolder.mTextCall.text = mDataList[position].phoneNumber
                    viewHolder.mLayoutCall.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if (mListener != null) {
                                mListener!!.onOfficeVisitCallClick(mDataList[position].phoneNumber, mDataList[position])
                            }
                        }
                    })
                }
                else -> {
                }
            }

            // Runs for every scheduling type. The placeholder drawable shows while loading and
            // also on failure, and dontAnimate avoids a fade on recycled circular views.
            Glide.with(mContext).load(mDataList[position].photoURL).asBitmap().placeholder(R.drawable.doctor_placeholder).dontAnimate()
                    .error(R.drawable.doctor_placeholder).into(viewHolder.mDoctorImageView.getCircularImageViewWithBorder())
        }

        /**
         * Shows the row's message. Because no item exists here, the click sends a blank
         * CompareCareViewItemData.
         */
        private fun bindEmptyStateCard(holder: RecyclerView.ViewHolder) {
            val emptyStateViewHolder = holder as EmptyStateViewHolder
            emptyStateViewHolder.mEmptyStateText.text = mMessage
            emptyStateViewHolder.mMoreOfficeVisitContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (mListener != null) {
                        mListener!!.onOfficeVisitMoreClick(CompareCareViewItemData())
                    }

                }
            })
        }

        /**
         * Copies at most the first two slots in order: 5 slots gives the first 2 and 1 slot gives
         * that 1. A null or empty input gives an empty list.
         */
        fun getTimeSlots(timeSlots: ArrayList<TimeSlot>?): ArrayList<TimeSlot> {
            val timeSlotList = ArrayList<TimeSlot>()
            if (!CollectionUtils.isEmpty(timeSlots)) {
                var i = 0
                val len = timeSlots!!.size
                while (i < len && timeSlotList.size < 2) {
                    timeSlotList.add(timeSlots[i])
                    i++
                }
            }
            return timeSlotList
        }

        /**
         * View types returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        companion object {
            const val VIEW_OFFICE_VISIT_CARD = 1
            const val VIEW_MORE_OFFICE_VISIT = 2
            const val VIEW_EMPTY_STATE = 3
        }
    }

    /**
     * Looks up once every front-side and back-side view of the flipping office card, so the
     * adapter can rebind them without repeated searches.
     */
    class OfficeVisitInnerRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextDoctorName: AppCompatTextView = itemView.findViewById(R.id.doctor_names)
        val mTextHospitalName: AppCompatTextView = itemView.findViewById(R.id.hospital_name)
        val mTextDistance: AppCompatTextView = itemView.findViewById(R.id.text_distance)
        val mTextTimeOfAvailability: AppCompatTextView = itemView.findViewById(R.id.time_slot)
        val mTextMoreSlotsCount: AppCompatTextView = itemView.findViewById(R.id.more_slot)
        val mTextAvailAbilityMessage: AppCompatTextView = itemView.findViewById(R.id.availability_text)
        val mDoctorImageView: CircleImageView = itemView.findViewById(R.id.doctor_image)

        //Backview

        val mBackTextAvailability: AppCompatTextView = itemView.findViewById(R.id.back_text_avlability)
        val mBackTextAdditionalAvailability: AppCompatTextView = itemView.findViewById(R.id.back_text_additional_availability)
        val mBackGridTimeSlot: RecyclerView = itemView.findViewById(R.id.back_time_slots)
        val mFlipperOfficeVisit: Flipper = itemView.findViewById(R.id.flipper_office_visit)


        val mLayoutMessage: RelativeLayout = itemView.findViewById(R.id.message_layout)
        val mLayoutCall: RelativeLayout = itemView.findViewById(R.id.phone_layout)
        val mTextCall: AppCompatTextView = itemView.findViewById(R.id.phone_number)
        val mNoSlots: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.text_no_slots)
        val mTextMessageRequest: TextView = itemView.findViewById(R.id.text_mesage_request)
        // The label's text and icon as inflated, so a message-request bind can undo the no-slots
        // branch of an online card.
        val mMessageRequestText: CharSequence = mTextMessageRequest.text
        /**
         * compoundDrawables is the four-element array of left, top, right and bottom drawables
         * that the message-request bind reads by index.
         */
        val mMessageRequestIcons = mTextMessageRequest.compoundDrawables

    }
}
