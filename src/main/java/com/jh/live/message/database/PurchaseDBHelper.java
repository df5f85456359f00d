/*
 * Singleton SQLiteOpenHelper for PurchaseDBHelper.db at version 2, holding PurchaseMessageTable
 * with purchase, store, shop, user and org ids plus title, time, audit info and url. getDb caches
 * the writable database in a static field shared by all callers. Any version change drops the
 * table and recreates it empty.
 */
package com.jh.live.message.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PurchaseDBHelper extends SQLiteOpenHelper {

    private static String DB_NAME = "PurchaseDBHelper.db";

    private static final int DB_VERSION = 2;

    private SQLiteDatabase myDataBase = null;
    private static PurchaseDBHelper instance;

    /**
     * Schema run by onCreate; ID autoincrements with each inserted row, and IF NOT EXISTS makes it
     * harmless to run again.
     */
    private static final String DeviceMessage = "create table IF NOT EXISTS PurchaseMessageTable(ID Integer PRIMARY KEY autoincrement, purId varchar(50), storeId varchar(50), shopId varchar(50), userId varchar(50), orgId varchar(50), title varchar(50), time varchar(50), auditInfo varchar(500), url varchar(500))";

    public static final String PURCHASE_PUSH_TABLE = "PurchaseMessageTable";

    private static SQLiteDatabase db;

    private PurchaseDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static PurchaseDBHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PurchaseDBHelper.class) {
                if (instance == null) {
                    instance = new PurchaseDBHelper(context);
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
     * Opens the writable database lazily on the first call; later calls return the same cached
     * handle.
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
        // Any upgrade discards all purchase messages before the table is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS PurchaseMessageTable");
        onCreate(db);
    }
}
