/*
 * Opens the SQLite file that holds location instant messages and creates the single message table
 * on first open. One helper per process is built through double-checked locking. getDb opens a
 * writable database lazily and keeps it in a static field, so every caller after the first gets
 * the same connection. With version 1 and an empty onUpgrade, the schema is never migrated.
 */
package com.jh.immediatelocation.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocationImmediateDBHelper extends SQLiteOpenHelper {
	private static String DB_NAME = "LocationImmediateDBHelper.db";
	private static final int DB_VERSION = 1;

	private SQLiteDatabase myDataBase = null;
	private static SQLiteDatabase db;

	private static LocationImmediateDBHelper instance;

	public static final String LOCATION_IMMEDIATE_TABLE = "LocationImmediateMsg";

	// 定位即时消息表
	private static final String SystemMessage = "create table IF NOT EXISTS "
			+ LOCATION_IMMEDIATE_TABLE
			+ " (ID Integer PRIMARY KEY autoincrement, userId varchar(50), " + "title varchar(100), msgTime varchar(50), "
			+ "content varchar(500), nickName varchar(50),subType varchar(50),userImg varchar(50),"
			+ "storeId varchar(50),companyName varchar(50),taskId varchar(500),isSubTask varchar(50),subDate varchar(50),"
			+ "messageId varchar(50),flag varchar(50),messageWebUrl varchar(500))";

	public static LocationImmediateDBHelper getInstance(Context context) {
		if(instance == null) {
			synchronized (LocationImmediateDBHelper.class) {
				if(instance == null){
					instance = new LocationImmediateDBHelper(context);
				}
			}
		}
		return instance;
	}

	private LocationImmediateDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);

	}
	
	@Override
	public synchronized void close() {
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}
	
	public SQLiteDatabase getDb(){
		if (db == null) {
			db = getWritableDatabase();
		}
		return db;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// IF NOT EXISTS and the caught errors keep table creation from breaking the open; a
			// failure only prints a stack trace.
			db.execSQL(SystemMessage);
		} catch (SQLException e) {
			e.printStackTrace();
		}catch (IllegalStateException e){
			e.printStackTrace();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
