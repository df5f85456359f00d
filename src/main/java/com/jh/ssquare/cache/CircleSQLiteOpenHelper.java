/*
 * Opens the one SQLite database used by the circle-module DAOs and passes schema creation and
 * upgrades to each DAO's static methods in a fixed order.
 */
package com.jh.ssquare.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 圈子模块SQLite引擎
 */
public class CircleSQLiteOpenHelper extends SQLiteOpenHelper {
	
	public final static String DATABASE_NAME = "jhcircledb";
	
	/**
	 * Raising this value makes the platform call onUpgrade with the old version on existing
	 * installs.
	 */
	public final static int DATABASE_VERSION = 2;

	/**
	 * Process-wide instance, created lazily by the first getInstance call.
	 */
	private static CircleSQLiteOpenHelper helper;

	/**
	 * 单例获取，首次创建时开启外键约束
	 */
	public static CircleSQLiteOpenHelper getInstance(Context context) {
		if (helper == null) {
			helper = new CircleSQLiteOpenHelper(context);
			// Foreign keys are switched on once, on the writable database of the new instance;
			// later calls return the same helper without repeating it.
			helper.getWritableDatabase().execSQL("PRAGMA foreign_keys=ON;");
		}
		return helper;
	}

	private CircleSQLiteOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		tableCreate(db);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		tableUpdate(db, oldVersion);
	}
	
	/**
	 * 圈子模块各表建立
	 */
	private void tableCreate(SQLiteDatabase db) {
		ActivitysDAO.tableCreate(db);
		CirclesDAO.tableCreate(db);
		CommentsDAO.tableCreate(db);
		HotDatasDAO.tableCreate(db);
		HotTopicsDAO.tableCreate(db);
		PraisesDAO.tableCreate(db);
		NoticeTopicsDAO.tableCreate(db);
	}
	
	/**
	 * 圈子模块各表更新
	 */
	private void tableUpdate(SQLiteDatabase db, int oldVersion) {
		ActivitysDAO.tableUpdate(db, oldVersion);
		CirclesDAO.tableUpdate(db, oldVersion);
		CommentsDAO.tableUpdate(db, oldVersion);
		HotDatasDAO.tableUpdate(db, oldVersion);
		HotTopicsDAO.tableUpdate(db, oldVersion);
		PraisesDAO.tableUpdate(db, oldVersion);
		NoticeTopicsDAO.tableUpdate(db, oldVersion);
	}

}
