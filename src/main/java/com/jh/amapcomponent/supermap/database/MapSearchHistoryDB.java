/*
 * Keeps the map search keywords in a single SQLite table, with one process-wide helper. add
 * removes any row with the same keyword, inserts it again and trims the table to the ten rows with
 * the highest IDs. getAll reads them newest first, and deleteAll empties the table.
 */
package com.jh.amapcomponent.supermap.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The map search history: each keyword once, the last searched first, at most ten.
 */
public class MapSearchHistoryDB extends SQLiteOpenHelper {

    private static final String TABLE = "search_history";
    private static final int MAX = 10;
    /**
     * One helper for the whole process. getInstance creates it on the first call, and later calls
     * ignore their context.
     */
    private static MapSearchHistoryDB instance;

    private MapSearchHistoryDB(Context context) {
        // The application context keeps the helper from holding on to an activity. The database is
        // at version 1, so onUpgrade runs only when that number is raised.
        super(context.getApplicationContext(), "MapSearchHistory.db", null, 1);
    }

    /**
     * synchronized so that two threads calling at the same time cannot create two helpers.
     */
    public static synchronized MapSearchHistoryDB getInstance(Context context) {
        if (instance == null) {
            instance = new MapSearchHistoryDB(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE + " (ID integer primary key autoincrement, keyWord text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the history instead of moving it to the new schema.
        db.execSQL("drop table if exists " + TABLE);
        onCreate(db);
    }

    public void add(String keyWord) {
        SQLiteDatabase db = getWritableDatabase();
        // Deleting the same keyword first keeps each keyword once. The new insert gets a higher
        // autoincrement ID, which moves it to the front.
        db.delete(TABLE, "keyWord = ?", new String[]{keyWord});
        ContentValues values = new ContentValues();
        values.put("keyWord", keyWord);
        db.insert(TABLE, null, values);
        // Keeps only the MAX highest IDs. For example, after the 11th distinct keyword, the row
        // with the lowest ID, the oldest, is deleted.
        db.execSQL("delete from " + TABLE + " where ID not in (select ID from " + TABLE + " order by ID desc limit " + MAX + ")");
    }

    public List<SearchHistoryBean> getAll() {
        List<SearchHistoryBean> list = new ArrayList<>();
        // Sorting by ID descending returns the newest keyword first, because autoincrement IDs
        // only grow.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"keyWord"}, null, null, null, null, "ID desc");
        try {
            while (cursor.moveToNext()) {
                SearchHistoryBean bean = new SearchHistoryBean();
                bean.setKeyWord(cursor.getString(0));
                list.add(bean);
            }
        } finally {
            // Closes the cursor even if reading a row throws.
            cursor.close();
        }
        return list;
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
