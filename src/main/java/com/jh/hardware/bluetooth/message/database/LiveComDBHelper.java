/*
 * Creates and opens the SQLite file holding BluetoothDeviceMessageTable, the store that
 * DeviceMessageOperate reads and writes. getInstance yields one helper per process, and getDb
 * caches its writable database statically so callers share one connection. The first open runs
 * onCreate on a new file and onUpgrade when the file's version is lower than DB_VERSION.
 */
package com.jh.hardware.bluetooth.message.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LiveComDBHelper extends SQLiteOpenHelper {

	public static final String DEVICE_PUSH_TABLE = "BluetoothDeviceMessageTable";

	private static LiveComDBHelper instance;
	private SQLiteDatabase myDataBase = null;
	/**
	 * Set by the first getDb call and returned unchanged by each later one.
	 */
	private static SQLiteDatabase db;
	private static String DB_NAME = "BluetoothComDBHelper.db";
	private static final int DB_VERSION = 1;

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
	
	public SQLiteDatabase getDb() {
		if (db == null) {
			db = getWritableDatabase();
		}
		return db;
	}
	
	/**
	 * Column names here must match the keys used by DeviceMessageOperate's insertMessage and
	 * parseMessage; all columns except ID are text.
	 */
	private static final String DeviceMessage = "create table IF NOT EXISTS "
			+ DEVICE_PUSH_TABLE
			+ "(ID Integer PRIMARY KEY autoincrement, "
			+ "userId varchar(50), "
			+ "title varchar(500), "
			+ "msgTime varchar(50), "
			+ "productSecondType varchar(50), "
			// 消息内容
			+ "content varchar(100), "
			// 电话
			+ "phone varchar(30), "
			// 地址标
			+ "address varchar(300),"
			+ "dateTime varchar(50),"
			+ "code varchar(80),"
			+ "url varchar(500))";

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
		// An upgrade discards every stored message, and onCreate then rebuilds the table empty.
		sqlitedatabase.execSQL("DROP TABLE IF EXISTS " + DEVICE_PUSH_TABLE);
		onCreate(sqlitedatabase);
	}

}
