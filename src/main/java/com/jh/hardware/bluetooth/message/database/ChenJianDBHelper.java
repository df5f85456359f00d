/*
 * Creates and opens the SQLite file that holds BlueDeviceMessageTable for CheJianMessageOperate.
 * getInstance hands out one helper per process, and getDb caches the writable database in a static
 * field on first use. Opening that database runs onCreate for a new file or onUpgrade when the
 * stored version is below DB_VERSION.
 */
package com.jh.hardware.bluetooth.message.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ChenJianDBHelper extends SQLiteOpenHelper {

	public static final String DEVICE_PUSH_TABLE = "BlueDeviceMessageTable";

	private static ChenJianDBHelper instance;
	private SQLiteDatabase myDataBase = null;
	/**
	 * Static and filled once by getDb, so each later getDb call returns this same connection.
	 */
	private static SQLiteDatabase db;
	private static String DB_NAME = "BlueChenJianDBHelper.db";
	private static final int DB_VERSION = 1;

	private ChenJianDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static ChenJianDBHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (ChenJianDBHelper.class) {
				if (instance == null) {
					instance = new ChenJianDBHelper(context);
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
	
	public SQLiteDatabase getDb() {
		if (db == null) {
			db = getWritableDatabase();
		}
		return db;
	}
	
	/**
	 * Every column apart from ID is declared as text, including the send date and the temperature.
	 */
	private static final String DeviceMessage = "create table IF NOT EXISTS "
			+ DEVICE_PUSH_TABLE
			+ "(ID Integer PRIMARY KEY autoincrement, "
			// userID
			+ "userId varchar(50), "
			+ "SendDate varchar(50), "
			// 店id
			+ "StoreId varchar(50), "
			+ "TargetName varchar(50), "
			+ "TargetTemperature varchar(100), "
			// 追加信息
			+ "AppendMessage varchar(500))";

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
	public void onUpgrade(SQLiteDatabase sqlitedatabase, int i, int j) {
		// An upgrade drops the table, so stored messages are lost before onCreate recreates it
		// empty.
		sqlitedatabase.execSQL("DROP TABLE IF EXISTS " + DEVICE_PUSH_TABLE);
		onCreate(sqlitedatabase);
	}

}
