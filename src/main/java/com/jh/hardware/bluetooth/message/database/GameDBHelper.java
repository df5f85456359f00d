/*
 * Opens the SQLite file backing BlueMessageTable for game messages, with title, dateTime, content
 * and detail columns per user. getInstance gives one helper per process, and getDb keeps the
 * writable database in a static field after its first call. That first open triggers onCreate for
 * a new file or onUpgrade for an older version.
 */
package com.jh.hardware.bluetooth.message.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GameDBHelper extends SQLiteOpenHelper {

	public static final String GAME_PUSH_TABLE = "BlueMessageTable";

	private static GameDBHelper instance;
	private SQLiteDatabase myDataBase = null;
	private static SQLiteDatabase db;
	private static String DB_NAME = "BlueDBHelper.db";
	/**
	 * At version 3, a file created at version 1 or 2 goes through onUpgrade on first open, which
	 * drops and recreates the table.
	 */
	private static final int DB_VERSION = 3;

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

	private static final String DeviceMessage = "create table IF NOT EXISTS "
			+ GAME_PUSH_TABLE
			+ "(ID Integer PRIMARY KEY autoincrement, "
			+ "userId varchar(50), title varchar(50), dateTime varchar(50), "
			+ "content varchar(500), detail varchar(500))";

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
		// Stored rows are discarded rather than migrated to the new schema.
		sqlitedatabase.execSQL("DROP TABLE IF EXISTS " + GAME_PUSH_TABLE);
		onCreate(sqlitedatabase);
	}

}
