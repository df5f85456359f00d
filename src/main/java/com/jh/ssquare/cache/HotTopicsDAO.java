/*
 * Caches hot topics per owning user in a SQLite HotTopics table. The constructor takes the
 * writable database from CircleSQLiteOpenHelper. insertHotTopDataBat writes a batch in one
 * transaction, deleting a matching row before writing each topic. getHotTopic returns all rows for
 * an owner, and deleteHotTopics clears them. initValue builds the column values for one topic.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.jh.ssquare.dto.HotTopicDTO;

import java.util.ArrayList;
import java.util.List;

public class HotTopicsDAO
{
	/**
	 * This handle is shared by all instance methods and by the batch transaction.
	 */
	private SQLiteDatabase db;

	public HotTopicsDAO(Context context)
	{
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
	}

	public final static String TABLE_HOTTOPICS = "HotTopics";

	public static final class HotTopicsColumns
	{
		public static final String COUNT = "count";

		public static final String PHOTOURL = "photoUrl";

		public static final String TOPICID = "topicId";

		public static final String TOPICNAME = "topicName";

		public static final String BELONGUSERID = "belongUserId";
	}

	/**
	 * Runs one CREATE TABLE statement without IF NOT EXISTS. Only one topic id column is stored.
	 */
	public static void tableCreate(SQLiteDatabase db)
	{
		StringBuffer createSql = new StringBuffer();
		createSql.append("CREATE TABLE ");
		createSql.append(TABLE_HOTTOPICS);
		createSql.append("(");
		createSql.append(BaseColumns._ID);
		createSql.append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,");
		createSql.append(HotTopicsColumns.COUNT).append(" INTEGER,");
		createSql.append(HotTopicsColumns.PHOTOURL).append(" TEXT,");
		createSql.append(HotTopicsColumns.TOPICID).append(" TEXT,");
		createSql.append(HotTopicsColumns.BELONGUSERID).append(" TEXT,");
		createSql.append(HotTopicsColumns.TOPICNAME).append(" TEXT);");
		db.execSQL(createSql.toString());
	}

	/**
	 * Returns every row for the owner in cursor order, with no ORDER BY. Only
	 * android.database.SQLException is caught and ignored, and the cursor is closed on every path.
	 */
	public List<HotTopicDTO> getHotTopic(String belongUserId)
	{
		List<HotTopicDTO> lst = new ArrayList<HotTopicDTO>();
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ");
		sb.append(TABLE_HOTTOPICS);
		sb.append(" where ");
		sb.append(HotTopicsColumns.BELONGUSERID);
		sb.append("=?");
		Cursor c = null;
		try
		{
			c = db.rawQuery(sb.toString(), new String[]{belongUserId});
			if (c != null)
			{
				while (c.moveToNext())
				{
					HotTopicDTO hotTopic = new HotTopicDTO();
					// Both the id and topicId fields are filled from the single topicId column.
					hotTopic.setId(c.getString(c.getColumnIndex(HotTopicsColumns.TOPICID)));
					hotTopic.setTopicId(c.getString(c.getColumnIndex(HotTopicsColumns.TOPICID)));
					hotTopic.setTopicName(c.getString(c.getColumnIndex(HotTopicsColumns.TOPICNAME)));
					hotTopic.setPhotoUrl(c.getString(c.getColumnIndex(HotTopicsColumns.PHOTOURL)));
					hotTopic.setCount(c.getInt(c.getColumnIndex(HotTopicsColumns.COUNT)));
					lst.add(hotTopic);
				}
			}
		}
		catch (SQLException e)
		{
		}
		finally
		{
			if (c != null)
				c.close();
		}
		return lst;
	}

	/**
	 * 热议主题批量操作方法
	 * 
	 * @param list
	 *            将list 集合添加到数据路中
	 * @param belongUserId
	 *            归属用户
	 * @return 出错时返回false
	 */
	public boolean insertHotTopDataBat(List<HotTopicDTO> list,String belongUserId)
	{
		// A null or empty list returns true without opening a transaction.
		if(list == null || list.size() == 0){
			return true;
		}
		db.beginTransaction();
		try
		{
			for (HotTopicDTO hotTopic : list)
			{
				// The delete matches on getId(), while initValue stores getTopicId(). An existing
				// row is removed only when those two values are equal.
				this.db.delete(TABLE_HOTTOPICS, HotTopicsColumns.BELONGUSERID + "=? and " + HotTopicsColumns.TOPICID + "=? ", new String[]
					{ belongUserId, hotTopic.getId() });
				// With no unique column besides _ID, replace acts as a plain insert.
				this.db.replace(TABLE_HOTTOPICS, null, initValue(hotTopic, belongUserId));
			}
			db.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			db.endTransaction();
			return false;
		}
		// This is reached only after setTransactionSuccessful, so the batch commits here.
		db.endTransaction();
		return true;
	}

	/**
	 * 删除指定用户的全部热议主题
	 */
	public void deleteHotTopics(String belongUserId)
	{
		// A single delete with no explicit transaction. It removes the owner's rows whatever their
		// topic id.
		db.delete(TABLE_HOTTOPICS, HotTopicsColumns.BELONGUSERID + "=?", new String[]
			{ belongUserId });
	}

	/**
	 * 为数据库初始化ContentValues
	 * 
	 * @param hotTopic
	 */
	private ContentValues initValue(HotTopicDTO hotTopic,String belongUserId)
	{
		ContentValues values = new ContentValues();
		values.put(HotTopicsColumns.TOPICID, hotTopic.getTopicId());
		values.put(HotTopicsColumns.TOPICNAME, hotTopic.getTopicName());
		values.put(HotTopicsColumns.COUNT, hotTopic.getCount());
		values.put(HotTopicsColumns.PHOTOURL, hotTopic.getPhotoUrl());
		values.put(HotTopicsColumns.BELONGUSERID, belongUserId);
		return values;
	}

	/**
	 * The body is empty, so the existing HotTopics table is left unchanged for any oldVersion.
	 */
	public static void tableUpdate(SQLiteDatabase db, int oldVersion)
	{
	}
}
