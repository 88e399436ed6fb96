/*
 * Stores city records in one SQLite table and reads them back as CityResponse lists. A single
 * lazily built instance opens the writable database shared through DatabaseHelper when it is
 * constructed. That handle is kept for every later insert, read and delete. Reads return every
 * row, or only the rows whose name starts with a given prefix. A failure is logged, and the list
 * returned holds whatever rows were read before it.
 */
package com.galtalia.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class CityDao extends DBHelper {
    private static final String TABLE_NAME = "tbl_city";
    private static final String KEY_SERIAL_ID = "_id";
    private static final String KEY_CITY_ID = "key_city_id";
    private static final String KEY_CITY_NAME = "key_city_name";
    private static final String KEY_CITY_DISPLAY_NAME = "key_city_display_name";
    private static final String KEY_STATE_CODE = "key_state_code";

    private static final String TAG_ERROR = "Error";

    /**
     * Run by DatabaseHelper.onCreate. Inserts never set _id, so SQLite assigns it and it is the
     * only key column.
     */
    static final String CREATE_MEMBER_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + KEY_SERIAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_CITY_ID + " INTEGER, "
            + KEY_CITY_NAME + " TEXT, "
            + KEY_CITY_DISPLAY_NAME + " TEXT, "
            + KEY_STATE_CODE + " TEXT)";

    private static CityDao mInstance = null;
    private SQLiteDatabase localSQLiteDatabase = null;
    private Context mContext = null;

    /**
     * Opening the database here means the first getInstance call may create or upgrade the schema
     * on the calling thread.
     */
    private CityDao(Context context) {
        mContext = context;
        localSQLiteDatabase = openDB();
    }

    /**
     * Keeps the Context from the first call, and every later call returns that same instance
     * whatever Context it passes.
     */
    public synchronized static CityDao getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new CityDao(context);
        }
        return mInstance;
    }

    /**
     * Inserts one row per entry, in list order. No transaction wraps the loop, so an exception
     * stops it and leaves the earlier rows in place. A null list or entry is one such case.
     */
    public synchronized void insertCities(List<CityResponse> cityList) {
        try {
            for (int i = 0; i < cityList.size(); i++) {
                CityResponse member = cityList.get(i);
                ContentValues cv = new ContentValues();
                cv.put(KEY_CITY_ID, member.getCityId());
                cv.put(KEY_CITY_NAME, member.getCityName());
                cv.put(KEY_CITY_DISPLAY_NAME, member.getCityDisplayName());
                cv.put(KEY_STATE_CODE, member.getStateCode());
                localSQLiteDatabase.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (Exception e) {
            LOG.e(TAG_ERROR, e);
        }
    }

    /**
     * Returns every stored city. An empty table gives an empty list, a failed read gives a partial
     * one, and the result is never null.
     */
    public ArrayList<CityResponse> getCities() {
        ArrayList<CityResponse> cityList = new ArrayList<>();
        Cursor cursor = localSQLiteDatabase.query(TABLE_NAME, null, null, null, null, null, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        CityResponse cityResponse = new CityResponse();
                        // Columns are looked up by name, so their order in the table does not
                        // matter.
                        int colIndex = cursor.getColumnIndex(KEY_CITY_ID);
                        cityResponse.setCityId(cursor.getInt(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_CITY_NAME);
                        cityResponse.setCityName(cursor.getString(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_CITY_DISPLAY_NAME);
                        cityResponse.setCityDisplayName(cursor.getString(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_STATE_CODE);
                        cityResponse.setStateCode(cursor.getString(colIndex));
                        cityList.add(cityResponse);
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
        return cityList;
    }

    /**
     * A null or empty key returns all rows. Otherwise the key is a prefix match on city name:
     * "San" becomes "San%", which matches "San Diego" and "Santa Fe".
     */
    public ArrayList<CityResponse> getCities(String key) {
        ArrayList<CityResponse> cityList = new ArrayList<>();
        Cursor cursor;
        if (TextUtils.isEmpty(key)) {
            cursor = localSQLiteDatabase.query(TABLE_NAME, null, null, null, null, null, null);
        } else {
            // The key is bound as an argument, so quotes in it cannot change the SQL, but % or _
            // inside it still act as LIKE wildcards.
            cursor = localSQLiteDatabase.query(TABLE_NAME, null, KEY_CITY_NAME + " LIKE ?", new String[]{key+"%"}, null, null, null);
        }
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        CityResponse cityResponse = new CityResponse();
                        int colIndex = cursor.getColumnIndex(KEY_CITY_ID);
                        cityResponse.setCityId(cursor.getInt(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_CITY_NAME);
                        cityResponse.setCityName(cursor.getString(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_CITY_DISPLAY_NAME);
                        cityResponse.setCityDisplayName(cursor.getString(colIndex));
                        colIndex = cursor.getColumnIndex(KEY_STATE_CODE);
                        cityResponse.setStateCode(cursor.getString(colIndex));
                        cityList.add(cityResponse);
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
        return cityList;
    }


    @Override
    public synchronized void deleteAllData() {
        // Removes every city row and keeps the table.
        localSQLiteDatabase.delete(TABLE_NAME, null, null);
    }

    @Override
    public SQLiteDatabase openDB() {
        return DatabaseHelper.getDatabaseHelperInstance(mContext).getWritableDatabase();
    }
}
