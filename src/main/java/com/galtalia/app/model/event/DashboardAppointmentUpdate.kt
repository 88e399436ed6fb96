/*
 * Declares an empty class; instances carry no data beyond their type.
 */
package com.galtalia.app.model.event

class DashboardAppointmentUpdate
