/*
 * Injects its RxBus from the application component each time a broadcast arrives, then posts the
 * received intent on the bus wrapped in an EventChangeCallback. A null context sends nothing.
 */
package com.galtalia.app.baseui.calendar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.model.event.RxBus
import javax.inject.Inject

class EventCangeReceiver : BroadcastReceiver() {

    @Inject
    lateinit var mRxBus: RxBus

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            // Injection must come first because mRxBus is lateinit and unset until then.
            GaltaLiaApplication.getAppComponent(context).inject(this)

            mRxBus.send(EventChangeCallback(intent))
        }
    }
}
