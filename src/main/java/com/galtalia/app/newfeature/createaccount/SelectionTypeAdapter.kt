/*
 * Gives the create-account selection list its own adapter type; all behaviour comes from
 * FindCareTypeAdapter, with the four arguments passed through unchanged.
 */
package com.galtalia.app.newfeature.createaccount

import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.newfeature.findcare.adapters.FindCareTypeAdapter

class SelectionTypeAdapter(
    items: ArrayList<*>,
    separatorCount: Int,
    listener: BindingItemClickListener<Any>,
    showSeparator: Boolean
) : FindCareTypeAdapter(items, separatorCount, listener, showSeparator)
