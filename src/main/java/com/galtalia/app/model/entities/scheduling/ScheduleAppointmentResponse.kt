/*
 * The response reuses the appointment detail shape and adds no members.
 */
package com.galtalia.app.model.entities.scheduling

import com.galtalia.app.model.entities.appointments.AppointmentDetailRequest

class ScheduleAppointmentResponse : AppointmentDetailRequest()
