/*
 * Singleton SQLiteOpenHelper for LiveComDBHelper.db, which holds the DeviceMessageTable used by
 * DeviceMessageOperate. getDb opens the writable database once and caches it in a static field, so
 * every caller shares one handle. At version 3, onCreate builds the table and any upgrade drops it
 * and builds it again, so stored messages are lost.
 */
package com.jh.live.message.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LiveComDBHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "LiveComDBHelper.db";

    /**
     * Raising this number runs onUpgrade on existing installs, which deletes every row in
     * DeviceMessageTable.
     */
    private static final int DB_VERSION = 3;

    private SQLiteDatabase myDataBase = null;
    private static LiveComDBHelper instance;

    /**
     * ID autoincrements, and getMsgAllDTO relies on it to return rows newest first.
     */
    private static final String DeviceMessage = "create table IF NOT EXISTS DeviceMessageTable(ID Integer PRIMARY KEY autoincrement, userId varchar(50), title varchar(500), msgTime varchar(50), productSecondType varchar(50), content varchar(100), phone varchar(30), address varchar(300),dateTime varchar(50),code varchar(80),sn varchar(80),iottype varchar(80),plattype varchar(80),url varchar(500))";

    public static final String DEVICE_PUSH_TABLE = "DeviceMessageTable";

    private static SQLiteDatabase db;

    private LiveComDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static LiveComDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LiveComDBHelper.class) {
                if (instance == null) {
                    instance = new LiveComDBHelper(context);
                }
            }
        }

        return instance;
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }

    /**
     * Opens the writable database on the first call and returns the cached handle after that.
     */
    public SQLiteDatabase getDb() {
        if (db == null) {
            db = this.getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(DeviceMessage);
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade ignores oldVersion and newVersion, keeps no data, and rebuilds the table
        // empty.
        db.execSQL("DROP TABLE IF EXISTS DeviceMessageTable");
        onCreate(db);
    }
}
