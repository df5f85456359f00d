/*
 * Opens one shared SQLite database, version 1, through the app context and creates the search
 * history table on first open. The insert, delete and query wrappers pass straight to the writable
 * or readable database, so callers give table and column names themselves.
 */
package com.jh.qgp.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.app.application.AppSystem;

/**
 * The goods database: the goods search history (keyword, time, shop).
 */
public class QGPDBHelper extends SQLiteOpenHelper {

    private static QGPDBHelper instance;

    private QGPDBHelper() {
        // A null cursor factory makes queries return the default SQLite cursors.
        super(AppSystem.getInstance().getContext(), "qgp.db", null, 1);
    }

    /**
     * Synchronized, so two first calls at the same time still build a single helper.
     */
    public static synchronized QGPDBHelper getInstance() {
        if (instance == null) {
            instance = new QGPDBHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each search gets its own autoincremented _id; the time is kept as text, so ordering by
        // it follows string order.
        db.execSQL("CREATE TABLE goods_search_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, keyword_text TEXT,"
                + " keyword_time TEXT, keyword_shopid TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new row's id, or -1 when the insert fails.
     */
    public long insert(String table, ContentValues values) {
        return getWritableDatabase().insert(table, null, values);
    }

    /**
     * Returns how many rows were removed; a null whereClause removes every row.
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        return getWritableDatabase().delete(table, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy,
                        String having, String orderBy) {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }
}
