/*
 * Owns the galtalia.db file at schema version 2 through one shared SQLiteOpenHelper instance,
 * which all three DAOs open. Creation builds the city, search and event tables. An upgrade drops
 * every user table and rebuilds the schema, so all stored rows are lost.
 */
package com.galtalia.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galtalia.app.util.LOG;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = DatabaseHelper.class.getSimpleName();

    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "galtalia.db";

    private static DatabaseHelper databaseHelperInstance = null;

    private DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.d(TAG, "DatabaseHelper Constructor called");
    }

    /**
     * Later calls ignore their Context and return the first instance.
     */
    public static synchronized DatabaseHelper getDatabaseHelperInstance(Context context){
        if(databaseHelperInstance == null){
            databaseHelperInstance = new DatabaseHelper(context);
        }
        return databaseHelperInstance;
    }

    public static int getDataBaseVersion() {
        return DATABASE_VERSION;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CityDao.CREATE_MEMBER_TABLE);
        db.execSQL(SearchDao.CREATE_SEARCH_TABLE);
        db.execSQL(EventDao.CREATE_MEMBER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "DatabaseHelper onUpgrade called");
        List<String> tables = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Lists the user tables. The filter skips SQLite's own tables, such as the
            // sqlite_sequence table that AUTOINCREMENT needs.
            cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' order by name", null);
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    tables.add(cursor.getString(cursor.getColumnIndex("name")));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            LOG.e("Error", e);
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        try {
            // If a drop throws, the exception is logged and the loop ends. Tables after that point
            // stay in place when onCreate runs.
            for (String table : tables) {
                String dropQuery = "DROP TABLE IF EXISTS " + table;
                db.execSQL(dropQuery);
            }
        } catch (Exception e) {
            LOG.e("Error", e);
        }
        // Rebuilds all three tables with the current schema.
        onCreate(db);
    }
}
