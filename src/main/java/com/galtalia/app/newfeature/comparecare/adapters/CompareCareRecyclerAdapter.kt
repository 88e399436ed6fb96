/*
 * Shows a RecyclerView list of compare-care modules, drawing each one with a view holder picked
 * from the module's string view type. A caller passes a location and a data model to
 * notifyDataChanged. That call replaces the module list, the day/night mode and the header text,
 * then redraws every row. getItemViewType turns each module's string into an int through
 * ViewType.getViewType, and onCreateViewHolder inflates the matching layout. onBindViewHolder then
 * passes that row's data and the shared position flags to the holder. The click listener has to be
 * set before any walk-in or video holder is created, because those constructors assert it is
 * non-null.
 */
package com.galtalia.app.newfeature.comparecare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.model.entities.comparecare.CompareCareDataModel
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.model.entities.comparecare.CompareCareViewItemData
import com.galtalia.app.model.entities.comparecare.CompareCareViewModule
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newfeature.comparecare.viewholders.LocationViewHolder
import com.galtalia.app.newfeature.comparecare.viewholders.OfficeVisitViewHolder
import com.galtalia.app.newfeature.comparecare.viewholders.VideoVisitViewHolder
import com.galtalia.app.newfeature.comparecare.viewholders.WalkInCareViewHolder
import com.galtalia.app.newfeature.comparecare.viewholders.WeatherViewHolder

class CompareCareRecyclerAdapter(
        private val mContext:Context,
        generalPreferenceHelper: GeneralPreferenceHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the model's own list, assigned directly in notifyDataChanged. getItemCount and every
     * position lookup read from it.
     */
    private var mCompareCareViewsList: ArrayList<CompareCareViewModule>
    private var mGeneralPreferenceHelper: GeneralPreferenceHelper
    private var mLocation:String? = null
    /**
     * Stays "Day" until the first notifyDataChanged. Holders receive the value current at the
     * moment they are created.
     */
    private var mVisionType:String = ViewType.VISION_TYPE_DAY
    private var mHeaderText:String = ""
    /**
     * Passed to holders only when they are created, so a listener set later does not reach holders
     * that already exist.
     */
    private var mViewsClickListener:CompareCareViewsClickListener? = null

    fun setViewsClickListener(listener:CompareCareViewsClickListener){
        mViewsClickListener = listener
    }

    init {
        mCompareCareViewsList = ArrayList()
        mGeneralPreferenceHelper = generalPreferenceHelper
    }

    /**
     * Any unmatched int, including the -1 that getViewType returns for unknown strings, falls
     * through to the location layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ViewType.OFFICE_VISIT ->{
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_compare_care_office_visit, parent, false)
                OfficeVisitViewHolder(mContext, view, mViewsClickListener)
            }
            ViewType.WALK_IN_CARE ->{
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_compare_care_walk_in, parent, false)
                // The non-null assertion throws if setViewsClickListener has not been called
                // before the first walk-in row is created.
                WalkInCareViewHolder(mContext, view, mViewsClickListener!!)
            }
            ViewType.WEATHER ->{
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_compare_care_weather, parent, false)
                WeatherViewHolder(mContext, view)
            }
            ViewType.VIDEO_VISIT ->{
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_compare_care_video_visit, parent, false)
                VideoVisitViewHolder(mContext, mVisionType, view, mViewsClickListener!!)
            }
            else ->{
                val view: View = LayoutInflater.from(mContext).inflate(R.layout.view_compare_care_location, parent, false)
                LocationViewHolder(mContext, view, mVisionType, mViewsClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return mCompareCareViewsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first row gets a square top and every later row gets a rounded one. For example,
        // position 0 gives false and position 3 gives true.
        val showRoundedTop = position != 0
        // Only the second row gets the night art layer, and only in night mode. Night at position
        // 1 gives true, while Day at any position gives false.
        val showNightArtLayer = mVisionType == ViewType.VISION_TYPE_NIGHT && position == 1
        when(holder.itemViewType){
            ViewType.OFFICE_VISIT ->{
                (holder as OfficeVisitViewHolder).notifyItemChanged(mCompareCareViewsList[position].viewInfo,
                    showRoundedTop,
                    showNightArtLayer,
                    mCompareCareViewsList[position].showMoreButton,
                    mCompareCareViewsList[position].message?:"")
            }
            ViewType.WALK_IN_CARE ->{
                (holder as WalkInCareViewHolder).notifyDataChanged(mCompareCareViewsList[position].viewInfo,
                    showRoundedTop,
                    showNightArtLayer)
            }
            ViewType.VIDEO_VISIT ->{
                (holder as VideoVisitViewHolder).notifyItemChanged(mCompareCareViewsList[position].message,
                    mVisionType,
                    mGeneralPreferenceHelper.isLoggedIn(),
                    showRoundedTop,
                    showNightArtLayer)
            }
            ViewType.WEATHER ->{
                (holder as WeatherViewHolder).notifyDataChanged(mCompareCareViewsList[position].message,
                    showRoundedTop,
                    showNightArtLayer)
            }
            else ->{
                (holder as LocationViewHolder).notifyDataChanged(mVisionType,
                    mLocation,
                    showRoundedTop,
                    showNightArtLayer)
                // The header text is written straight into the holder's text view after its own
                // bind call has run.
                holder.mTextLocationMessage.text = mHeaderText
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Called for every position, so the list must be set before any rows are laid out. An
        // unknown string maps to -1, which shows up as a location row.
        return ViewType.getViewType(mCompareCareViewsList[position].viewType)
    }

    /**
     * Replaces all adapter state at once, and notifyDataSetChanged rebinds every visible row so
     * the new flags and texts take effect.
     */
    fun notifyDataChanged(userLocation: String? , compareCareDataModel: CompareCareDataModel) {
        mLocation = userLocation
        mCompareCareViewsList = compareCareDataModel.viewModulesList
        // Only the exact value "Night" turns on the night art layer. Any other string behaves like
        // day.
        mVisionType = compareCareDataModel.time.dayOrNight
        // A null heading becomes an empty string, so the location row's text is cleared rather
        // than left with its old value.
        mHeaderText = compareCareDataModel.compareCareHeadingText?:""
        notifyDataSetChanged()
    }

    class ViewType{
        companion object{
            const val LOCATION = 1
            const val OFFICE_VISIT = 2
            const val WALK_IN_CARE = 3
            const val VIDEO_VISIT = 4
            const val WEATHER = 5

            const val VISION_TYPE_DAY = "Day"
            const val VISION_TYPE_NIGHT = "Night"

            private const val VIEW_TYPE_LOCATION = "Location"
            private const val VIEW_TYPE_OFFICE_VISIT = "OfficeVisit"
            private const val VIEW_TYPE_VIDEO_VISIT = "VideoVisit"
            private const val VIEW_TYPE_WALK_IN_CARE = "WalkInCare"
            private const val VIEW_TYPE_WEATHER = "Weather"

            fun getViewType(viewType:String):Int{
                // Matching is exact and case-sensitive, so "location" stays -1 while "Location"
                // maps to 1.
                var intViewType = -1
                when(viewType){
                    VIEW_TYPE_LOCATION -> intViewType = LOCATION
                    VIEW_TYPE_OFFICE_VISIT -> intViewType = OFFICE_VISIT
                    VIEW_TYPE_VIDEO_VISIT -> intViewType = VIDEO_VISIT
                    VIEW_TYPE_WALK_IN_CARE -> intViewType = WALK_IN_CARE
                    VIEW_TYPE_WEATHER -> intViewType = WEATHER
                }
                return intViewType
            }
        }
    }

    /**
     * Implemented by the screen that hosts this list. Each holder receives it and forwards taps
     * and time-slot choices to it.
     */
    interface CompareCareViewsClickListener{
        fun hasPcp(hasPcp: Boolean)
        fun onCompareCareViewsClick(view: View, viewData: CompareCareGeneralViewData)
        fun onOfficeVisitTimeSlotClicked(timeSlot:TimeSlot, item: CompareCareViewItemData)
        fun onOfficeVisitAdditionAvailabilityClick(item: CompareCareViewItemData)

        fun onOfficeVisitCallClick(phoneNumber: String, item: CompareCareViewItemData)

        fun onOfficeVisitMoreClick(item: CompareCareViewItemData)
        fun onOfficeVisitMessageRequestClick(item: CompareCareViewItemData)

        fun onOfficeVisitCardClicked()
        fun onWalkinCardClicked()
        fun onWalkinTimeSlotClicked(timeSlot:TimeSlot, item: CompareCareViewItemData)
        fun onWalkinAdditionalAvailabilityClick(item: CompareCareViewItemData)
    }
}
