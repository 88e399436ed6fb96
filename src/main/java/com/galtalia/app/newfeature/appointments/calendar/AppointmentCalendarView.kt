/*
 * Marks a calendar screen as an appointment list view, adding nothing more.
 */
package com.galtalia.app.newfeature.appointments.calendar

import com.galtalia.app.newfeature.appointments.AppointmentListView

interface AppointmentCalendarView : AppointmentListView
