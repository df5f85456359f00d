/*
 * Keeps received supervision messages in one SQLite table, one row per message, tagged with the
 * logged-in user's id, a time text and a flag. A single instance built on the application context
 * is shared across the process, and rows are only added here.
 */
package com.jh.supervisecom.message.datebase;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.login.ILoginService;

/**
 * The supervision notices of the logged-in user, with their time key and their kind flag.
 */
public class WidelyUserMesOperate extends SQLiteOpenHelper {
    private static final String TABLE = "supervise_message";
    /**
     * The shared helper, created lazily inside the synchronized getInstance.
     */
    private static WidelyUserMesOperate instance;

    private WidelyUserMesOperate(Context context) {
        // Schema version 1. onUpgrade is empty, so raising the version alone won't alter an
        // existing table.
        super(context, "supervise_message.db", null, 1);
    }

    public static synchronized WidelyUserMesOperate getInstance(Context context) {
        if (instance == null) {
            // Holding the application context keeps the singleton from retaining an Activity.
            instance = new WidelyUserMesOperate(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE + " (id integer primary key autoincrement, userId text, mesTime text, flag text, message text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertMessage(String message, String mesTime, String flag) {
        ContentValues values = new ContentValues();
        // The user id is read at insert time, so each row belongs to whoever was last logged in at
        // that moment.
        values.put("userId", ILoginService.getIntance().getLastUserId());
        values.put("mesTime", mesTime);
        values.put("flag", flag);
        values.put("message", message);
        getWritableDatabase().insert(TABLE, null, values);
    }
}
