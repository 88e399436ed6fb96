/*
 * Adds, removes and looks up events in the device calendar through the Android calendar content
 * provider. getCalendarId chooses the calendar, and its id is passed to insertIntoCalendar. That
 * method inserts the event, then inserts a reminder linked to the new event's id, and returns the
 * calendar, event and reminder ids in an EventData. The stored event id is the key that
 * deleteFromCalendar and isEventAlreadyAddedInCalendar take later. The calendars, events and
 * reminders URIs come from string resources, except in the existence check, which parses a literal
 * events URI.
 */
package com.galtalia.app.baseui.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.galtalia.app.R
import com.galtalia.app.model.entities.EventData
import com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment
import java.util.TimeZone

class CalendarUtil {
    companion object {
        /**
         * Returns -1 when no visible calendar exists or when any step throws, so callers must
         * check for -1 before inserting.
         */
        fun getCalendarId(context: Context) : Int {
            var calendar_id = -1
            try {
                val projection = arrayOf("_id", "calendar_displayName")
                var calendars: Uri = Uri.parse(context.getString(R.string.uri_calendars))

                val contentResolver = context.contentResolver

                // Prefer the primary visible calendar, otherwise fall back to any visible one
                var cursor = contentResolver?.query(
                    calendars, projection, "visible = 1 AND isPrimary=1",
                    null, "_id ASC"
                )

                // A null cursor from the first query throws here. The outer catch then makes the
                // method return -1. An empty result closes that cursor and retries without the
                // primary filter.
                if (cursor?.count!! <= 0) {
                    cursor.close()
                    cursor = contentResolver?.query(
                        calendars, projection, "visible = 1",
                        null, "_id ASC"
                    )
                }

                try {
                    if (cursor != null && cursor.count > 0) {
                        if (cursor.moveToFirst()) {
                            // Rows are sorted by _id ascending, so the first row is the lowest
                            // matching id.
                            calendar_id = cursor.getInt(cursor.getColumnIndex(projection[0]))
                        }
                    }
                } finally {
                    cursor?.close()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return calendar_id
        }

        /**
         * A null event still inserts a row, with null title, description, location and times.
         * Times are stored with the device's default time zone id.
         */
        fun insertIntoCalendar(context: Context, calendarId: Int, customCalendarEvent: AppointmentDetailFragment.CustomCalendarEvent?): EventData {
            val data = EventData()
            val values = ContentValues()
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            values.put(CalendarContract.Events.TITLE, customCalendarEvent?.title)
            values.put(CalendarContract.Events.DESCRIPTION, customCalendarEvent?.description)
            values.put(CalendarContract.Events.EVENT_LOCATION, customCalendarEvent?.location)
            val cTimeZone = TimeZone.getDefault()
            values.put(CalendarContract.Events.EVENT_TIMEZONE, cTimeZone.id)
            values.put(CalendarContract.Events.DTSTART, customCalendarEvent?.startDate)
            values.put(CalendarContract.Events.DTEND, customCalendarEvent?.endDate)
            values.put(CalendarContract.Events.ALL_DAY, 0)
            values.put(CalendarContract.Events.STATUS, 1)
            values.put(CalendarContract.Events.HAS_ALARM, 1)

            var eventUri = context.getString(R.string.uri_events)
            val insertedUri = context.contentResolver?.insert(Uri.parse(eventUri), values)

            // If the insert returns no URI, the id falls back to 0, and the reminder below is
            // still inserted with event id 0. A non-numeric last path segment makes toLong throw.
            val eventID = insertedUri?.lastPathSegment ?: "0"
            val eventIdLong = eventID.toLong()
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventIdLong)
                put(CalendarContract.Reminders.METHOD, "1")
                // The reminder fires 15 minutes before the event start.
                put(CalendarContract.Reminders.MINUTES, 15)
            }

            eventUri = context.getString(R.string.uri_reminders)
            val reminderUri = context.contentResolver?.insert(Uri.parse(eventUri), reminderValues)

            // The same fallback to 0 applies when the reminder insert returns no URI.
            val reminderId = reminderUri?.lastPathSegment ?: "0"
            val reminderIdLong = reminderId.toLong()

            data.calendarId = calendarId
            data.eventId = eventIdLong
            data.reminderId = reminderIdLong

            return data
        }

        /**
         * Deletes the event row by appending the id to the events URI. The number of rows removed
         * is ignored.
         */
        fun deleteFromCalendar(context: Context, eventId: Long) {
            var eventUri = context.getString(R.string.uri_events)
            context.contentResolver?.delete(
                ContentUris.withAppendedId(Uri.parse(eventUri), eventId), null, null
            )
        }

        /**
         * Returns true only if a row with this _id exists and is not flagged as deleted. A
         * provider can keep a deleted row, flagged, until it syncs.
         */
        fun isEventAlreadyAddedInCalendar(context: Context, eventId: Long): Boolean {
            var isEventAlreadyExists = false

            val projection = arrayOf("_id")
            var uri = Uri.parse("content://com.android.calendar/events")
            val cursor = context.contentResolver.query(
                uri,
                projection,
                CalendarContract.Events.DELETED + " != 1 AND " + CalendarContract.Events._ID + " = ? ", arrayOf(eventId.toString()), null
            )

            if (cursor != null && cursor.count > 0) {
                if (cursor.moveToFirst()) {
                    isEventAlreadyExists = true
                }
            }

            cursor?.close()

            return isEventAlreadyExists
        }
    }
}
