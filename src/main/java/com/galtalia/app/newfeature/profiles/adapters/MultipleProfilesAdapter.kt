/*
 * A RecyclerView adapter that shows a grid of profile cards followed by a final "add" button cell.
 * Its list holds the given ProfileDetails first and then that profile's relatives. The list is
 * filled once at construction and again on each updateItems call. getItemCount and getItemViewType
 * treat the position just past the list as the button, so every other position indexes the list
 * directly. Clicks go to a single OnDependentViewClickListener, which must be registered through
 * setDependentsClickListener before the RecyclerView creates any view holders.
 */
package com.galtalia.app.newfeature.profiles.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.util.CircleImageView
import com.galtalia.app.util.Image

class MultipleProfilesAdapter(
    private val mContext: Context,
    private val mProfileDetails: ProfileDetails?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The logged in user's profile followed by its relatives.
    private val profileDetailsList: ArrayList<ProfileDetails> = ArrayList()

    /**
     * Stays null until setDependentsClickListener runs, and every branch of onCreateViewHolder
     * dereferences it with !!, so creating a holder before the listener is set throws a
     * NullPointerException.
     */
    private var mOnDependentClickListener: OnDependentViewClickListener? = null

    companion object {
        const val VIEW_TYPE_GRID_ITEM = 1
        const val VIEW_TYPE_BUTTON = 2
    }

    interface OnDependentViewClickListener {
        fun onDependentClicked(profileDetail: ProfileDetails)
        fun onAddNewProfileClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_GRID_ITEM) {
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.item_multiple_profile_grid, parent, false)
            MultipleProfileViewHolder(
                view,
                mOnDependentClickListener!!
            )
        } else if (viewType == VIEW_TYPE_BUTTON) {
            val view: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_add_button, parent, false)
            AddNewProfileViewHolder(
                view,
                mOnDependentClickListener!!
            )
        } else {
            // An unknown view type falls back to the profile grid cell, although getItemViewType
            // only ever returns the two constants.
            val view: View = LayoutInflater.from(mContext)
                .inflate(R.layout.item_multiple_profile_grid, parent, false)
            MultipleProfileViewHolder(
                view,
                mOnDependentClickListener!!
            )
        }
    }

    fun setDependentsClickListener(onDependentClickListener: OnDependentViewClickListener) {
        mOnDependentClickListener = onDependentClickListener
    }

    // One item per profile plus the trailing add button.
    override fun getItemCount(): Int {
        return profileDetailsList.size + 1
    }

    /**
     * Example: a user with two relatives gives a list of size 3 and an item count of 4, so
     * positions 0 to 2 are grid items and position 3 is the button.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == profileDetailsList.size) {
            VIEW_TYPE_BUTTON
        } else {
            VIEW_TYPE_GRID_ITEM
        }
    }

    inner class MultipleProfileViewHolder(view: View, clickListener: OnDependentViewClickListener) :
        RecyclerView.ViewHolder(view) {
        val mTextMyChartStatus: AppCompatTextView
        val mTextDependentName: AppCompatTextView
        val mDependentProfilePic: CircleImageView
        val mItemsContainer = view.findViewById<View>(R.id.items_container)

        init {
            mTextMyChartStatus = view.findViewById<AppCompatTextView>(R.id.text_my_chart_status)!!
            mTextDependentName = view.findViewById<AppCompatTextView>(R.id.text_name)!!
            mDependentProfilePic = view.findViewById<CircleImageView>(R.id.multiple_user_profile_pic)!!
            mItemsContainer.setOnClickListener {
                // adapterPosition is read when the click happens, so it reflects the holder's
                // current place in the list; clicks while it is NO_POSITION, such as during a
                // pending layout, are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onDependentClicked(profileDetailsList[position])
                }
            }
        }
    }

    inner class AddNewProfileViewHolder(view: View, clickListener: OnDependentViewClickListener) :
        RecyclerView.ViewHolder(view) {
        val mAddNewButton: View = view.findViewById<View>(R.id.add_new_profile)!!

        init {
            mAddNewButton.setOnClickListener { clickListener.onAddNewProfileClicked() }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Button holders need no per-position binding, because their click handler is attached
        // once in the holder's init.
        if (holder.itemViewType == VIEW_TYPE_GRID_ITEM) {
            val multipleProfileViewHolder = holder as MultipleProfileViewHolder
            val profileDetail = profileDetailsList[position]

            multipleProfileViewHolder.mTextDependentName.text = mContext.getString(
                R.string.full_name,
                profileDetail.firstName,
                profileDetail.lastName
            )

            // When userRelationshipId is 1, the label shows linked or not linked, depending on
            // whether myChartUserId is empty. Every other profile shows access or no access, based
            // on isLinkedToProxy.
            if (profileDetail.userRelationshipId == 1L) {
                if (TextUtils.isEmpty(profileDetail.myChartUserId)) {
                    multipleProfileViewHolder.mTextMyChartStatus.text =
                        mContext.getString(R.string.label_my_chart_not_linked)
                    // The drawable is cleared explicitly because holders are recycled, so an icon
                    // set during an earlier bind would otherwise remain.
                    multipleProfileViewHolder.mTextMyChartStatus
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    multipleProfileViewHolder.mTextMyChartStatus.text =
                        mContext.getString(R.string.label_my_chart_linked)
                    multipleProfileViewHolder.mTextMyChartStatus
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chart_link_grey, 0, 0, 0)
                }
            } else {
                // Only a value equal to false selects the no-access label, and every other value
                // takes the access branch.
                if (profileDetail.isLinkedToProxy == false) {
                    multipleProfileViewHolder.mTextMyChartStatus.text =
                        mContext.getString(R.string.label_no_my_chart_access)
                    multipleProfileViewHolder.mTextMyChartStatus
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    multipleProfileViewHolder.mTextMyChartStatus.text =
                        mContext.getString(R.string.label_my_chart_access)
                    multipleProfileViewHolder.mTextMyChartStatus
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chart_link_grey, 0, 0, 0)
                }
            }

            Image.ImageBuilder(mContext, profileDetail)
                .setDrawableSize(Image.Size.BIG)
                .setBorderColor(R.color.yellow)
                .buildImage(multipleProfileViewHolder.mDependentProfilePic)

        }
    }

    /**
     * Replaces the whole list with the new profile and its relatives, and both must be non-null or
     * !! throws. notifyDataSetChanged then rebinds every cell, including the trailing button.
     */
    fun updateItems(profileDetails: ProfileDetails?) {
        profileDetailsList.clear()
        profileDetailsList.add(profileDetails!!)
        profileDetailsList.addAll(profileDetails.relatives!!)
        notifyDataSetChanged()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block comes
     * after profileDetailsList is declared, so the list already exists here. Both the constructor
     * argument and its relatives must be non-null.
     */
    init {
        profileDetailsList.add(mProfileDetails!!)
        profileDetailsList.addAll(mProfileDetails.relatives!!)
    }
}
