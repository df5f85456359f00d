/*
 * Caches the activity list in a local SQLite table. insertData replaces the whole table with a new
 * list, getActs reads every row back into ActivityViewDto objects, and getActjsonExt and update
 * read and rewrite the jsonExt of one activity by actId. Each method opens the database into the
 * shared db field and closes it before returning.
 */
package com.jh.activitycomponent.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.common.app.application.AppSystem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 活动缓存
 * 
 */
public class ActDb extends SQLiteOpenHelper {

	private static int dbVersion = 1;

	private static String dbName = "actdb";

	private SQLiteDatabase db;

	private static String TABLE = "actTable";

	private static ActDb helper;

	/**
	 * Private; callers use getInstance, which passes the application context so the helper does
	 * not hold an Activity.
	 */
	private ActDb(Context context) {
		super(context, dbName, null, dbVersion);
	}
	
	public static ActDb getInstance(){
		if (helper == null) {
			synchronized (ActDb.class) {
				if (helper == null) {
					helper = new ActDb(AppSystem.getInstance().getContext().getApplicationContext());
				}
			}
		}
		return helper;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Columns have no declared types, so SQLite keeps each value with the type it was inserted
		// as; _id is the only key.
		String sql = "CREATE TABLE  IF NOT EXISTS " + TABLE
				+ " ( _id INTEGER PRIMARY KEY AUTOINCREMENT ," + ActDBCol.actIconPath + "," + 
				ActDBCol.actId + "," + ActDBCol.actTheme + "," +
				ActDBCol.bgColor + "," + ActDBCol.endTime + "," +
				ActDBCol.jsonExt + "," + ActDBCol.serverTime + "," +
				ActDBCol.showForm + "," + ActDBCol.startTime + "," +ActDBCol.actType + ")";
		try {
			db.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void insertData(List<ActivityViewDto> datas) {

		// A null or empty list returns early, so the previous cache stays in place.
		if (datas == null || datas.size() == 0) {
			return;
		}
		// serverTime and startTime are stored as text in this pattern, which has month, day, hour
		// and minute but no year or seconds; getActs parses them with the same pattern, so such a
		// date read back falls in 1970.
		SimpleDateFormat formart = new SimpleDateFormat("MM\u6708dd\u65e5   HH:mm");
		db = this.getWritableDatabase();
		// All rows are deleted first, so the table holds only the list being written.
		db.delete(TABLE, null, null);
		for (ActivityViewDto data : datas) {
			ContentValues values = new ContentValues();
			values.put(ActDBCol.actIconPath, data.getActIconPath());
			values.put(ActDBCol.actId, data.getId());
			values.put(ActDBCol.bgColor, data.getBgColor());
			values.put(ActDBCol.actTheme, data.getActTheme());
			// endTime is stored as epoch milliseconds and read back with getLong, so it keeps its
			// full value, unlike the two text dates.
			values.put(ActDBCol.endTime, data.getEndTime().getTime());
			values.put(ActDBCol.jsonExt, data.getJsonExt());
			String serverTime = formart.format(data.getServerTime());
			values.put(ActDBCol.serverTime, serverTime);
			values.put(ActDBCol.showForm, data.getShowForm());
			String startTime = formart.format(data.getStartTime());
			values.put(ActDBCol.startTime, startTime);
			values.put(ActDBCol.actType, data.getActType());
			db.insert(TABLE, null, values);
		}
		
		if(db != null){
			db.close();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// With dbVersion at 1 this runs only once the version is raised; the cache is dropped and
		// rebuilt empty, not migrated.
		db.execSQL("DROP TABLE " + TABLE);
		this.onCreate(db);
	}

	public List<ActivityViewDto> getActs() {
		db = this.getWritableDatabase();
		SimpleDateFormat formart = new SimpleDateFormat("MM\u6708dd\u65e5   HH:mm");
		// An empty table gives an empty list, not null.
		List<ActivityViewDto> erroList = new ArrayList<ActivityViewDto>();
		Cursor cursor = db.query(TABLE, null, null, null, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			int ptoIconIndex = cursor.getColumnIndex(ActDBCol.actIconPath);
			int proIdIndex = cursor.getColumnIndex(ActDBCol.actId);
			int bgColor = cursor.getColumnIndex(ActDBCol.bgColor);
			int actTheme = cursor.getColumnIndex(ActDBCol.actTheme);
			int endTime = cursor.getColumnIndex(ActDBCol.endTime);
			int jsonExt = cursor.getColumnIndex(ActDBCol.jsonExt);
			int serverTime = cursor.getColumnIndex(ActDBCol.serverTime);
			int showForm = cursor.getColumnIndex(ActDBCol.showForm);
			int startTime = cursor.getColumnIndex(ActDBCol.startTime);
			int actType = cursor.getColumnIndex(ActDBCol.actType);

			while (cursor.moveToNext()) {
				ActivityViewDto dto = new ActivityViewDto();
				dto.setActIconPath(cursor.getString(ptoIconIndex));
				dto.setActTheme(cursor.getString(actTheme));
				dto.setActType(cursor.getInt(actType));
				dto.setBgColor(cursor.getString(bgColor));
				long endTimeS = cursor.getLong(endTime);
				dto.setEndTime(new Date(endTimeS));
				dto.setId(cursor.getString(proIdIndex));
				dto.setJsonExt(cursor.getString(jsonExt));

				String cMonth = cursor.getString(serverTime);
				try {
					// A stored date that does not match the pattern leaves that field unset, and
					// the row is still returned.
					Date monthDate = formart.parse(cMonth);
					dto.setServerTime(monthDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				dto.setShowForm(cursor.getInt(showForm));
				String cSMonth = cursor.getString(startTime);
				try {
					Date rMonthDate = formart.parse(cSMonth);
					dto.setStartTime(rMonthDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				erroList.add(dto);
			}
		}
		if (cursor != null) {
			cursor.close();
		}
		if(db != null){
			db.close();
		}
		return erroList;
	}
	
	 public String getActjsonExt(String orderId) {
	        String actjsonExt = null;
	        db = this.getWritableDatabase();
	        Cursor cursor = null;
	        try {
	            // If several rows share the actId, the loop leaves the jsonExt of the last one; no
	            // match returns null.
	            cursor = db.query(TABLE, null, ActDBCol.actId + " = ? ", new String[]{orderId}, null, null, null);
	            if (cursor != null) {
	                while (cursor.moveToNext()) {
	                    actjsonExt = cursor.getString(cursor.getColumnIndex(ActDBCol.jsonExt));
	                }
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        } finally {
	            if (cursor != null) {
	                cursor.close();
	            }
	        }
	        if(db != null){
				db.close();
			}
	        return actjsonExt;
	    }
	 
	    public void update(String actId, String jsonExt) {
	        db = this.getWritableDatabase();
	        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
	        // from update rolls the change back.
	        db.beginTransaction();
	        try {
	            // Only the jsonExt column of rows matching actId changes; an unknown actId updates
	            // nothing.
	            db.update(TABLE, upDatValue(jsonExt), ActDBCol.actId + "= ? ", new String[]{actId});
	            db.setTransactionSuccessful();
	        } catch (Exception e) {
				e.printStackTrace();
			}
	        db.endTransaction();
	        if(db != null){
				db.close();
			}
	    }

	    private ContentValues upDatValue(String jsonExt) {
	        ContentValues values = new ContentValues();
	        values.put(ActDBCol.jsonExt, jsonExt);
	        return values;
	    }
}
