/*
 * Caches the activity list fetched from the server in the SQLite table Activitys, with one set of
 * rows per owning user id. Writes go through insertActivity, which deletes any row with the same
 * user and activity id before inserting, so a user never holds two copies of one activity. Reads
 * rebuild ActivityDTO objects column by column, and the list read is also reordered. Join-state
 * changes rewrite the IsJoin flag and then tell ActivityJoinStatusManager to notify its listeners.
 * The shared helper supplies the database and calls tableCreate when the database is first
 * created.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.jh.ssquare.common.ActivityJoinStatusManager;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.ActivityDTO;
import com.jh.ssquare.dto.TopicParamDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 当前解决问题: 
 *			1.获取活动
 *			2.获取指定的活动
 *			3.将活动报名信息写入数据库
 *			4.移除已经报名的活动
 *			5.将从服务获取的活动信息写入数据库
 *			6.清除当前用户所有的参加活动数据
 */
public class ActivitysDAO {
	
	/**
	 * Table name, shared by the SQL built in this class and by the schema in tableCreate.
	 */
	public static final String TABLE_ACTIVITYS = "Activitys";
	
	/**
	 * Writable database from the process-wide helper singleton, so every instance built from any
	 * Context works through the same helper.
	 */
	private SQLiteDatabase db;
	
	public ActivitysDAO(Context context) {
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
	}
	
	/**
	 * 将从服务获取的活动信息写入数据库
	 * @param activitys 通过接口获取的活动集合
	 * @param currentUserId 当前用户Id
	 */
	public void insertActivitys(List<ActivityDTO> activitys, String currentUserId) {
		// One transaction makes the batch all-or-nothing: if any insertActivity throws,
		// endTransaction runs without setTransactionSuccessful and every delete and insert of the
		// batch is rolled back.
		db.beginTransaction();
		try {
			for (ActivityDTO activity : activitys) {
				insertActivity(activity, currentUserId);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}
	
	/**
	 * 将从服务获取的活动信息写入数据库
	 * @param activity 通过接口获取的活动
	 * @param currentUserId 当前用户Id
	 */
	public void insertActivity(ActivityDTO activity, String currentUserId) {
		//删除已存在的活动
		db.delete(TABLE_ACTIVITYS, ActivitysColumns.BELONGUSERID + "=? " + " and " + ActivitysColumns.ACTID + "=? ", 
				new String[]{currentUserId,activity.getId()});
		// The schema's only key is the autoincrement _ID, so replace alone would add a second row;
		// the delete above is what keeps one row per user and activity id.
		ContentValues values = new ContentValues();
		values.put(ActivitysColumns.ACTICONPATH, activity.getActIconPath());
		values.put(ActivitysColumns.ACTID, activity.getId());
		values.put(ActivitysColumns.ACTSTATUS, activity.getActStatus());
		values.put(ActivitysColumns.ACTTHEME, activity.getActTheme());
		values.put(ActivitysColumns.ACTTYPE, activity.getActType());
		values.put(ActivitysColumns.BELONGUSERID, currentUserId);
		values.put(ActivitysColumns.DESCRIPTION, activity.getDescription());
		// Dates are stored as epoch milliseconds and rebuilt with new Date(long) on read;
		// getEndTime and getStartTime must not return null, or this throws NullPointerException.
		values.put(ActivitysColumns.ENDTIME, activity.getEndTime().getTime());
		values.put(ActivitysColumns.LOGO, activity.getLogo());
		values.put(ActivitysColumns.RANKNO, activity.getRankNo());
		values.put(ActivitysColumns.EXPIRESINFO, activity.getExpiresInfo());
		values.put(ActivitysColumns.STARTTIME, activity.getStartTime().getTime());
		values.put(ActivitysColumns.RCOUNT, activity.getRCount());
		// The boolean is stored as 1 or 0, and readers treat only 1 as joined.
		values.put(ActivitysColumns.ISJOIN, activity.isIsJoin() ? 1 : 0);
		db.replace(TABLE_ACTIVITYS, null, values);
	}
	
	/**
	 * 获取活动
	 * @param currentUserId 当前用户Id
	 * @return 活动集合
	 */
	public List<ActivityDTO> getActivitys(String currentUserId) {
		List<ActivityDTO> activitys = new ArrayList<ActivityDTO>();
		StringBuffer sql = new StringBuffer();
		sql.append("select * from ").append(TABLE_ACTIVITYS);
		sql.append(" where ").append(ActivitysColumns.BELONGUSERID).append("=? ");
		// Latest start time first; extractNotInvolved then moves some rows ahead of this order.
		sql.append(" order by  ").append(ActivitysColumns.STARTTIME).append(" desc ");
		Cursor cursor = null;
		try {
			// Only the user id is bound, so rows cached for other users are never returned.
			cursor = db.rawQuery(sql.toString(), new String[]{currentUserId});
			if(null != cursor) {
				while(cursor.moveToNext()) {
					ActivityDTO activity = new ActivityDTO();
					activity.setActIconPath(cursor.getString(cursor
							.getColumnIndex(ActivitysColumns.ACTICONPATH)));
					activity.setActStatus(cursor.getInt(cursor
							.getColumnIndex(ActivitysColumns.ACTSTATUS)));
					activity.setActTheme(cursor.getString(cursor
							.getColumnIndex(ActivitysColumns.ACTTHEME)));
					activity.setActType(cursor.getInt(cursor
							.getColumnIndex(ActivitysColumns.ACTTYPE)));
					activity.setDescription(cursor.getString(cursor
							.getColumnIndex(ActivitysColumns.DESCRIPTION)));
					activity.setEndTime(new Date(cursor.getLong(cursor
							.getColumnIndex(ActivitysColumns.ENDTIME))));
					activity.setExpiresInfo(cursor.getString(cursor
							.getColumnIndex(ActivitysColumns.EXPIRESINFO)));
					activity.setId(cursor.getString(cursor
							.getColumnIndex(ActivitysColumns.ACTID)));
					activity.setLogo(cursor.getString(cursor
							.getColumnIndex(ActivitysColumns.LOGO)));
					activity.setRankNo(cursor.getInt(cursor
							.getColumnIndex(ActivitysColumns.RANKNO)));
					activity.setRCount(cursor.getInt(cursor
							.getColumnIndex(ActivitysColumns.RCOUNT)));
					activity.setIsJoin(cursor.getInt(cursor
							.getColumnIndex(ActivitysColumns.ISJOIN)) == 1);
					activity.setStartTime(new Date(cursor.getLong(cursor
							.getColumnIndex(ActivitysColumns.STARTTIME))));
					activitys.add(activity);
				}
			}
		} catch (SQLException e) {
			// A SQLException is swallowed, and the method still returns whatever rows were read
			// before it, possibly none.
			if(cursor != null) {
				cursor.close(); 
			}
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		// Reordering runs after the cursor is closed, so callers always receive the reordered
		// list.
		extractNotInvolved(activitys);
		return activitys;
	}
	
	/**
	 * 提取未参与的活动
	 */
	private void extractNotInvolved(List<ActivityDTO> activitys) {
		// Matching activities are gathered in their current order and then prepended as one block.
		// Example: with rows A, B, C in start-time order and only B matching, the result is B, A,
		// C.
		List<ActivityDTO> notInvolveds = new ArrayList<ActivityDTO>();
		for(int i = 0; i < activitys.size(); i++) {
			ActivityDTO activity = activitys.get(i);
			// A row moves to the front only when its status is not 0, TimeUtils.compareData of its
			// end time against the current moment returns 0, and the user has not joined.
			if (activity.getActStatus() != 0
					&& TimeUtils.compareData(activity.getEndTime(), new Date()) == 0
					&& !activity.isIsJoin()) {
				notInvolveds.add(activity);
				// remove(Object) drops the first equal element and shifts later ones left; i--
				// makes the next pass look at the element that slid into slot i, so none is
				// skipped.
				activitys.remove(activity);
				i--;
			}
		}
		
		if(notInvolveds.size() > 0) {
			activitys.addAll(0, notInvolveds);
		}
		
	}

	/**
	 * 获取指定的活动
	 * @param id 活动id
	 * @param currentUserId 当前用户Id
	 * @return 活动
	 */
	public ActivityDTO getActivity(String id, String currentUserId) {
		// The DTO is filled only if a row matches, so an unknown id returns a blank object rather
		// than null.
		ActivityDTO activity = new ActivityDTO();
		StringBuffer sql = new StringBuffer();
		sql.append("select * from ").append(TABLE_ACTIVITYS);
		sql.append(" where ").append(ActivitysColumns.BELONGUSERID).append("=? ");
		sql.append(" and ").append(ActivitysColumns.ACTID).append("=? ");
		
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql.toString(), new String[]{currentUserId, id});
			// Only the first row is read; insertActivity keeps at most one row per user and
			// activity id.
			if(null != cursor && cursor.moveToFirst()) {
				activity.setActIconPath(cursor.getString(cursor
						.getColumnIndex(ActivitysColumns.ACTICONPATH)));
				activity.setActStatus(cursor.getInt(cursor
						.getColumnIndex(ActivitysColumns.ACTSTATUS)));
				activity.setActTheme(cursor.getString(cursor
						.getColumnIndex(ActivitysColumns.ACTTHEME)));
				activity.setActType(cursor.getInt(cursor
						.getColumnIndex(ActivitysColumns.ACTTYPE)));
				activity.setDescription(cursor.getString(cursor
						.getColumnIndex(ActivitysColumns.DESCRIPTION)));
				activity.setEndTime(new Date(cursor.getLong(cursor
						.getColumnIndex(ActivitysColumns.ENDTIME))));
				activity.setExpiresInfo(cursor.getString(cursor
						.getColumnIndex(ActivitysColumns.EXPIRESINFO)));
				activity.setId(cursor.getString(cursor
						.getColumnIndex(ActivitysColumns.ACTID)));
				activity.setLogo(cursor.getString(cursor
						.getColumnIndex(ActivitysColumns.LOGO)));
				activity.setRankNo(cursor.getInt(cursor
						.getColumnIndex(ActivitysColumns.RANKNO)));
				activity.setRCount(cursor.getInt(cursor
						.getColumnIndex(ActivitysColumns.RCOUNT)));
				activity.setIsJoin(cursor.getInt(cursor
						.getColumnIndex(ActivitysColumns.ISJOIN)) == 1);
				activity.setStartTime(new Date(cursor.getLong(cursor
						.getColumnIndex(ActivitysColumns.STARTTIME))));
			}
		} catch (SQLException e) {
			if(null != cursor) {
				cursor.close(); 
			}
		} finally {
			if(null != cursor) {
				cursor.close();
			}
		}
		return activity;
	}
	
	/**
	 * 将活动报名信息写入数据库
	 * @param id 活动Id
	 * @param currentUserId 当前用户Id
	 */
	public void joinActivity(String id, String currentUserId) {
		// The notify comes after the update, so listeners that reread the table see the new flag.
		updateActivityJoinStatus(id, currentUserId, 1);
		ActivityJoinStatusManager.getInstance().notifyUpdate();
	}
	
	/**
	 * 移除已经报名的活动
	 * @param list 报名活动集合
	 * @param currentUserId 当前用户Id
	 */
	public void removeJoinActivity(List<TopicParamDTO> list,
			String currentUserId) {
		// A null or empty list writes nothing, but listeners are still notified below.
		if(null != list && list.size() > 0) {
			// One transaction groups the per-topic updates into a single commit.
			db.beginTransaction();
			for(TopicParamDTO topic : list) {
				// Each topic id is matched against the actId column of the current user's rows; an
				// id with no row changes nothing.
				updateActivityJoinStatus(topic.getId(), currentUserId, 0);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		ActivityJoinStatusManager.getInstance().notifyUpdate();
	}
	
	/**
	 * 更新数据库的活动报名信息
	 * @param id 活动Id
	 * @param currentUserId 当前用户Id
	 * @param joinStatus 报名状态
	 */
	private void updateActivityJoinStatus(String id, String currentUserId, int joinStatus) {
		StringBuffer sql = new StringBuffer();
		sql.append(" update ").append(TABLE_ACTIVITYS).append(" set ");
		sql.append(ActivitysColumns.ISJOIN).append("=?");
		sql.append(" where ").append(ActivitysColumns.ACTID).append("=?");
		sql.append(" and ").append(ActivitysColumns.BELONGUSERID).append("=?");
		// The status is bound as text such as "1", but the IsJoin column has INTEGER affinity, so
		// SQLite stores a number and cursor.getInt reads back 1 or 0.
		db.execSQL(sql.toString(), new String[] {""+joinStatus,id, currentUserId});
	}
	
	/**
	 * 清除当前用户所有的参加活动数据
	 * @param currentUserId 当前用户Id
	 */
	public void deleteActivitys(String currentUserId) {
		// Deletes every cached activity of this user, whether joined or not.
		db.delete(TABLE_ACTIVITYS, ActivitysColumns.BELONGUSERID + "=? ", 
				new String[]{currentUserId});
	}
	
	/**
	 * Builds the schema that the helper's onCreate runs; column names come from ActivitysColumns
	 * so schema and queries stay in step.
	 */
	public static void tableCreate(SQLiteDatabase db) {
		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append("CREATE TABLE ").append(TABLE_ACTIVITYS);
		sqlBuffer.append("(").append(BaseColumns._ID).append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,");
		sqlBuffer.append(ActivitysColumns.ACTICONPATH).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.ACTSTATUS).append(" INTEGER,");
		sqlBuffer.append(ActivitysColumns.ACTTHEME).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.ACTTYPE).append(" INTEGER,");
		sqlBuffer.append(ActivitysColumns.DESCRIPTION).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.ENDTIME).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.STARTTIME).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.LOGO).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.RANKNO).append(" INTEGER,");
		sqlBuffer.append(ActivitysColumns.ACTID).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.BELONGUSERID).append(" TEXT,");
		sqlBuffer.append(ActivitysColumns.RCOUNT).append(" INTEGER,");
		sqlBuffer.append(ActivitysColumns.ISJOIN).append(" INTEGER,");
		sqlBuffer.append(ActivitysColumns.EXPIRESINFO).append(" TEXT);");
		db.execSQL(sqlBuffer.toString());
	}
	
	public static void tableUpdate(SQLiteDatabase db, int oldVersion) {
		
	}
	
	/**
	 * Column names used by the schema, the inserts and the queries of this class. Renaming one
	 * changes all of them at once, but databases that already exist keep their old columns because
	 * tableCreate runs only on creation.
	 */
	public static final class ActivitysColumns {
		
		public static final String ACTID = "actId";
		
		public static final String ACTICONPATH = "actIconPath";
		
		public static final String ACTSTATUS = "actStatus";
		
		public static final String ACTTHEME = "actTheme";
		
		public static final String ACTTYPE = "actType";
		
		public static final String DESCRIPTION = "description";
		
		public static final String ENDTIME = "endTime";
		
		public static final String STARTTIME = "startTime";

		public static final String LOGO = "logo";
		
		public static final String RANKNO = "RankNo";
		
		public static final String EXPIRESINFO = "ExpiresInfo";
		
		public static final String BELONGUSERID = "belongUserId";
		
		public static final String RCOUNT = "RCount";
		
		public static final String ISJOIN = "IsJoin";
	}
}
