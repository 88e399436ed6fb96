package com.galtalia.app.newfeature.appointments.scheduling.insuranceform

import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * Marker view for the insurance form; it adds nothing to GaltaLiaView.
 */
interface InsuranceFormView : GaltaLiaView
