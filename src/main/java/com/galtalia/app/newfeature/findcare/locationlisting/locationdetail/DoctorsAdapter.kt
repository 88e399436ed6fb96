/*
 * Binds a list of Doctor entries into health-hub user rows through BindingAdapter, where each row
 * shows the doctor's full name and a circular photo that Glide loads from photoURL. Every lookup
 * reads the constructor list by position rather than the item argument, so getItemCount and
 * updateBinding agree only while that list stays unchanged.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import android.content.Context

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutHealthHubUserRowBinding
import com.galtalia.app.model.entities.Doctor

import java.util.ArrayList

class DoctorsAdapter(private val mContext: Context,
                     private val doctors: ArrayList<Doctor>,
                     listener: BindingItemClickListener<Any?>) : BindingAdapter<LayoutHealthHubUserRowBinding, Any?>(R.layout.layout_health_hub_user_row, listener) {

    /**
     * Reads doctors[position] and ignores item; a position at or past doctors.size throws
     * IndexOutOfBoundsException.
     */
    override fun updateBinding(binding: LayoutHealthHubUserRowBinding?, item: Any?, position: Int) {
        binding?.healthUserName?.let {
            val doctor = doctors[position]
            it.text = doctor.providerFullName
        }

        var dr = doctors[position]
        // The placeholder shows while loading and again if the URL fails or is null, and
        // dontAnimate skips Glide's fade-in.
        Glide.with(mContext)
                .load(dr.photoURL)
                .asBitmap()
                .placeholder(R.drawable.provider_placeholder)
                .dontAnimate()
                .error(R.drawable.provider_placeholder)
                .into(binding?.userImage?.circularImageViewWithBorder)


        dr = doctors[position]
        val user_image_with_border = binding?.userImage?.circularImageViewWithBorder
        Glide.with(mContext)
                .load(dr.photoURL)
                .asBitmap()
                .placeholder(R.drawable.provider_placeholder)
                .dontAnimate()
                .error(R.drawable.provider_placeholder)
                .into(user_image_with_border)
    }

    /**
     * Narrows the return type to Doctor while reading the same list.
     */
    override fun getItemAt(position: Int): Doctor {
        return doctors[position]
    }

    override fun getItemCount(): Int {
        return doctors.size
    }

}
