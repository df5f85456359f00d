/*
 * Stores shared QR codes in a SQLite table through one lazily created SQLiteOpenHelper bound to
 * the application context. insertDb adds a row and returns its id; update rewrites only the time
 * of the row whose _id matches.
 */
package com.jh.zxing.utils;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.app.application.AppSystem;

/**
 * The QR codes that the user made and shared: title, time, content and picture file.
 */
public class QRSharePlug_in {
    private static final String TABLE = "qr_share";

    private static final class Store extends SQLiteOpenHelper {
        private static Store instance;

        private Store() {
            super(AppSystem.getInstance().getContext(), "qr_share.db", null, 1);
        }

        /**
         * This is synchronized so that concurrent first calls create only one helper, which every
         * caller then shares.
         */
        static synchronized Store get() {
            if (instance == null) {
                instance = new Store();
            }
            return instance;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id uses AUTOINCREMENT, so SQLite does not reuse ids of deleted rows.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, time TEXT, detail TEXT, path TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public long insertDb(String title, String time, String detail, String path) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("time", time);
        values.put("detail", detail);
        values.put("path", path);
        // SQLiteDatabase.insert returns the new row's _id, or -1 when the row could not be
        // inserted.
        return Store.get().getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * Records time as the code's last showing.
     */
    public void update(String shareId, String time) {
        ContentValues values = new ContentValues();
        values.put("time", time);
        // shareId is the _id as text; an id that matches no row changes nothing.
        Store.get().getWritableDatabase().update(TABLE, values, "_id = ?", new String[]{shareId});
    }
}
