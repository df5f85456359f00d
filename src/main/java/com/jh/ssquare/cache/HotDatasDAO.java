/*
 * Caches the hot-data items attached to a notice in a SQLite HotDatas table, keyed like the
 * comments cache by notice id, owning user id and part type. The constructor takes the writable
 * database from CircleSQLiteOpenHelper, and every instance method uses it. insertHotDatas writes a
 * batch in one transaction through insertHotData, which deletes any row with the same hot-data id
 * in that scope before inserting. getHotDataByNoticeId reads the rows back with no ORDER BY, so
 * their order is whatever SQLite returns.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.NoticeHotDataDTO;

import java.util.ArrayList;
import java.util.List;

public class HotDatasDAO
{

	/**
	 * This handle is shared by all instance methods and by the batch transaction in
	 * insertHotDatas.
	 */
	private SQLiteDatabase db;

	public HotDatasDAO(Context context)
	{
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
	}

	public final static String TABLE_HOTDATAS = "HotDatas";

	public static final class HotDatasColumns
	{
		public static final String APPDOWNLOADURL = "appDownloadUrl";

		public static final String APPNAME = "appName";

		public static final String APPPACKAGENAME = "appPackageName";

		public static final String CONTENT = "content";

		public static final String HOTDATAID = "hotDataId";

		public static final String IMAGEURL = "imageurl";

		public static final String FROMWHERE = "fromWhere";

		public static final String RECOMMENDID = "recommendId";

		public static final String TITLE = "title";

		public static final String TYPE = "type";

		public static final String URL = "url";

		public static final String BELONGUSERID = "belongUserId";
		
		/**
		 * This and NOTICEID reuse the CommentsDAO constants, so both tables use the same column
		 * spelling. Changing those constants renames the columns here too.
		 */
		public static final String CIRCLEPARTTYPE = CommentsDAO.CommentsColumns.CIRCLEPARTTYPE;

		public static final String NOTICEID =  CommentsDAO.CommentsColumns.NOTICEID;
		
		public static final String LABEL = "label";

	}

	/**
	 * Runs one CREATE TABLE statement without IF NOT EXISTS. The type column is declared TEXT, so
	 * the int written by insertHotData is stored as text, and getInt converts it back when the row
	 * is read.
	 */
	public static void tableCreate(SQLiteDatabase db)
	{
		StringBuffer createSql = new StringBuffer();
		createSql.append("CREATE TABLE ");
		createSql.append(TABLE_HOTDATAS);
		createSql.append("(");
		createSql.append(BaseColumns._ID);
		createSql.append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,");
		createSql.append(HotDatasColumns.APPDOWNLOADURL).append(" TEXT,");
		createSql.append(HotDatasColumns.APPNAME).append(" TEXT,");
		createSql.append(HotDatasColumns.APPPACKAGENAME).append(" TEXT,");
		createSql.append(HotDatasColumns.BELONGUSERID).append(" TEXT,");
		createSql.append(HotDatasColumns.CIRCLEPARTTYPE).append(" INTEGER,");
		createSql.append(HotDatasColumns.CONTENT).append(" TEXT,");
		createSql.append(HotDatasColumns.FROMWHERE).append(" TEXT,");
		createSql.append(HotDatasColumns.HOTDATAID).append(" TEXT,");
		createSql.append(HotDatasColumns.IMAGEURL).append(" TEXT,");
		createSql.append(HotDatasColumns.LABEL).append(" TEXT,");
		createSql.append(HotDatasColumns.NOTICEID).append(" TEXT,");
		createSql.append(HotDatasColumns.RECOMMENDID).append(" TEXT,");
		createSql.append(HotDatasColumns.TITLE).append(" TEXT,");
		createSql.append(HotDatasColumns.TYPE).append(" TEXT,");
		createSql.append(HotDatasColumns.URL).append(" TEXT);");
		db.execSQL(createSql.toString());
	}

	/**
	 * Returns the items matching all three keys in cursor order, without reversal. The key columns
	 * are not copied into the DTO because the caller already supplied them.
	 */
	public List<NoticeHotDataDTO> getHotDataByNoticeId(String noticeId,SquarePartType partType,String belongUserId)
	{
		List<NoticeHotDataDTO> lst = new ArrayList<NoticeHotDataDTO>();
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ");
		sb.append(TABLE_HOTDATAS);
		sb.append(" where ");
		sb.append(HotDatasColumns.NOTICEID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.BELONGUSERID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.CIRCLEPARTTYPE);
		sb.append("=? ");
		Cursor c = null;
		try
		{
			// Bind arguments follow placeholder order: notice id, owner, then the part type's
			// value as text.
			c = db.rawQuery(sb.toString(), new String[]{noticeId,belongUserId,partType.value()+""});
			if (c != null)
			{
				while (c.moveToNext())
				{
					NoticeHotDataDTO hotData = new NoticeHotDataDTO();
					hotData.setAppDownloadUrl(c.getString(c.getColumnIndex(HotDatasColumns.APPDOWNLOADURL)));
					hotData.setAppName(c.getString(c.getColumnIndex(HotDatasColumns.APPNAME)));
					hotData.setAppPackageName(c.getString(c.getColumnIndex(HotDatasColumns.APPPACKAGENAME)));
					hotData.setContent(c.getString(c.getColumnIndex(HotDatasColumns.CONTENT)));
					hotData.setId(c.getString(c.getColumnIndex(HotDatasColumns.HOTDATAID)));
					hotData.setImageUrl(c.getString(c.getColumnIndex(HotDatasColumns.IMAGEURL)));
					hotData.setRecommendId(c.getString(c.getColumnIndex(HotDatasColumns.RECOMMENDID)));
					hotData.setTitle(c.getString(c.getColumnIndex(HotDatasColumns.TITLE)));
					hotData.setType(c.getInt(c.getColumnIndex(HotDatasColumns.TYPE)));
					hotData.setLabel(c.getString(c.getColumnIndex(HotDatasColumns.LABEL)));
					hotData.setUrl(c.getString(c.getColumnIndex(HotDatasColumns.URL)));
					lst.add(hotData);
				}
			}
		}
		catch (SQLException e)
		{
		}
		finally
		{
			// The cursor is closed on every path.
			if (c != null)
				c.close();
		}
		return lst;
	}

	/**
	 * Removes every hot-data row of one notice for one owner and part type.
	 */
	public void deleteHotDatas(String noticeId,SquarePartType partType,String belongUserId)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(HotDatasColumns.NOTICEID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.BELONGUSERID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.CIRCLEPARTTYPE);
		sb.append("=? ");
		db.delete(TABLE_HOTDATAS, sb.toString(),new String[] { noticeId,belongUserId,partType.value()+""});
	}

	public void deleteHotData(String noticeId, String hotDataId,SquarePartType partType,String belongUserId)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(HotDatasColumns.NOTICEID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.BELONGUSERID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.CIRCLEPARTTYPE);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(HotDatasColumns.HOTDATAID);
		sb.append("=? ");
		// The hot-data id is bound last, matching the placeholder added at 527.
		db.delete(TABLE_HOTDATAS, sb.toString(), new String[] { noticeId,belongUserId,partType.value()+"", hotDataId });
	}

	/**
	 * Every item is stored under the noticeId argument, not under any id the DTO might carry. A
	 * null or empty list does nothing. If any insert throws, the transaction ends without being
	 * marked successful, so the batch rolls back and the exception propagates.
	 */
	public void insertHotDatas(List<NoticeHotDataDTO> list,String noticeId,SquarePartType partType,String belongUserId)
	{
		if (list != null && list.size() > 0)
		{
			db.beginTransaction();
			try
			{
				for (NoticeHotDataDTO hotData : list)
				{
					insertHotData(hotData,noticeId,partType,belongUserId);
				}
				db.setTransactionSuccessful();
			}
			finally
			{
				db.endTransaction();
			}
		}
	}

	/**
	 * Deletes, then inserts. Writing the same hot-data id twice in one scope therefore leaves a
	 * single row with the latest values. Without the delete, the table would gain a duplicate,
	 * because no column other than _ID is unique.
	 */
	public void insertHotData(NoticeHotDataDTO hotData,String noticeId,SquarePartType partType,String belongUserId)
	{
		deleteHotData(noticeId, hotData.getId(),partType,belongUserId);
		ContentValues values = new ContentValues();
		values.put(HotDatasColumns.APPDOWNLOADURL, hotData.getAppDownloadUrl());
		values.put(HotDatasColumns.APPNAME, hotData.getAppName());
		values.put(HotDatasColumns.APPPACKAGENAME, hotData.getAppPackageName());
		values.put(HotDatasColumns.CONTENT, hotData.getContent());
		values.put(HotDatasColumns.HOTDATAID, hotData.getId());
		values.put(HotDatasColumns.IMAGEURL, hotData.getImageUrl());
		values.put(HotDatasColumns.RECOMMENDID, hotData.getRecommendId());
		values.put(HotDatasColumns.TITLE, hotData.getTitle());
		values.put(HotDatasColumns.TYPE, hotData.getType());
		values.put(HotDatasColumns.URL, hotData.getUrl());
		values.put(HotDatasColumns.LABEL, hotData.getLabel());
		values.put(HotDatasColumns.BELONGUSERID, belongUserId);
		values.put(HotDatasColumns.CIRCLEPARTTYPE,partType.value());
		// The notice id comes from the argument, which is why getHotDataByNoticeId can find the
		// row under the caller's notice.
		values.put(HotDatasColumns.NOTICEID, noticeId);
		db.insert(TABLE_HOTDATAS, null, values);
	}

	/**
	 * The body is empty, so the existing HotDatas table is never altered here.
	 */
	public static void tableUpdate(SQLiteDatabase db, int oldVersion)
	{
	}

}
