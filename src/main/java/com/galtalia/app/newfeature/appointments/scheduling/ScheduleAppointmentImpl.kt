package com.galtalia.app.newfeature.appointments.scheduling

import com.galtalia.app.newfeature.ControllerCallBack
import com.galtalia.app.newfeature.dashboard.FragmentController

/**
 * Controller for Appointment fragments
 */
interface ScheduleAppointmentImpl : FragmentController.FragmentControllerImpl, ControllerCallBack
