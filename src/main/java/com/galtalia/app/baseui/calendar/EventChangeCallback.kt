/*
 * Carries the possibly null broadcast intent that EventCangeReceiver posts on the RxBus.
 */
package com.galtalia.app.baseui.calendar

import android.content.Intent

class EventChangeCallback(private val intent: Intent?) {

    fun getIntent(): Intent? {
        return intent
    }
}
