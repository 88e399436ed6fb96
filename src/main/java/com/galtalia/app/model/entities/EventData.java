package com.galtalia.app.model.entities;

/**
 * Links an appointment to the device calendar event (and its reminder) added for it.
 */
public class EventData {

    private String appointmentId;
    private long calendarId;
    private long eventId;
    private long reminderId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }

    /**
     * Calendar ids from the calendar provider query come as int.
     */
    public void setCalendarId(int calendarId) {
        this.calendarId = calendarId;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getReminderId() {
        return reminderId;
    }

    public void setReminderId(long reminderId) {
        this.reminderId = reminderId;
    }
}
