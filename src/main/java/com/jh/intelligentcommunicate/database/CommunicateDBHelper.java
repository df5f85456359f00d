/*
 * Opens one shared SQLite database file, communicate_msg.db at version 1, through a lazily made
 * process-wide instance, and creates its single table of text columns on first open.
 */
package com.jh.intelligentcommunicate.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of the communication notices received on this device (table CommunicateMsg).
 */
public class CommunicateDBHelper extends SQLiteOpenHelper {
    private static CommunicateDBHelper instance;

    private CommunicateDBHelper(Context context) {
        // Only the application context is kept, so the shared instance holds no activity,
        // whichever context first asked for it.
        super(context.getApplicationContext(), "communicate_msg.db", null, 1);
    }

    public static synchronized CommunicateDBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CommunicateDBHelper(context);
        }
        return instance;
    }

    public SQLiteDatabase getDb() {
        // Opens the database for writing, running onCreate first when the file does not exist yet.
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE CommunicateMsg (mesTime TEXT, releaseId TEXT, senduserId TEXT, userId TEXT, tip TEXT,"
                + " title TEXT, nickName TEXT, userImg TEXT, subDate TEXT, content TEXT, attachList TEXT, isBtn TEXT,"
                + " totalCount TEXT, btnState TEXT, roleName TEXT, storeId TEXT, storeSecTypeId TEXT, addressInfo TEXT,"
                + " linkUrlInfo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
