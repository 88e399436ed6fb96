/*
 * Shows quick filters as checkboxes and tracks the selection by display name in mCheckedItems, not
 * by position or object. A tap updates that list and keeps "Show Soonest Appointments First" tied
 * to "Online Scheduling". It then refreshes the rows and debounces one CheckBoxClickListener call
 * by one second. Callers can replace the items, preload, replace or clear selections, and read the
 * checked entries back as ModuleDatum.
 */
package com.galtalia.app.newfeature.findcare.search.filters

import android.os.Handler
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewQuickFiltersBinding
import com.galtalia.app.model.entities.filters.ModuleDatum

class QuickFiltersAdapter(
    quickFilters: List<ModuleDatum>,
    listener: BindingItemClickListener<ModuleDatum>?
) : BindingAdapter<ViewQuickFiltersBinding, ModuleDatum>(R.layout.view_quick_filters, listener) {

    private var mItems: List<ModuleDatum> = arrayListOf()
    private var mCheckBoxClickListener: CheckBoxClickListener? = null
    /**
     * Names must match displayName exactly. The contains checks before each add keep out
     * duplicates.
     */
    val mCheckedItems = ArrayList<String>()
    private val mCheckedItemsModel = ArrayList<ModuleDatum>()

    private val mHandler: Handler

    private val mRunnable = object : Runnable {
        override fun run() {
            mCheckBoxClickListener?.onCheckBoxClick()
        }
    }

    interface CheckBoxClickListener {
        fun onCheckBoxClick()
    }

    init {
        mItems = quickFilters
        // A no-arg Handler binds to the constructing thread's Looper, so the adapter must be built
        // on a Looper thread, where mRunnable later runs.
        mHandler = Handler()
    }

    /**
     * Results follow mItems order, and checked names absent from mItems are dropped.
     */
    fun getCheckedItemsModel(): List<ModuleDatum> {
        val checkedAmenitiesModel = ArrayList<ModuleDatum>()
        for (moduleDatum in mItems) {
            if (mCheckedItems.contains(moduleDatum.displayName)) {
                checkedAmenitiesModel.add(moduleDatum)
            }
        }

        return checkedAmenitiesModel
    }

    /**
     * Null leaves the selection untouched. A non-null list replaces it wholesale.
     */
    fun updateList(checkedQuickFiltersList: ArrayList<String>?) {
        checkedQuickFiltersList?.let {
            mCheckedItems.clear()
            mCheckedItems.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun updateBinding(binding: ViewQuickFiltersBinding, item: ModuleDatum, position: Int) {
        binding.filtersCheckbox.text = item.displayName
        // This is set before the click listener is attached, and setChecked does not fire onClick,
        // so binding never counts as a tap.
        binding.filtersCheckbox.isChecked = mCheckedItems.contains(item.displayName)
        binding.filtersCheckbox.setOnClickListener {
            // onClick runs after the toggle, so isChecked is already the new state.
            if (binding.filtersCheckbox.isChecked) {
                val name = this.getItemAt(position).displayName
                if (!mCheckedItems.contains(name)) {
                    mCheckedItems.add(name)
                    // Checking soonest also checks online scheduling, and unchecking online
                    // scheduling drops soonest. By taps alone, soonest never stays checked without
                    // it.
                    if (this.getItemAt(position).displayName == "Show Soonest Appointments First") {
                        if(!mCheckedItems.contains("Online Scheduling"))
                            mCheckedItems.add("Online Scheduling")
                    }
                    notifyDataSetChanged()
                }
            } else {
                val name = this.getItemAt(position).displayName
                if (mCheckedItems.contains(name)) {
                    if (this.getItemAt(position).displayName == "Online Scheduling") {
                        mCheckedItems.remove("Show Soonest Appointments First")
                    }
                    mCheckedItems.remove(name)
                    notifyDataSetChanged()
                }
            }
            // Each tap cancels the pending post, so taps at 0, 0.5 and 0.9 seconds yield one
            // callback at 1.9 seconds.
            mHandler.removeCallbacks(mRunnable)
            mHandler.postDelayed(mRunnable, 1000)
        }
    }

    override fun getItemAt(position: Int) = mItems[position]

    override fun getItemCount() = mItems.size

    /**
     * Method for adding preselected values
     */
    fun addCheckedItems(items: List<ModuleDatum>?) {
        // An empty list passes containsAll and changes nothing, and null does likewise.
        if (items != null && !mCheckedItemsModel.containsAll(items)) {
            for (datum in items) {
                if (!mCheckedItems.contains(datum.displayName)) mCheckedItems.add(datum.displayName)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Checked names persist across replacement and reapply to items sharing those names.
     */
    fun setItems(items: List<ModuleDatum>) {
        mItems = items
        notifyDataSetChanged()
    }

    /**
     * Does not notify CheckBoxClickListener, unlike a tap.
     */
    fun clearAllCheckedItems() {
        mCheckedItems.clear()
        notifyDataSetChanged()
    }

    fun setCheckBoxClickListener(checkBoxClickListener: CheckBoxClickListener) {
        mCheckBoxClickListener = checkBoxClickListener
    }
}
