/*
 * Binds education entries into a list that can collapse to its first entry. setItems or addItems
 * store the full list in mAllItems. setExpanded then copies either all of mAllItems or only its
 * first element into mVisibleItems, which is the list read by the item count and getItemAt.
 * updateBinding shows each entry's type and a sub-header built from its name and end date. The
 * getStart and getEnd methods return coordinates based on dimension resources, and the end Y grows
 * with the full item count.
 */
package com.galtalia.app.newfeature.findcare.doctordetails.adapter

import android.content.Context
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewDoctorEducationBinding
import com.galtalia.app.model.entities.Education

class DoctorEducationAdapter(
    context: Context,
    items: ArrayList<Education>,
    private val mIsExpandable: Boolean,
    listener: BindingItemClickListener<Education>?
) : BindingAdapter<ViewDoctorEducationBinding, Education>(R.layout.view_doctor_education, listener) {

    private var mExpanded: Boolean = false
    private var mAllItems = ArrayList<Education>()
    /**
     * This is the constructor's list itself, so setExpanded and clearItems clear and refill the
     * caller's list.
     */
    private var mVisibleItems: ArrayList<Education> = items
    private var mContext: Context = context

    override fun updateBinding(
        binding: ViewDoctorEducationBinding?,
        item: Education?,
        position: Int
    ) {
        // A slash-separated end date is shown by its third part only
        val endDate: String = if (item!!.endDate!!.contains(REGEX_SLASH)) {
            item.endDate!!.split(REGEX_SLASH)[LAST_INDEX]
        } else {
            item.endDate
        }

        binding?.educationTypeHeader?.text = item.type

        binding?.educationTypeSubHeader?.text = mContext.getString(
            R.string.education_type,
            item.name,
            endDate
        )
    }

    override fun getItemAt(position: Int): Education {
        return mVisibleItems[position]
    }

    override fun getItemCount(): Int {
        return mVisibleItems.size
    }

    fun isExpanded(): Boolean {
        return mExpanded
    }

    fun getAllItems(): List<Education> {
        return mAllItems
    }

    fun setItems(items: List<Education>, isExpanded: Boolean) {
        mAllItems = items as ArrayList<Education>
        mExpanded = isExpanded
        // When the adapter is not expandable, the visible list keeps its old contents and no
        // refresh is signalled, though mAllItems and mExpanded are still replaced.
        if (mIsExpandable) {
            setExpanded(isExpanded)
        }
    }

    fun addItems(items: List<Education>, isExpanded: Boolean) {
        // An empty list counts as already contained and changes nothing, while a list with only
        // some new entries is appended whole. The visible list is rebuilt here even when the
        // adapter is not expandable.
        if(!mAllItems.containsAll(items)) {
            mAllItems.addAll(items)
            setExpanded(isExpanded)
        }
    }

    fun setExpanded(isExpanded: Boolean) {
        this.mExpanded = isExpanded
        mVisibleItems.clear()
        if (isExpanded) {
            mVisibleItems.addAll(mAllItems)
        } else {
            if (mAllItems.size > 1) {
                mVisibleItems.addAll(mAllItems.subList(0, 1))
            } else {
                mVisibleItems.addAll(mAllItems)
            }
        }
        notifyDataSetChanged()
    }

    fun clearItems() {
        mVisibleItems.clear()
        mAllItems.clear()
        notifyDataSetChanged()
    }

    fun getStartX() =
        mContext.resources.getDimension(R.dimen.margin_5)


    fun getStartY() =
        mContext.resources.getDimension(R.dimen.margin_25)


    fun getEndX() =
        mContext.resources.getDimension(R.dimen.margin_5)


    /**
     * This uses the full list rather than the visible one, so with three items the result is
     * margin_25 plus two times margin_80.
     */
    fun getEndY() =
        getStartY() + (mAllItems.size - 1) * mContext.resources.getDimension(R.dimen.margin_80)

    companion object {
        const val REGEX_SLASH = "/"

        const val LAST_INDEX = 2

        const val INITIAL_INDEX = 0

        const val INDEX_ONE = 1
    }
}
