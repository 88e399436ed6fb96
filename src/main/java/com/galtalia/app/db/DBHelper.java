/*
 * Every DAO supplies these two operations: clearing its table and opening its database.
 */
package com.galtalia.app.db;

import android.database.sqlite.SQLiteDatabase;

abstract class DBHelper {
    public abstract void deleteAllData();
    public abstract SQLiteDatabase openDB();
}
