/*
 * Keeps flash-sale reminders in a local SQLite database through a process-wide SQLiteOpenHelper
 * that is created lazily. The table is created the first time the database is opened, and
 * hasSetNotify checks whether a row exists for a flashSaleId.
 */
package com.jh.qgp.goods.secondskill.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.app.application.AppSystem;

/**
 * 本地保存的秒杀提醒（SettingNotifyDTO 的字段），按秒杀活动id查
 */
public class SettingNotifyDao extends SQLiteOpenHelper {
    private static final String TABLE = "SettingNotify";
    private static SettingNotifyDao instance;

    private SettingNotifyDao(Context context) {
        super(context, "qgp_setting_notify.db", null, 1);
    }

    /**
     * synchronized, so two threads cannot both see null and build two helpers; it is built from
     * the application context.
     */
    public static synchronized SettingNotifyDao getInstance() {
        if (instance == null) {
            instance = new SettingNotifyDao(AppSystem.getInstance().getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With flashSaleId as the primary key, the table holds at most one reminder per flash
        // sale.
        db.execSQL("CREATE TABLE " + TABLE + " (flashSaleId TEXT PRIMARY KEY, appId TEXT, comdtyId TEXT, comdtyName TEXT,"
                + " flashSaleStarttime INTEGER, flashSaleEndtime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean hasSetNotify(String flashSaleId) {
        // A null id cannot be bound as a rawQuery argument, so it is answered as no reminder.
        if (flashSaleId == null) {
            return false;
        }
        // try-with-resources closes the cursor on every path; moveToFirst is true exactly when a
        // matching row exists.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT 1 FROM " + TABLE + " WHERE flashSaleId = ?",
                new String[]{flashSaleId})) {
            return cursor.moveToFirst();
        }
    }
}
