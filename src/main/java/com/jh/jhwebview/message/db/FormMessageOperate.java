/*
 * Keeps pushed form notices in a local SQLite table, one row per notice, tagged with the id of the
 * user logged in when the row was stored. Callers get the single shared helper through
 * getInstance, write rows with insertMessage and read rows back with getMessages, which filters on
 * the current user so each user sees only their own notices.
 */
package com.jh.jhwebview.message.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.bean.ContextDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the pushed form notices of each user on the device.
 */
public class FormMessageOperate extends SQLiteOpenHelper {
    private static final String TABLE = "form_message";
    /**
     * The one shared helper. getInstance builds it from the application context rather than the
     * caller's context, so it holds no reference to an activity.
     */
    private static FormMessageOperate instance;

    private FormMessageOperate(Context context) {
        // Database version 1. A higher number would make SQLite call onUpgrade, which here does
        // nothing.
        super(context, "form_message.db", null, 1);
    }

    public static synchronized FormMessageOperate getInstance(Context context) {
        if (instance == null) {
            instance = new FormMessageOperate(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column autoincrements, so ordering by id later gives insertion order.
        db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, userId text,"
                + " content text, time text, productSecondType text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertMessage(String content, String time, String productSecondType) {
        ContentValues values = new ContentValues();
        // The row is tagged with whoever is logged in at insert time, and time is stored as text.
        values.put("userId", ContextDTO.getCurrentUserId());
        values.put("content", content);
        values.put("time", time);
        values.put("productSecondType", productSecondType);
        getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * The current user's notices, oldest first: each one's content json and arrival time.
     */
    public List<String[]> getMessages() {
        List<String[]> messages = new ArrayList<>();
        // Only content and time are read back, ordered by id so the oldest notice comes first.
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"content", "time"}, "userId = ?",
                new String[]{String.valueOf(ContextDTO.getCurrentUserId())}, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                messages.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return messages;
    }
}
