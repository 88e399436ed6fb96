/*
 * Builds the launch intent for LinkViaProxyActivity, carrying the proxy list as a parcelable list
 * extra and the current position as an Int extra, under the companion's keys.
 */
package com.galtalia.app.newfeature.mychart.proxy

import android.content.Context
import android.content.Intent
import com.galtalia.app.model.entities.ProxyDetails

class LinkViaProxyIntent(context: Context, proxyList: ArrayList<ProxyDetails>, currentIndex: Int) :
    Intent(context, LinkViaProxyActivity::class.java) {

    init {
        this.putParcelableArrayListExtra(EXTRA_PROXY_DETAILS, proxyList)
        this.putExtra(EXTRA_CURRENT_INDEX, currentIndex)
    }

    companion object {
        const val EXTRA_PROXY_DETAILS = "proxy_details"
        const val EXTRA_CURRENT_INDEX = "current_index"
    }
}
