package com.galtalia.app.newfeature.comparecare.viewholders

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R

/**
 * view must not be null: it is asserted with !! before the holder is built. mContext is nullable
 * in the type, yet every bind dereferences it.
 */
class WeatherViewHolder(
    private val mContext: Context?,
    view: View?
) : RecyclerView.ViewHolder(view!!) {

    private val mTextAvailAbility: AppCompatTextView? = itemView.findViewById(R.id.text_availability)
    private val mStripView: View = itemView.findViewById(R.id.strip_view)

    /**
     * notify the Data Changes to be reflected for the particular row
     *
     * @param availability : Text To be Changed in AppCompatTextView
     * @param isStripShown : Strip Visibility
     * @param isDarkStrip : To be changed to DarkBlueStrip
     */
    fun notifyDataChanged(availability: String?, isStripShown: Boolean, isDarkStrip: Boolean) {

        mTextAvailAbility?.text = availability

        if (isStripShown)
            mStripView.visibility = View.VISIBLE
        else
            mStripView.visibility = View.GONE

        // Both branches replace the background, so a recycled row never keeps the blue strip from
        // an earlier binding.
        if (isDarkStrip)
            mStripView.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.blue_strip)
        else {
            val transparentColor = ContextCompat.getColor(mContext!!, R.color.transparent)
            mStripView.background = ColorDrawable(transparentColor)
        }
    }
}
