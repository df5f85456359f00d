/*
 * A lazily created singleton SQLiteOpenHelper for the morning-check table. getDb opens one
 * writable database on first use and hands out that same one afterwards. Any version change drops
 * the table and creates it again.
 */
package com.jh.live.message.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the database file holding CheJianMessageTable (morning check messages).
 */
public class CheJianDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "CheJianDBHelper.db";
    private static final int DB_VERSION = 1;
    private static final String CREATE_TABLE = "create table IF NOT EXISTS CheJianMessageTable(ID Integer PRIMARY KEY autoincrement, userId varchar(50), targetName varchar(100), targetTemperature varchar(20), sendDate varchar(50))";

    /**
     * Created once with the first caller's context; contexts passed later are ignored.
     */
    private static CheJianDBHelper instance;
    /**
     * Static, so every caller shares the one open connection, which is never closed here.
     */
    private static SQLiteDatabase db;

    private CheJianDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static CheJianDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CheJianDBHelper.class) {
                if (instance == null) {
                    instance = new CheJianDBHelper(context);
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDb() {
        if (db == null) {
            db = this.getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DB_VERSION therefore deletes all stored morning-check rows.
        db.execSQL("DROP TABLE IF EXISTS CheJianMessageTable");
        onCreate(db);
    }
}
