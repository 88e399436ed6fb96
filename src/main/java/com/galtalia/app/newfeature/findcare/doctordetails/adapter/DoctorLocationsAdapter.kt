/*
 * Binds doctor addresses into a list. Each row shows the location name parsed from HTML, the full
 * address, a distance in miles and a lettered circle. mItems is the only backing list: the item
 * count and getItemAt read it, and setItems appends to it.
 */
package com.galtalia.app.newfeature.findcare.doctordetails.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewDoctorLocationsBinding
import com.galtalia.app.model.entities.Address
import com.galtalia.app.util.Image
import com.galtalia.app.util.LocationUtil
import com.galtalia.app.util.StringsUtil

class DoctorLocationsAdapter(
    context: Context,
    items: ArrayList<Address>,
    listener: BindingItemClickListener<Address>?
) : BindingAdapter<ViewDoctorLocationsBinding, Address>(R.layout.view_doctor_locations, listener) {
    private var mContext: Context = context
    /**
     * This is the constructor's list itself, so appends also change the caller's list.
     */
    private var mItems: ArrayList<Address> = items

    override fun getItemAt(position: Int): Address {
        return mItems[position]
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun updateBinding(
        binding: ViewDoctorLocationsBinding?,
        item: Address?,
        position: Int
    ) {
        binding?.locationNameHeader?.text = StringsUtil.fromHtml(item?.masterName)
        binding?.addressOne?.text = item?.fullAddress
        binding?.tvDistance?.text =
            mContext.getString(
                R.string.distance_in_miles,
                LocationUtil.parseLocation(item?.distanceInMiles)
            )

        Image.ImageBuilder(
            mContext,
            StringsUtil.getAlphabetLetter(position + 1).toString(), ""
        ).setBorderColor(R.color.color_accent)
            .setDrawableSize(Image.Size.SMALL).setTextInCircle(
                binding?.docLocImageProfilePic,
                ContextCompat.getColor(mContext, R.color.color_accent),
                ContextCompat.getColor(mContext, R.color.white)
            )
    }

    fun setItems(items: List<Address>?) {
        // Null input, empty input and input that is already fully present are ignored. Otherwise
        // the whole input is appended, so any entries that were already present appear twice.
        if (items != null && !mItems.containsAll(items as ArrayList<Address>)) {
            mItems.addAll(items)
            notifyDataSetChanged()
        }
    }
}
