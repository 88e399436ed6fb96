package com.galtalia.app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galtalia.app.model.entities.SearchQuery;
import com.galtalia.app.util.LOG;

import java.util.ArrayList;

/**
 * Stores search queries with a last-used time and a type. Writes through insertSearchQuery keep
 * one row per distinct query text: an existing row is refreshed, otherwise a new one is added.
 * getRecentSearches returns the texts of the five most recently used queries. A single lazily
 * built instance keeps the shared writable database from DatabaseHelper.
 */
public class SearchDao extends DBHelper {
    private static final String TABLE_NAME = "tbl_search";
    private static final String KEY_SERIAL_ID = "_id";
    private static final String KEY_SEARCH_QUERY = "key_search_query";
    private static final String KEY_UPDATED_TIME = "key_updated_time";
    private static final String KEY_SEARCH_TYPE = "key_search_type";
    /**
     * A type value callers can pass to insertSearchQuery. No read filters on type.
     */
    public static final String TYPE_WALKIN = "type_walkin";

    static final String CREATE_SEARCH_TABLE = "CREATE TABLE " + TABLE_NAME + "("
            + KEY_SERIAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_SEARCH_QUERY + " TEXT, "
            + KEY_UPDATED_TIME + " INTEGER, "
            + KEY_SEARCH_TYPE + " TEXT)";

    private static SearchDao mInstance = null;
    private SQLiteDatabase localSQLiteDatabase = null;
    private Context mContext = null;

    private SearchDao(Context context) {
        mContext = context;
        localSQLiteDatabase = openDB();
    }

    public synchronized static SearchDao getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SearchDao(context);
        }
        return mInstance;
    }

    /**
     * Saving "dentist" at time 100 and again at 200 finds the existing row and updates it to 200
     * with the new type, so no second row is added. The existence check runs under this method's
     * lock.
     */
    public synchronized void insertSearchQuery(String query, String type) {
        try {
            ContentValues cv = new ContentValues();
            cv.put(KEY_SEARCH_QUERY, query);
            cv.put(KEY_UPDATED_TIME, System.currentTimeMillis());
            cv.put(KEY_SEARCH_TYPE, type);
            if (!checkSearchQueryExists(query)) {
                localSQLiteDatabase.insert(TABLE_NAME, null, cv);
            } else {
                String whereClause = KEY_SEARCH_QUERY + "=?";
                String[] whereArgs = new String[]{query};
                localSQLiteDatabase.update(TABLE_NAME, cv, whereClause, whereArgs);
            }
        } catch (Exception e) {
            LOG.e("Error", e);
        }
    }

    /**
     * Returns true when at least one row has exactly this text. The cursor is closed on both
     * branches.
     */
    private boolean checkSearchQueryExists(String query) {
        boolean result = false;
        String whereClause = KEY_SEARCH_QUERY + "=?";
        String[] whereArgs = new String[]{query};
        Cursor cursor = localSQLiteDatabase.query(TABLE_NAME, null, whereClause, whereArgs, null, null, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                try {
                    cursor.moveToFirst();
                    result = true;
                } catch (Exception e) {
                    LOG.e("log_exception", e);
                } finally {
                    cursor.close();
                }
            } else {
                cursor.close();
            }
        }
        return result;
    }

    public ArrayList<SearchQuery> getRecentSearches() {
        ArrayList<SearchQuery> searchQueries = new ArrayList<>();
        // The inner query sorts by newest time first and the outer query keeps at most five rows.
        // With seven saved queries, the two oldest are left out.
        String query = "Select * from (Select * from "+TABLE_NAME+" ORDER BY "+ KEY_UPDATED_TIME +" DESC) limit 5";
        Cursor cursor = localSQLiteDatabase.rawQuery(query, null);
        try {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Only the query text is copied, not its time or type.
                        SearchQuery searchQuery = new SearchQuery("");
                        int colIndex = cursor.getColumnIndex(KEY_SEARCH_QUERY);
                        searchQuery.setQuery(cursor.getString(colIndex));
                        searchQueries.add(searchQuery);
                        cursor.moveToNext();
                    }
                }
            }
        } catch (Exception exc) {
            LOG.e("Error", exc);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return searchQueries;
    }

    @Override
    public synchronized void deleteAllData() {
        // Clears the whole search history.
        localSQLiteDatabase.delete(TABLE_NAME, null, null);
    }

    @Override
    public SQLiteDatabase openDB() {
        return DatabaseHelper.getDatabaseHelperInstance(mContext).getWritableDatabase();
    }
}
