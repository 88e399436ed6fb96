/*
 * Copies two constructor flags into mutable properties for schedule-appointment and menu button
 * visibility.
 */
package com.galtalia.app.model.event

class ToggleScheduleAppointmentEvent(isScheduleButtonVisible: Boolean, isMenuVisible: Boolean) {
    var mShouldShowScheduleApptButton: Boolean = isScheduleButtonVisible
    var mShouldShowMenuButton: Boolean = isMenuVisible
}
