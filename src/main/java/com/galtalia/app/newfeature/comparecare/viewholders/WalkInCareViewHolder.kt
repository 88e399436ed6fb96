/*
 * Shows the walk-in care section of the compare-care list, switching between a horizontal row of
 * walk-in cards and an empty-state container and styling a strip above it. The outer holder's
 * notifyDataChanged builds a fresh inner adapter and gives it the list; the inner adapter reads
 * only the first entry's viewData. That adapter draws one flippable card per item and then a
 * trailing card for more walk-ins, and a card's back face shows up to two time slots in a
 * two-column grid. Clicks on cards, slots, additional availability and the trailing card all go to
 * the shared CompareCareViewsClickListener.
 */
package com.galtalia.app.newfeature.comparecare.viewholders

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.baseui.view.Flipper
import com.galtalia.app.baseui.view.FlipperCallback
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.model.entities.comparecare.CompareCareViewInfo
import com.galtalia.app.model.entities.comparecare.CompareCareViewItemData
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants.SchedulingType
import com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsAdapter
import com.galtalia.app.newfeature.comparecare.adapters.CompareCareRecyclerAdapter.CompareCareViewsClickListener
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.StringsUtil

/**
 * The vals below have no initializers; the init block at the end of the class assigns them and
 * then builds the inner list once.
 */
class WalkInCareViewHolder constructor(
    context: Context,
    itemView: View,
    clickListener: CompareCareViewsClickListener
) : RecyclerView.ViewHolder(itemView) {
    private var mTimeSlotsAdapter: TimeSlotsAdapter? = null

    /**
     * Nullable, but setUpInnerRecyclerView assigns it during init, so the later !! uses depend on
     * the layout containing R.id.recycler_compare_care_walkin.
     */
    private var recyclerView: RecyclerView? = null
    private val mStripView: View
    private val mEmptyWalkInContainer: LinearLayout
    private val mRecyclerContainer: LinearLayout
    private val mContext: Context
    private val mClickListener: CompareCareViewsClickListener
    private var mRecyclerAdapter: WalkInCareInnerRecyclerAdapter? = null
    /**
     * Builds a horizontal list with an adapter that has no data yet, so getItemCount returns 0
     * until notifyDataChanged supplies items.
     */
    private fun setUpInnerRecyclerView() {
        recyclerView = itemView.findViewById(R.id.recycler_compare_care_walkin)
        recyclerView!!.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerAdapter = WalkInCareInnerRecyclerAdapter(mContext, mClickListener)
        recyclerView!!.adapter = mRecyclerAdapter
    }

    /**
     * Called for every bind. A non-empty list gets a new layout manager and adapter each time, so
     * nothing carries over from the item this holder showed before. An empty list only swaps the
     * visible container.
     */
    fun notifyDataChanged(
        walkInCareList: ArrayList<CompareCareViewInfo>,
        isStripShown: Boolean,
        isDarkStrip: Boolean
    ) {
        if (!CollectionUtils.isEmpty(walkInCareList)) {
            mRecyclerContainer.visibility = View.VISIBLE
            mEmptyWalkInContainer.visibility = View.GONE
            // A new LinearLayoutManager starts at the first position, so a rebound row is not left
            // scrolled to where the previous item was.
            recyclerView!!.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mRecyclerAdapter = WalkInCareInnerRecyclerAdapter(mContext, mClickListener)
            recyclerView!!.adapter = mRecyclerAdapter
            // The list is known to be non-empty here, which the inner notifyDataChanged needs
            // because it reads index 0.
            if (mRecyclerAdapter != null) mRecyclerAdapter!!.notifyDataChanged(walkInCareList)
        } else {
            mRecyclerContainer.visibility = View.GONE
            mEmptyWalkInContainer.visibility = View.VISIBLE
        }
        // Strip visibility and strip style are set apart from the list state and from each other.
        if (isStripShown) {
            mStripView.visibility = View.VISIBLE
        } else {
            mStripView.visibility = View.GONE
        }
        if (isDarkStrip) {
            mStripView.background = ContextCompat.getDrawable(mContext, R.drawable.blue_strip)
        } else {
            // A visible but non-dark strip gets a transparent background, so it keeps its space
            // without showing color.
            mStripView.background = ColorDrawable(
                ContextCompat.getColor(
                    mContext, R.color.transparent
                )
            )
        }
    }

    /**
     * Inner adapter for the horizontal row, with two view types: walk-in cards followed by one
     * trailing more-walk-ins card.
     */
    class WalkInCareInnerRecyclerAdapter constructor(private val mContext: Context, private val mClickListener: CompareCareViewsClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * notifyDataChanged replaces this reference with the caller's list; it does not copy the
         * list.
         */
        var mWalkInDataList = ArrayList<CompareCareViewItemData>()
        /**
         * Number of walk-in items, compared with MAX_CARD_CAPACITY in getItemCount to decide
         * whether the row shows anything.
         */
        private var mTotalCount = 0
        /**
         * Reassigned on each bind of an online-scheduling card; each grid keeps the adapter it was
         * given at bind time.
         */
        private var mTimeSlotsAdapter: TimeSlotsAdapter? = null
        /**
         * Any unknown view type falls back to the walk-in card layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_WALK_IN_CARD -> {
                    val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.card_compare_care_walk_in, parent, false)
                    WalkInCareInnerRecyclerViewHolder(view)
                }
                VIEW_MORE_WALK_INS -> {
                    val viewMoreCard = LayoutInflater.from(mContext)
                        .inflate(R.layout.card_more_walk_in, parent, false)
                    MoreWalkInCareRecyclerHolder(viewMoreCard, mClickListener)
                }
                else -> {
                    val view1 = LayoutInflater.from(mContext)
                        .inflate(R.layout.card_compare_care_walk_in, parent, false)
                    WalkInCareInnerRecyclerViewHolder(view1)
                }
            }
        }

        // One extra position for the trailing "more walk-ins" card
        override fun getItemCount(): Int {
            // MAX_CARD_CAPACITY is 0, so 3 items give 4 positions and an empty list gives 0, which
            // also hides the trailing card.
            return if (mTotalCount > MAX_CARD_CAPACITY) mWalkInDataList.size + 1 else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only walk-in cards are bound here; the more-walk-ins card sets up its click handling
            // once in its own init.
            if (holder.getItemViewType() == VIEW_WALK_IN_CARD) {
                val holderOne = holder as WalkInCareInnerRecyclerViewHolder
                // The front and back views are nullable lookups and are guarded here, but the
                // online branch below uses them with !!.
                if (holderOne.mTextWalkInCareName != null) {
                    holderOne.mTextWalkInCareName!!.text =
                        StringsUtil.fromHtml(mWalkInDataList[position].practiceName)
                }
                if (holderOne.mTextDistance != null) {
                    // distanceInMiles goes through toString and LocationUtil.parseLocation, and
                    // the result fills the distance_in_miles format string.
                    holderOne.mTextDistance!!.text = mContext.getString(
                        R.string.distance_in_miles,
                        LocationUtil.parseLocation(mWalkInDataList[position].distanceInMiles.toString())
                    )
                }
                if (holderOne.mTextAvailability != null) {
                    holderOne.mTextAvailability!!.text =
                        StringsUtil.fromHtml(
                            mContext.getString(
                                R.string.text_availability_with_semicolon,
                                mWalkInDataList[position].availability
                            )
                        )
                }
                // The back face shows the same availability text as the front, so the text stays
                // in view after the card flips.
                if (holderOne.mBackTextAvailability != null) {
                    holderOne.mBackTextAvailability!!.text = StringsUtil.fromHtml(
                        mContext.getString(
                            R.string.text_availability_with_semicolon,
                            mWalkInDataList[position].availability
                        )
                    )
                }
                // The item's schedulingType string is mapped to the enum by its exact constant
                // name.
                var schedulingType =
                    SchedulingType.valueOf(mWalkInDataList[position].schedulingType)
                if (schedulingType == null) {
                    schedulingType = SchedulingType.ONLINE_SCHEDULING
                }
                // Only ONLINE_SCHEDULING sets up time slots, flipping and slot clicks; other types
                // get no time-slot setup in this bind.
                when (schedulingType) {
                    SchedulingType.ONLINE_SCHEDULING -> {
                        holderOne.mTextAvailability!!.visibility = View.VISIBLE
                        holderOne.mTextTimeSlot!!.visibility = View.VISIBLE
                        holderOne.mTextMoreSlot!!.visibility = View.VISIBLE
                        // Flipping is turned on first and turned off further down if there are no
                        // slots, so a recycled card that had been disabled can flip again.
                        holderOne.mFlipperOfficeVisit!!.setFlippingEnabled(true)
                        // A tap on the card itself is forwarded as onWalkinCardClicked.
                        holderOne.mFlipperOfficeVisit!!.setRxBus(object :FlipperCallback{
                            override fun onCardClicked(screen: String) {
                                mClickListener.onWalkinCardClicked()
                            }
                        })

                        // The first slot's actualTime is reformatted from ISO-style local time to
                        // 12-hour form, e.g. a time part of T14:30:00 becomes 02:30 PM.
                        if (mWalkInDataList[position].timeSlots != null && mWalkInDataList[position].timeSlots!!.size > 0) {
                            holderOne.mTextTimeSlot!!.text = DateUtil.formatDateTimeWithTimeZone(
                                mWalkInDataList[position].timeSlots!![0].actualTime,
                                "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a"
                            )
                        } else {
                            holderOne.mTextTimeSlot!!.text = ""
                        }
                        // A count of 1 clears the text and a count of 4 shows more_time_slot with
                        // 3. A count of 0 or less leaves the text as it was.
                        if (mWalkInDataList[position].totalTimeSlotCount == 1) {
                            holderOne.mTextMoreSlot!!.text = ""
                        } else if (mWalkInDataList[position].totalTimeSlotCount > 1) {
                            holderOne.mTextMoreSlot!!.text =
                                mContext.getString(
                                    R.string.more_time_slot,
                                    mWalkInDataList[position].totalTimeSlotCount - 1
                                )
                        }
                        // The back grid holds at most two slots, so the additional-availability
                        // link appears only when the total count is above two.
                        if (mWalkInDataList[position].totalTimeSlotCount > 2) {
                            holderOne.mBackTextAdditionalAvailability!!.visibility =
                                View.VISIBLE
                        } else {
                            holderOne.mBackTextAdditionalAvailability!!.visibility =
                                View.GONE
                        }
                        // A card with no time slots stays on its front face, since its back grid
                        // would be empty.
                        if (CollectionUtils.isEmpty(mWalkInDataList[position].timeSlots)) {
                            holderOne.mFlipperOfficeVisit!!.setFlippingEnabled(false)
                        }
                        // Two columns, so the two slots from getTimeSlots fill one row.
                        holderOne.mBackGridTimeSlot!!.layoutManager =
                            GridLayoutManager(mContext, 2)
                        // The click lambda captures this bind's position, so a slot click reports
                        // both the slot and its walk-in item.
                        mTimeSlotsAdapter =
                            TimeSlotsAdapter(mContext, getTimeSlots(mWalkInDataList[position].timeSlots ?: ArrayList()),
                                BindingItemClickListener<TimeSlot> { _, item ->
                                    mClickListener.onWalkinTimeSlotClicked(
                                        item,
                                        mWalkInDataList[position]
                                    )
                                })

                        // Opens the full availability for this card's item, since the back shows
                        // at most two slots.
                        holderOne.mBackTextAdditionalAvailability!!.setOnClickListener {
                            mClickListener.onWalkinAdditionalAvailabilityClick(
                                mWalkInDataList[position]
                            )
                        }
                        holderOne.mBackGridTimeSlot!!.adapter = mTimeSlotsAdapter
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Copies up to the first two slots in their original order, e.g. 5 slots give the first 2,
         * 1 slot gives 1, and an empty list gives an empty list.
         */
        fun getTimeSlots(timeSlots: ArrayList<TimeSlot>): ArrayList<TimeSlot> {
            val slots = ArrayList<TimeSlot>()
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(timeSlots)) {
                var i = 0
                val timeSlotsSize = timeSlots.size
                while (i < timeSlotsSize && slots.size < 2) {
                    slots.add(timeSlots[i])
                    i++
                }
            }
            return slots
        }

        /**
         * The position one past the last item is the trailing card, e.g. with 3 items position 3
         * is VIEW_MORE_WALK_INS.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == mWalkInDataList.size) {
                VIEW_MORE_WALK_INS
            } else VIEW_WALK_IN_CARD
        }

        /**
         * Reads only the first entry's viewData, so an empty argument throws
         * IndexOutOfBoundsException. Entries after index 0 are ignored. mTotalCount is set to the
         * item count, which getItemCount checks.
         */
        fun notifyDataChanged(arrayList: ArrayList<CompareCareViewInfo>) {
            mWalkInDataList = arrayList[0].viewData
            mTotalCount = arrayList[0].viewData.size
            notifyDataSetChanged()
        }

        /**
         * Looks up front and back face views once per holder; each stays null if the inflated
         * layout lacks that id.
         */
        inner class WalkInCareInnerRecyclerViewHolder constructor(view: View) :
            RecyclerView.ViewHolder(view) {
            val mTextDistance: AppCompatTextView?
            val mTextWalkInCareName: AppCompatTextView?
            val mTextAvailability: AppCompatTextView?
            val mTextTimeSlot: AppCompatTextView?
            val mTextMoreSlot: AppCompatTextView?
            val mBackTextAvailability: AppCompatTextView?
            val mBackTextAdditionalAvailability: AppCompatTextView?
            val mBackGridTimeSlot: RecyclerView?
            val mFlipperOfficeVisit:Flipper?

            init {
                mTextDistance = itemView.findViewById(R.id.text_distance)
                mTextWalkInCareName = itemView.findViewById(R.id.walkin_care_name)
                mTextAvailability = itemView.findViewById(R.id.availability_text)
                mTextTimeSlot = itemView.findViewById(R.id.time_slot)
                mTextMoreSlot = itemView.findViewById(R.id.more_slot)
                mBackTextAdditionalAvailability =
                    itemView.findViewById(R.id.back_text_additional_availability)
                mBackTextAvailability = itemView.findViewById(R.id.back_text_avlability)
                mBackGridTimeSlot = itemView.findViewById(R.id.back_time_slots)
                mFlipperOfficeVisit = itemView.findViewById(R.id.flipper_office_visit)
            }
        }

        /**
         * The click handler is set once at creation. Each tap sends the tapped view and a new,
         * empty CompareCareGeneralViewData to onCompareCareViewsClick.
         */
        inner class MoreWalkInCareRecyclerHolder constructor(
            view: View, clickListener: CompareCareViewsClickListener) : RecyclerView.ViewHolder(view) {
            private val mMoreWalkInContainer: View

            init {
                mMoreWalkInContainer = view.findViewById(R.id.more_walk_in_container)
                mMoreWalkInContainer.setOnClickListener {
                    val data = CompareCareGeneralViewData()
                    clickListener.onCompareCareViewsClick(it, data)
                }
            }
        }

        /**
         * MAX_CARD_CAPACITY is the item count the row must exceed to show cards. VIEW_WALK_IN_CARD
         * and VIEW_MORE_WALK_INS are the two view types.
         */
        companion object {
            const val MAX_CARD_CAPACITY = 0
            const val VIEW_WALK_IN_CARD = 1
            const val VIEW_MORE_WALK_INS = 2
        }

    }

    /**
     * mContext and mClickListener are assigned before setUpInnerRecyclerView, which needs both to
     * create the inner adapter.
     */
    init {
        mContext = context
        mClickListener = clickListener
        mStripView = itemView.findViewById(R.id.strip_view)
        mEmptyWalkInContainer = itemView.findViewById(R.id.empty_walk_in)
        mRecyclerContainer = itemView.findViewById(R.id.recycler_container)
        setUpInnerRecyclerView()
    }
}
