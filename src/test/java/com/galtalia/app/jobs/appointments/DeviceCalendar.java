package com.galtalia.app.jobs.appointments;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;

import org.robolectric.Robolectric;

/**
 * The phone's calendar, which Robolectric does not have: a content provider under com.android.calendar with one
 * visible primary calendar and its events and reminders tables, which tells of each change with PROVIDER_CHANGED as
 * the system's calendar does.
 */
public final class DeviceCalendar extends ContentProvider {
  private SQLiteDatabase db;

  /** Puts the calendar on the device for this test. */
  static DeviceCalendar install() {
    return Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
  }

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, visible INTEGER, isPrimary INTEGER)");
    db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
        + " eventLocation TEXT, eventTimezone TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER, eventStatus INTEGER,"
        + " hasAlarm INTEGER, deleted INTEGER DEFAULT 0)");
    db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, method INTEGER, minutes INTEGER)");
    db.execSQL("INSERT INTO calendars (calendar_displayName, visible, isPrimary) VALUES ('Alex', 1, 1)");
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
    return db.query(table(uri), projection, where(uri, selection), args, null, null, order);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    Uri row = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    changed();
    return row;
  }

  @Override
  public int delete(Uri uri, String selection, String[] args) {
    int rows = db.delete(table(uri), where(uri, selection), args);
    changed();
    return rows;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  /** The number of events on the calendar with this title. */
  int events(String title) {
    try (Cursor c = db.query("events", null, "title = ?", new String[] {title}, null, null, null)) {
      return c.getCount();
    }
  }

  private static String table(Uri uri) {
    return uri.getPathSegments().get(0);
  }

  private static String where(Uri uri, String selection) {
    return uri.getPathSegments().size() < 2 ? selection : "_id = " + ContentUris.parseId(uri);
  }

  /**
   * Tells the apps' receivers as the system does: those whose manifest intent-filter matches (Robolectric's own
   * broadcasts match manifest receivers by action only, so an intent with data would not reach them).
   */
  private void changed() {
    Intent changed = new Intent(Intent.ACTION_PROVIDER_CHANGED, CalendarContract.CONTENT_URI);
    for (ResolveInfo receiver : getContext().getPackageManager().queryBroadcastReceivers(changed, 0)) {
      new Handler(Looper.getMainLooper()).post(() -> {
        try {
          ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(getContext(), changed);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      });
    }
  }
}
