/*
 * Item click listener that ignores every click, whatever the position or item.
 */
package com.galtalia.app.newfeature.findcare.locationlisting.locationdetail

import com.galtalia.app.baseui.adapter.BindingItemClickListener

internal val SERVICES_ITEM_CLICK_LISTENER = object : BindingItemClickListener<Any?> {
    override fun onItemClick(position: Int, item: Any?) {

    }
}
