/*
 * Shows a list of service descriptions as layout_services_row items, reading the text for each
 * position from the list it was given. The item passed in by BindingAdapter is not used; the count
 * and the items come straight from listServices.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.LayoutServicesRowBinding

class ServicesAdapter(private val listServices: ArrayList<String>, listener: BindingItemClickListener<Any>)
    : BindingAdapter<LayoutServicesRowBinding, Any>(R.layout.layout_services_row, listener) {

    override fun updateBinding(binding: LayoutServicesRowBinding?, item: Any?, position: Int) {
        // Leading and trailing whitespace is trimmed for display only; getItemAt still returns the
        // untrimmed string.
        binding?.txvServiceDescription?.text = listServices[position].trim()

    }

    override fun getItemAt(position: Int): String {
        return listServices[position]
    }

    override fun getItemCount(): Int {
        return listServices.size
    }
}
