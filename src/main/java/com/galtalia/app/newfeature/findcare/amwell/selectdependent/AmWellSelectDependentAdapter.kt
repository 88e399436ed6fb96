/*
 * Binds a list of consumers to rows, plus one trailing row for adding a new dependent. Each
 * consumer row shows a capitalized first name and an avatar drawn from the full name, or from a
 * ProfileDetails fetched through the presenter's state utils. Fetched profiles are cached in
 * profileMap by sourceId, so rebinding the same consumer reuses the cached profile and skips the
 * fetch. Lookups past the end of the list resolve to the first consumer.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.taldavo.sdk.entity.consumer.Consumer
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutAmwellSelectDependentRowBinding
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.util.Image
import com.galtalia.app.util.StringsUtil

import java.util.ArrayList
import java.util.HashMap

import org.apache.commons.collections4.CollectionUtils

class AmWellSelectDependentAdapter(val mContext: Context, val mPresenter: SelectDependentPresenter, private val dependentList: ArrayList<Consumer>,
                                   val listener: BindingItemClickListener<Any>) : BindingAdapter<LayoutAmwellSelectDependentRowBinding, Any>(R.layout.layout_amwell_select_dependent_row, listener) {

    /**
     * Filled only from the fetch callback after the userId check, and read before any new fetch,
     * so a row rebound on scroll reuses the profile.
     */
    val profileMap: HashMap<String, ProfileDetails> = HashMap();

    /**
     * Returns null when the list is null or empty. The trailing add row sits at index size, so
     * with three dependents position 3 returns dependentList[0].
     */
    override fun getItemAt(position: Int): Consumer? {
        if (CollectionUtils.isEmpty(dependentList)) {
            return null
        }
        return if (position < dependentList.size) {
            dependentList[position]
        } else dependentList[0]
    }

    override fun updateBinding(binding: LayoutAmwellSelectDependentRowBinding?, item: Any?, position: Int) {
        // Hidden on every row, including the add row.
        binding?.textMyChartStatus?.visibility = View.GONE
        if (position < dependentList.size) {
            // Lowercasing before capitalizing turns "ANNA" into "Anna".
            binding?.textName?.text = StringsUtil.capitalizeFirstLetter(dependentList[position].firstName.toLowerCase())
            val name: String = dependentList[position].firstName.trim() + " " +dependentList[position].lastName

            // Puts a name-based avatar in place first, so the row shows something while a fetch is
            // pending or after one fails.
            Image.ImageBuilder(mContext, name, "").setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow).buildImage(binding?.amwellUserProfilePic)

            if (TextUtils.isEmpty(dependentList[position].sourceId)){
                Image.ImageBuilder(mContext, name, "").setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow).buildImage(binding?.amwellUserProfilePic)
            } else {

                if(profileMap.containsKey(dependentList[position].sourceId)){
                    profileMap[dependentList[position].sourceId]?.let {
                        Image.ImageBuilder(mContext, it).setName(name).setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow).buildImage(binding?.amwellUserProfilePic)
                    }
                } else {
                    try {
                        // sourceId is parsed as an Int, and a non-numeric id throws
                        // NumberFormatException, which the catch below handles. The profile
                        // arrives through CallBacks, possibly after this method has returned.
                        mPresenter.getmStateUtils().filterRelatives(dependentList[position].sourceId.toInt(), mPresenter.getmGeneralPreferenceHelper(), object : CallBacks{
                            override fun onProfileObjectFetch(profileDetails: ProfileDetails) {
                                // Only a profile whose userId text equals this consumer's sourceId
                                // is cached and drawn, so a result for a different relative is
                                // ignored.
                                if(dependentList[position].sourceId == profileDetails.userId.toString()){
                                    profileMap[dependentList[position].sourceId] = profileDetails
                                    Image.ImageBuilder(mContext, profileDetails).setName(name).setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow).buildImage(binding?.amwellUserProfilePic)
                                }
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Image.ImageBuilder(mContext, name, "").setDrawableSize(Image.Size.BIG).setBorderColor(R.color.yellow).buildImage(binding?.amwellUserProfilePic)
                    }
                }
            }
        } else {
            // Positions at or beyond the list size are the trailing add-dependent row, with a
            // fixed label and an add icon instead of an avatar.
            binding?.textName?.text = mContext.resources.getString(R.string.new_dependent)
            binding?.amwellUserProfilePic?.getCircularImageViewWithBorder()?.setImageResource(R.drawable.ic_profile_add_svg)
        }
    }

    /**
     * Implemented inline in updateBinding to receive a fetched profile from filterRelatives.
     */
    interface CallBacks {
        fun onProfileObjectFetch(profileDetails: ProfileDetails)
    }

    // One extra row at the end for adding a new dependent
    override fun getItemCount(): Int = dependentList.size + 1
}
