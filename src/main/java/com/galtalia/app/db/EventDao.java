/*
 * Links appointment ids to calendar, event and reminder ids in one SQLite table. A single lazily
 * built instance keeps the shared writable database from DatabaseHelper. Every method that touches
 * the table is synchronized, so calls from different threads run one at a time. Lookups by
 * appointment id scan all rows in Java and ignore case, while deleteEvent matches the id exactly
 * in SQL.
 */
package com.galtalia.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galtalia.app.model.entities.EventData;
import com.galtalia.app.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class EventDao extends DBHelper {
    private static final String TABLE_NAME = "tbl_events";
    private static final String KEY_SERIAL_ID = "_id";
    private static final String KEY_APPOINTMENT_ID = "key_appointment_id";
    private static final String KEY_CALENDAR_ID = "key_calendar_id";
    private static final String KEY_EVENT_ID = "key_event_id";
    private static final String KEY_REMINDER_ID = "key_reminder_id";

    private static final String TAG_ERROR = "Error";

    /**
     * The appointment id is stored as text. The other three ids are integer columns, and reads
     * fetch them with getLong.
     */
    static final String CREATE_MEMBER_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + KEY_SERIAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_APPOINTMENT_ID + " TEXT, "
            + KEY_CALENDAR_ID + " INTEGER, "
            + KEY_EVENT_ID + " INTEGER, "
            + KEY_REMINDER_ID + " INTEGER)";

    private static EventDao mInstance = null;
    private SQLiteDatabase localSQLiteDatabase = null;
    private Context mContext = null;

    private EventDao(Context context) {
        mContext = context;
        localSQLiteDatabase = openDB();
    }

    /**
     * Keeps the Context from the first call, and every later call returns that same instance.
     */
    public synchronized static EventDao getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new EventDao(context);
        }
        return mInstance;
    }

    /**
     * Adds one row per call. An exception is logged, and the caller is not told.
     */
    public synchronized void insertEvent(EventData eventData) {
        try {
            ContentValues cv = new ContentValues();
            cv.put(KEY_CALENDAR_ID, eventData.getCalendarId());
            cv.put(KEY_APPOINTMENT_ID, eventData.getAppointmentId());
            cv.put(KEY_EVENT_ID, eventData.getEventId());
            cv.put(KEY_REMINDER_ID, eventData.getReminderId());
            localSQLiteDatabase.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            LOG.e(TAG_ERROR, e);
        }
    }

    /**
     * Stops at the first row that matches ignoring case: "ab12" finds a row saved as "AB12". If
     * any rows exist, a null argument throws inside the try; the exception is logged and the
     * result is false.
     */
    public synchronized boolean isEventAlreadyAdded(String appointmentId) {
        boolean exists = false;
        Cursor cursor = localSQLiteDatabase.query(TABLE_NAME, null, null, null, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        String idValue = cursor.getString(cursor.getColumnIndex(KEY_APPOINTMENT_ID));
                        if (appointmentId.equalsIgnoreCase(idValue)) {
                            exists = true;
                            break;
                        }
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            LOG.e(TAG_ERROR, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * Returns all events. An empty table gives an empty list, a failed read gives a partial one,
     * and the result is never null.
     */
    public synchronized List<EventData> getAllEvents() {
        List<EventData> eventList = new ArrayList<>();
        Cursor cursor = localSQLiteDatabase.query(TABLE_NAME, null, null, null, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        EventData event = new EventData();
                        int colIndex = cursor.getColumnIndex(KEY_APPOINTMENT_ID);
                        event.setAppointmentId(cursor.getString(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_CALENDAR_ID);
                        event.setCalendarId(cursor.getLong(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_EVENT_ID);
                        event.setEventId(cursor.getLong(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_REMINDER_ID);
                        event.setReminderId(cursor.getLong(colIndex));
                        eventList.add(event);
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            LOG.e(TAG_ERROR, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return eventList;
    }

    /**
     * Returns the first row whose id matches ignoring case. It returns null when no row matches,
     * when the read fails, or when a null id meets a non-empty table.
     */
    public synchronized EventData getEvent(String appointmentId) {
        EventData eventData = null;
        Cursor cursor = localSQLiteDatabase.query(TABLE_NAME, null, null, null, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        int colIndex = cursor.getColumnIndex(KEY_APPOINTMENT_ID);
                        String savedId = cursor.getString(colIndex);
                        if (appointmentId.equalsIgnoreCase(savedId)) {
                            eventData = new EventData();
                            eventData.setAppointmentId(savedId);
                            colIndex = cursor.getColumnIndex(KEY_CALENDAR_ID);
                            eventData.setCalendarId(cursor.getLong(colIndex));
                            colIndex = cursor.getColumnIndex(KEY_EVENT_ID);
                            eventData.setEventId(cursor.getLong(colIndex));
                            colIndex = cursor.getColumnIndex(KEY_REMINDER_ID);
                            eventData.setReminderId(cursor.getLong(colIndex));
                            break;
                        }
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception e) {
            LOG.e(TAG_ERROR, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return eventData;
    }

    public synchronized void deleteEvent(String appointmentId) {
        // SQL = compares text exactly, so "ab12" does not remove a row saved as "AB12".
        // String.valueOf turns a null id into the text "null". The log shows how many rows were
        // removed, which is 0 when none matched.
        int del = localSQLiteDatabase.delete(TABLE_NAME, KEY_APPOINTMENT_ID + "=?", new String[]{String.valueOf(appointmentId)});
        Log.e("EventDAO:", "delete:"+del);
    }

    @Override
    public synchronized void deleteAllData() {
        localSQLiteDatabase.delete(TABLE_NAME, null, null);
    }

    @Override
    public SQLiteDatabase openDB() {
        return DatabaseHelper.getDatabaseHelperInstance(mContext).getWritableDatabase();
    }
}
