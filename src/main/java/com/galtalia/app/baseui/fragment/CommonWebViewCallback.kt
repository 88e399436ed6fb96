/*
 * Declares two callbacks for the start and stop of loading, with no implementation here.
 */
package com.galtalia.app.baseui.fragment

open interface CommonWebViewCallback {
    fun onStartLoading()
    fun onStopLoading()
}
