/*
 * Renders the location card of the compare-care list in a day or night style and passes taps on
 * its location field to the adapter's click listener. The constructor finds the views, sets the
 * text to the current-location string and shows the strip. notifyDataChanged later overwrites the
 * vision, location and strip flags. Both paths end in setUpViews, which reapplies the text, strip
 * visibility, theme colours and location icon from those fields, so the fields are the only state
 * kept between calls.
 */
package com.galtalia.app.newfeature.comparecare.viewholders

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.model.entities.comparecare.CompareCareGeneralViewData
import com.galtalia.app.newfeature.comparecare.adapters.CompareCareRecyclerAdapter

class LocationViewHolder(private val mContext: Context?, view: View, private var mVision: String?,
        clickListener: CompareCareRecyclerAdapter.CompareCareViewsClickListener?) : RecyclerView.ViewHolder(view) {
    val mTextLocation: TextView = view.findViewById<View>(R.id.location_view)
            .findViewById<TextView>(R.id.current_location_tv)
    private val mTextLocationContainer: View = view.findViewById<View>(R.id.location_view)
            .findViewById(R.id.current_location_lv)
    private val mImageMoonStars: AppCompatImageView = view.findViewById(R.id.image_moon_stars)
    /**
     * Text shown in the location field; setUpViews compares it with the current-location string to
     * decide whether the trailing icon stays.
     */
    private var mLocation: String
    val mTextLocationMessage: AppCompatTextView
    private val mLocationCardContainer: View
    private val mTextCloseTo: AppCompatTextView
    private val mTextLocationRoot: ViewGroup
    private val mImageRightArrow: AppCompatImageView
    private val mStripView: View
    private var mIsStripViewShown: Boolean
    /**
     * Read only in the night style: when true the strip gets the blue_strip drawable, and when
     * false its earlier background is kept.
     */
    private var mIsDarkStripShown = false
    private fun setUpViews() {
        mTextLocation.text = mLocation
        if (mIsStripViewShown) mStripView.visibility = View.VISIBLE else mStripView.visibility = View.GONE
        // The match is case-sensitive, so only exactly "Night" or "Day" restyles the card. Null or
        // any other value leaves colours, icon and strip background as they were, while the text
        // and strip visibility are still updated.
        if (mVision.equals("Night", ignoreCase = false)) {
            mImageMoonStars.visibility = View.VISIBLE
            mTextLocation.setTextColor(Color.WHITE)
            mTextLocationMessage.setTextColor(Color.WHITE)
            mTextLocationContainer.backgroundTintList = ColorStateList.valueOf(ContextCompat
                    .getColor(mContext!!, R.color.white))
            mLocationCardContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fade_blue))
            mTextCloseTo.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            mTextLocationRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fade_blue))
            mImageRightArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.white))
            mTextLocation.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_location_white, 0)
            if (mIsDarkStripShown) mStripView.background = ContextCompat
                    .getDrawable(mContext, R.drawable.blue_strip)
        } else if (mVision.equals("Day", ignoreCase = false)) {
            mImageMoonStars.visibility = View.GONE
            mTextLocation.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_accent))
            mTextLocationMessage.setTextColor(ContextCompat.getColor(mContext, R.color.hint_color))
            mTextLocationContainer.backgroundTintList = ColorStateList.valueOf(ContextCompat
                    .getColor(mContext, R.color.color_accent))
            mLocationCardContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            mTextCloseTo.setTextColor(ContextCompat.getColor(mContext, R.color.color_accent))
            mTextLocationRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            mImageRightArrow.setColorFilter(ContextCompat.getColor(mContext, R.color.color_accent))
            mTextLocation.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.distance, 0)
            // Day always resets the strip to transparent, so a later night call without the dark
            // strip keeps that transparent strip.
            mStripView.background =
                    ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
        }
        // The location icon is only shown while the text is the "current location" label
        if (mLocation != mContext?.getString(R.string.current_location)) {
            // Runs after the theme branches so it overrides the end icon they set; any location
            // other than the label ends up with no icon in either style.
            mTextLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Replaces all four inputs and redraws. The location must be non-null because of the !!, or
     * this throws a NullPointerException.
     */
    fun notifyDataChanged(visionType: String?, location: String?, isStripShown: Boolean, isDarkStrip: Boolean) {
        mVision = visionType
        mLocation = location!!
        mIsStripViewShown = isStripShown
        mIsDarkStripShown = isDarkStrip
        setUpViews()
    }

    init {
        mTextLocationMessage = view.findViewById(R.id.text_location_message)
        mLocationCardContainer = view.findViewById(R.id.location_card_container)
        mTextCloseTo = view.findViewById(R.id.text_close_to)
        mTextLocationRoot = view.findViewById<View>(R.id.location_view).findViewById(org.sluhn.Android.R.id.container)
        mImageRightArrow = view.findViewById<View>(R.id.location_view).findViewById(R.id.image_right_arrow)
        mStripView = view.findViewById(R.id.strip_view)
        // A null context throws here, so construction needs a context; this is also what keeps the
        // later mContext!! calls in setUpViews from failing.
        mLocation = mContext?.getString(R.string.current_location) ?: throw NullPointerException()
        mIsStripViewShown = true
        // Each tap sends the clicked view and a newly constructed CompareCareGeneralViewData; with
        // a null listener the tap does nothing.
        mTextLocationContainer.setOnClickListener { clickListener?.onCompareCareViewsClick(it, CompareCareGeneralViewData()) }
        // Called last because it reads every view and flag assigned above.
        setUpViews()
    }
}
