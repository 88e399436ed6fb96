/*
 * Supplies the RecyclerView rows for the FAQ list, one per help and feedback entry, each showing
 * only the entry's key text. Rows are bound through the shared binding-based adapter base.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq

import android.view.View
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewMoreOptionsMultilineBinding
import com.galtalia.app.model.entities.HelpAndFeedback

class FaqAdapter(var allItems: List<HelpAndFeedback>, listener: BindingItemClickListener<HelpAndFeedback>) : BindingAdapter<ViewMoreOptionsMultilineBinding, HelpAndFeedback>(R.layout.view_more_options_multiline, listener) {

    override fun updateBinding(binding: ViewMoreOptionsMultilineBinding, item: HelpAndFeedback, position: Int) {
        // The shared multiline row layout has a logo slot, which is hidden so the row shows text
        // only.
        binding.logo.visibility = View.GONE
        binding.optionText.text = item.key
    }

    /**
     * Indexes straight into allItems, so position must be below getItemCount.
     */
    override fun getItemAt(position: Int): HelpAndFeedback {
        return allItems[position]
    }

    override fun getItemCount(): Int {
        return allItems.size
    }

}
