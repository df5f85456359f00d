/*
 * Opens the SQLite database that holds group-dining messages and creates their table. Callers
 * share one helper and one cached writable database through getInstance and getDb. The table has
 * an autoincrement ID, the user id, user type, store id and a raw message body.
 */
package com.jh.live.message.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SmartGroupDiningDBHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static String DB_NAME = "GroupDiningDBHelper.db";
    public static final String DEVICE_GROUP_DINING_TABLE = "GroupDiningTable";
    /**
     * msgBody holds the message text as given; it is parsed into a DTO only when read.
     */
    private static final String DeviceMessage = "create table IF NOT EXISTS GroupDiningTable(ID Integer PRIMARY KEY autoincrement, userId varchar(50), userType varchar(10), storeId varchar(50), msgBody text)";
    private static SQLiteDatabase db;
    private static SmartGroupDiningDBHelper instance = null;
    private SQLiteDatabase myDataBase = null;

    private SmartGroupDiningDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    public static SmartGroupDiningDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SmartGroupDiningDBHelper.class) {
                if (instance == null) {
                    instance = new SmartGroupDiningDBHelper(context);
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void close() {
        if (this.myDataBase != null) {
            this.myDataBase.close();
        }
        super.close();
    }

    public SQLiteDatabase getDb() {
        if (db == null) {
            // The writable database is opened on the first call and cached in a static field.
            // Later calls reuse it without reopening.
            db = getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        try {
            database.execSQL(DeviceMessage);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // An upgrade drops the table, so all stored messages are lost before it is recreated.
        database.execSQL("DROP TABLE IF EXISTS GroupDiningTable");
        onCreate(database);
    }
}
