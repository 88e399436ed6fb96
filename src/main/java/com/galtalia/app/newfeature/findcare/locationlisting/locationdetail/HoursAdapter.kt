/*
 * Binds opening hours into hours rows, one Hours entry per row, showing its dayName and openHours
 * text. A row whose position equals INDEX_HEADER gets the calendar and open/close icons and a
 * bottom margin, while all other rows keep those icons invisible.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutHoursRowBinding
import com.galtalia.app.model.entities.Hours

import java.util.ArrayList

class HoursAdapter(private val listHours: ArrayList<Hours>,
                   listener: BindingItemClickListener<Any?>) : BindingAdapter<LayoutHoursRowBinding, Any?>(R.layout.layout_hours_row, listener) {

    override fun getItemAt(position: Int): Hours {
        return listHours[position]
    }

    override fun getItemCount(): Int {
        return listHours.size
    }

    override fun updateBinding(binding: LayoutHoursRowBinding?, item: Any?, position: Int) {
        binding?.labelHoursDay?.text = listHours[position].dayName
        binding?.labelHours?.text = listHours[position].openHours
        // INVISIBLE rather than GONE keeps the icon's space in the row's layout.
        binding?.imageHoursCalendar?.visibility = if (position == INDEX_HEADER) View.VISIBLE else View.INVISIBLE
        binding?.imageHoursOpenClose?.visibility = if (position == INDEX_HEADER) View.VISIBLE else View.INVISIBLE

        if (position == INDEX_HEADER) {
            // The cast requires the row root's params to be RecyclerView.LayoutParams; setMargins
            // changes that object in place, giving a 20-pixel bottom margin.
            var layoutParams = binding?.mainContainer?.layoutParams as RecyclerView.LayoutParams
            layoutParams.setMargins(0, 0, 0, 20)
            val linearLayout: LinearLayout = binding?.mainContainer as LinearLayout
            layoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
        }


    }

    companion object {

        /**
         * Position compared in updateBinding to pick the header row.
         */
        const val INDEX_HEADER = -1
    }
}
