/*
 * Fills home-screen bedside rows from a list, showing each patient's nickname and photo. Rows are
 * filled only when the item is BedsideData. getItemAt and getItemCount read straight from the list
 * passed to the constructor.
 */
package com.galtalia.app.newfeature.home.adapters

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutHomeBedsideBinding
import com.galtalia.app.model.entities.BedsideData

class BedsideAdapter<T>(private val mContext: Context?, private val list: List<T>, private val listener: BindingItemClickListener<Any>) : BindingAdapter<LayoutHomeBedsideBinding, Any>(R.layout.layout_home_bedside, listener) {

    override fun updateBinding(binding: LayoutHomeBedsideBinding?, item: Any?, position: Int) {
        // Items of any other type leave the row's views untouched.
        if (item is BedsideData) {

            binding?.bedsideUserName?.text = item.patient.nickname

            // mContext!! needs a non-null context whenever a BedsideData row is bound, even though
            // the constructor accepts null.
            val bitmap = item.patient.getPhoto(mContext!!, true)
            val photo = BitmapDrawable(bitmap)

            binding?.proxyImage?.setImageDrawable(photo)
        }
    }

    override fun getItemAt(position: Int): T {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
