/*
 * Binds a grid of dependent profiles followed by one extra "create new" cell at the end.
 * getItemCount reports one more than the list size. updateBinding and getItemAt both split on
 * position < dependentList.size, so they agree on which position is the extra cell. For that cell
 * getItemAt returns an empty DependentDetails, and clicks reach the listener handed to
 * BindingAdapter.
 */
package com.galtalia.app.newfeature.mychart.proxy

import android.content.Context
import android.view.View

import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ItemMultipleProfileGridBinding
import com.galtalia.app.model.entities.DependentDetails
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.util.Image

import java.util.ArrayList

class MultipleDependentsAdapter(
    val mContext: Context,
    val dependentList: ArrayList<DependentDetails>,
    val listener: BindingItemClickListener<Any>
) : BindingAdapter<ItemMultipleProfileGridBinding, Any>(
    R.layout.item_multiple_profile_grid, listener
) {

    /**
     * With two dependents, positions 0 and 1 show avatars and position 2 shows the add cell. The
     * status text is hidden for every cell.
     */
    override fun updateBinding(binding: ItemMultipleProfileGridBinding?, item: Any?, position: Int) {
        binding?.textMyChartStatus?.visibility = View.GONE
        if (position < dependentList.size) {
            // Compound drawables are cleared in both branches, so no cell ends up with an icon
            // beside its name.
            binding?.textName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.textName?.text = dependentList[position].firstName
            // Only name, colour code and avatar are copied, since these are what the image builder
            // is given to draw the avatar.
            val profileDetails = ProfileDetails()


            profileDetails.firstName = dependentList[position].firstName
            profileDetails.lastName = dependentList[position].lastName
            profileDetails.profileColorCode = dependentList[position].profileColorCode
            profileDetails.profileAvatar = dependentList[position].profileAvatar

            Image.ImageBuilder(mContext, profileDetails)
                .setDrawableSize(Image.Size.BIG)
                .setBorderColor(R.color.yellow)
                .buildImage(binding?.multipleUserProfilePic)

        } else {
            binding?.textName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding?.textName?.text = mContext.resources.getString(R.string.label_proxy_create_new)
            binding?.multipleUserProfilePic?.circularImageViewWithBorder
                ?.setImageResource(R.drawable.ic_profile_add_svg)
        }
    }

    override fun getItemCount(): Int {
        // The extra count is the trailing create-new cell, so an empty list still yields one cell.
        return dependentList.size + 1
    }

    override fun getItemAt(position: Int): DependentDetails {
        // Uses the same boundary test as updateBinding, so the extra position maps to a blank
        // DependentDetails rather than an index error.
        return if (position < dependentList.size) {
            dependentList[position]
        } else {
            //  "Add Profile "
            DependentDetails()
        }
    }
}
