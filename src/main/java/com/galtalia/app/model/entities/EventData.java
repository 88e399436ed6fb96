package com.galtalia.app.model.entities;

/**
 * Links an appointment to the device calendar event (and its reminder) added for it.
 */
public class EventData {

    private String appointmentId;
    private int calendarId;
    private long eventId;
    private long reminderId;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public int getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(int calendarId) {
        this.calendarId = calendarId;
    }

    /**
     * The stored calendar id is read back from the database as a long.
     */
    public void setCalendarId(long calendarId) {
        this.calendarId = (int) calendarId;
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
