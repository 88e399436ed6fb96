/*
 * An ErrorController callback that ignores every error type it receives.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import com.galtalia.app.util.ErrorController

internal object NoOpErrorCallbacks : ErrorController.Callbacks {
    override fun onCall(it: ErrorController.Type) {}
}
