/*
 * A lazily created singleton SQLiteOpenHelper for the game-message table. getDb opens a writable
 * database once and returns that shared connection after that. Changing the version drops the
 * table and creates it again empty.
 */
package com.jh.live.message.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns the database file holding GameMessageTable (game messages).
 */
public class GameDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "GameDBHelper.db";
    private static final int DB_VERSION = 1;
    private static final String CREATE_TABLE = "create table IF NOT EXISTS GameMessageTable(ID Integer PRIMARY KEY autoincrement, userId varchar(50), dateTime varchar(50), Content varchar(500), title varchar(100))";

    /**
     * Built with the context of whoever calls getInstance first.
     */
    private static GameDBHelper instance;
    /**
     * Shared by every caller and opened only on the first getDb call.
     */
    private static SQLiteDatabase db;

    private GameDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static GameDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (GameDBHelper.class) {
                if (instance == null) {
                    instance = new GameDBHelper(context);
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
        // Any upgrade discards all saved game messages.
        db.execSQL("DROP TABLE IF EXISTS GameMessageTable");
        onCreate(db);
    }
}
