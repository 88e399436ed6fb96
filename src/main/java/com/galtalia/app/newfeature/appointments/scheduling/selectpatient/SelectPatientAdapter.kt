/*
 * Binds a list of dependents and then one extra row at the end for adding a new dependent.
 * getItemCount reports one more row than the list holds. updateBinding tells the two kinds of row
 * apart by comparing the position with the list size. It fills a name and profile picture for a
 * dependent, or the add label and add icon for the last row.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient

import android.content.Context
import android.view.View
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutAmwellSelectDependentRowBinding
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil

class SelectPatientAdapter(val mContext: Context, private val dependentList: ArrayList<ProfileDetails>, val listener: BindingItemClickListener<Any?>) : BindingAdapter<LayoutAmwellSelectDependentRowBinding, Any?>(R.layout.layout_amwell_select_dependent_row, listener) {

    override fun updateBinding(binding: LayoutAmwellSelectDependentRowBinding?, item: Any?, position: Int) {
        binding.let {
            // This is cleared on every bind, so a reused row never shows this status text.
            it?.textMyChartStatus?.visibility = View.GONE
        }
        if (position < dependentList.size) {
            binding?.textName?.text = StringsUtil.capitalizeFirstLetter(getItemAt(position).firstName.toLowerCase())
            Image.ImageBuilder(mContext, getItemAt(position)).setDrawableSize(Image.Size.BIG)
                    .setBorderColor(R.color.yellow).buildImage(binding?.amwellUserProfilePic as View?)
        } else {
            // Only the final position reaches here, because getItemCount adds exactly one row.
            binding?.textName?.text = mContext.resources.getString(R.string.new_dependent)
            binding?.amwellUserProfilePic?.circularImageViewWithBorder?.setImageResource(R.drawable.ic_profile_add_svg)
        }
    }

    override fun getItemCount(): Int {
        // The +1 is the add row; with three dependents, positions 0 to 2 are people and position 3
        // is the add row.
        return dependentList.size + 1
    }

    // The extra "new dependent" row falls back to the first dependent
    override fun getItemAt(position: Int): ProfileDetails {
        if (position < dependentList.size) {
            return dependentList[position]
        }
        return dependentList[0]
    }

}
