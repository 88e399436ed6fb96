/*
 * Binds a mixed list of Doctor and GaltaLiaLocation objects into one row layout. The name text,
 * image URL and placeholder come from whichever of the two types the item is. Rows are read from
 * the constructor list by position; the item argument is not used.
 */
package com.galtalia.app.newfeature.findcare.search

import android.content.Context
import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutHealthHubUserRowBinding
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.util.StringsUtil

/**
 * Shows Doctor and GaltaLiaLocation items in the same row layout.
 */
class FavouritesAdapter<T>(private val mContext: Context?, private val list: List<T>, listener: BindingItemClickListener<Any>) : BindingAdapter<LayoutHealthHubUserRowBinding, Any>(R.layout.layout_health_hub_user_row, listener) {

    override fun updateBinding(binding: LayoutHealthHubUserRowBinding?, item: Any?, position: Int) {

        var imageUrl = ""
        var placeHolder = 0
        val obj = getItemAt(position)

        // For any other type the name is left unchanged, and Glide gets an empty URL with
        // placeholder 0.
        when (obj) {
            is Doctor -> {
                binding?.healthUserName?.text = obj.providerFullName
                imageUrl = obj.photoURL
                placeHolder = R.drawable.provider_placeholder
            }

            is GaltaLiaLocation -> {
                // Practice names pass through StringsUtil.fromHtml; doctor names are set as plain
                // text.
                binding?.healthUserName?.text = StringsUtil.fromHtml(obj.practiceName)
                imageUrl = obj.practiceImageURL
                placeHolder = R.drawable.location_placeholder
            }
        }

        // The image loads only when a Context was supplied. The placeholder is shown both while
        // loading and when loading fails.
        mContext?.let {
            Glide.with(it).load(imageUrl).asBitmap().placeholder(placeHolder).dontAnimate().error(placeHolder).into(binding?.userImage?.circularImageViewWithBorder)
        }
    }

    override fun getItemAt(position: Int): T = list[position]

    override fun getItemCount(): Int = list.size

}
