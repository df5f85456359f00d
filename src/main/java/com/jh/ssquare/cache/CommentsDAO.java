/*
 * Caches the comments of a notice in a SQLite Comments table, with each row keyed by notice id,
 * owning user id and part type. The constructor takes the writable database from
 * CircleSQLiteOpenHelper, and every instance method uses that handle. insertComments writes a
 * batch inside one transaction through insertComment, which deletes any row with the same notice,
 * owner, part and comment id before writing the new row. As a result, comments written through
 * these methods appear at most once per scope. getComments reads rows newest-first in SQL but
 * returns them oldest-first. The delete and send-state flags are stored inverted, so 0 means true.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.NoticeCommentDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommentsDAO
{

	/**
	 * This single handle comes from the helper's getInstance and is shared by all instance
	 * methods, including the transaction calls in insertComments.
	 */
	private SQLiteDatabase db;

	public CommentsDAO(Context context)
	{
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
	}

	public final static String TABLE_COMMENTS = "Comments";

	public static final class CommentsColumns
	{
		public static final String COMMENTCONTENT = "commentContent";

		public static final String COMMENTTIME = "commentTime";

		public static final String REPLYNAME = "replyName";

		public static final String REPLYUID = "replyUId";

		public static final String USERID = "userId";

		public static final String USERNAME = "userName";

		public static final String COMMENTID = "commentId";

		public static final String NOTICEID = "noticeId";

		public static final String BELONGUSERID = "belongUserId";
		
		public static final String CIRCLEPARTTYPE = "CirclePartType";
		
		public static final String USERPHOTO = "userPhoto";
		
		public static final String IS_DELETE= "isdelete";
		
		public static final String SEND_STATE = "sendstate";
		
		public static final String ISREAD = "isRead";
		
		public static final String AppID = "appID";
	}

	/**
	 * Runs one CREATE TABLE statement without IF NOT EXISTS. commentTime is an INTEGER holding the
	 * epoch milliseconds that insertComment writes and getComments sorts on.
	 */
	public static void tableCreate(SQLiteDatabase db)
	{
		StringBuffer createSql = new StringBuffer();
		createSql.append("CREATE TABLE ");
		createSql.append(TABLE_COMMENTS);
		createSql.append("(");
		createSql.append(BaseColumns._ID);
		createSql.append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,");
		createSql.append(CommentsColumns.COMMENTCONTENT).append(" TEXT,");
		createSql.append(CommentsColumns.COMMENTTIME).append(" INTEGER,");
		createSql.append(CommentsColumns.REPLYNAME).append(" TEXT,");
		createSql.append(CommentsColumns.REPLYUID).append(" TEXT,");
		createSql.append(CommentsColumns.USERID).append(" TEXT,");
		createSql.append(CommentsColumns.USERNAME).append(" TEXT,");
		createSql.append(CommentsColumns.COMMENTID).append(" TEXT,");
		createSql.append(CommentsColumns.NOTICEID).append(" TEXT,");
		createSql.append(CommentsColumns.BELONGUSERID).append(" TEXT,");
		createSql.append(CommentsColumns.CIRCLEPARTTYPE).append(" INTEGER,");
		createSql.append(CommentsColumns.IS_DELETE).append(" INTEGER,");
		createSql.append(CommentsColumns.SEND_STATE).append(" INTEGER,");
		createSql.append(CommentsColumns.AppID).append(" TEXT,");
		createSql.append(CommentsColumns.ISREAD).append(" INTEGER,");
		createSql.append(CommentsColumns.USERPHOTO).append(" TEXT);");
		db.execSQL(createSql.toString());
	}

	/**
	 * Returns comments that match all three keys. A count of -1 means no limit, and any other
	 * value, including 0, is applied as a LIMIT. For example, with count 3 and stored times t1
	 * through t5, SQL returns t5, t4, t3 and the list comes back as t3, t4, t5, so the limit keeps
	 * the newest rows while the result reads oldest-first.
	 */
	public List<NoticeCommentDTO> getComments(String noticeId,SquarePartType partType,String belongUserId,int count)
	{
		List<NoticeCommentDTO> lst = new ArrayList<NoticeCommentDTO>();
		StringBuffer sb = new StringBuffer();
		sb.append("select * from ");
		sb.append(TABLE_COMMENTS);
		sb.append(" where ");
		sb.append(CommentsColumns.NOTICEID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.BELONGUSERID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.CIRCLEPARTTYPE);
		sb.append("=? ");
		sb.append(" order by  ");
		sb.append(CommentsColumns.COMMENTTIME);
		sb.append(" desc ");
		// This check and the one at 238 must stay in step, because the extra placeholder needs the
		// fourth bind argument.
		if(count != -1){
			sb.append(" limit 0,? ");
		}
		Cursor c = null;
		try
		{
			if(count != -1){
				// Bind arguments follow placeholder order: notice id, owner, the part type's value
				// as text, then the limit.
				c = db.rawQuery(sb.toString(), new String[]{ noticeId,belongUserId,partType.value()+"",count+""});
			}else{
				c = db.rawQuery(sb.toString(), new String[]{ noticeId,belongUserId,partType.value()+""});
			}
			
			
			if (c != null)
			{
				while (c.moveToNext())
				{
					NoticeCommentDTO comment = new NoticeCommentDTO();
					comment.setId(c.getString(c.getColumnIndex(CommentsColumns.COMMENTID)));
					comment.setNoticeId(c.getString(c.getColumnIndex(CommentsColumns.NOTICEID)));
					comment.setUserId(c.getString(c.getColumnIndex(CommentsColumns.USERID)));
					comment.setCommentUserName(c.getString(c.getColumnIndex(CommentsColumns.USERNAME)));
					comment.setCommentUserPhotoUrl(c.getString(c.getColumnIndex(CommentsColumns.USERPHOTO)));
					comment.setReplyuid(c.getString(c.getColumnIndex(CommentsColumns.REPLYUID)));
					comment.setReplyName(c.getString(c.getColumnIndex(CommentsColumns.REPLYNAME)));
					comment.setCometContent(c.getString(c.getColumnIndex(CommentsColumns.COMMENTCONTENT)));
					// commentTime holds epoch milliseconds, so it maps straight to a Date.
					Date date = new Date(c.getLong(c.getColumnIndex(CommentsColumns.COMMENTTIME)));
					comment.setCometTime(date);
					// The stored value is inverted, so 0 reads back as true, matching how
					// insertComment writes it.
					comment.setDelete(c.getInt(c.getColumnIndex(CommentsColumns.IS_DELETE)) == 0 ? true : false);
					// sendstate uses the same inversion as isdelete.
					comment.setSendState(c.getInt(c.getColumnIndex(CommentsColumns.SEND_STATE)) == 0 ? true : false);
					comment.setAppId(c.getString(c.getColumnIndex(CommentsColumns.AppID)));
					// Inserting at index 0 reverses the descending cursor order, which gives the
					// oldest-first result described above.
					lst.add(0, comment);
				}
			}
		}
		catch (SQLException e)
		{
		}
		finally
		{
			// The cursor is closed on every path, including after a caught exception.
			if (c != null)
				c.close();
		}
		return lst;
	}

	/**
	 * Removes every cached comment of one notice for one owner and part type, regardless of
	 * comment id.
	 */
	public void deleteComments(String noticeId,SquarePartType partType,String belongUserId)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(CommentsColumns.NOTICEID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.BELONGUSERID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.CIRCLEPARTTYPE);
		sb.append("=? ");
		db.delete(TABLE_COMMENTS, sb.toString(),new String[] { noticeId,belongUserId,partType.value()+""});
	}

	/**
	 * Bind order must match the placeholders: notice id, owner, part type value, then comment id.
	 */
	public void deleteComment(String noticeId, String commentId,SquarePartType partType,String belongUserId)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(CommentsColumns.NOTICEID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.BELONGUSERID);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.CIRCLEPARTTYPE);
		sb.append("=? ");
		sb.append(" and ");
		sb.append(CommentsColumns.COMMENTID);
		sb.append("=? ");
		db.delete(TABLE_COMMENTS, sb.toString(), new String[] { noticeId,belongUserId,partType.value()+"", commentId });
	}

	/**
	 * A null or empty list does nothing. Otherwise, all inserts share one transaction. If any
	 * insert throws, endTransaction runs without setTransactionSuccessful, so the whole batch
	 * rolls back and the exception reaches the caller.
	 */
	public void insertComments(List<NoticeCommentDTO> list,SquarePartType partType,String belongUserId)
	{
		if (list != null && list.size() > 0)
		{
			db.beginTransaction();
			try
			{
				for (NoticeCommentDTO comment : list)
				{
					insertComment(comment,partType,belongUserId);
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
	 * First deletes any row with the same comment id in this scope. The table has no unique column
	 * besides _ID, which is not set here, so replace behaves as a plain insert. The delete is what
	 * prevents duplicates. When called outside insertComments, the delete and the insert are not
	 * wrapped in a shared transaction.
	 */
	public void insertComment(NoticeCommentDTO comment,SquarePartType partType,String belongUserId)
	{
		deleteComment(comment.getNoticeId(), comment.getId(),partType,belongUserId);
		ContentValues values = new ContentValues();
		values.put(CommentsColumns.COMMENTID, comment.getId());
		values.put(CommentsColumns.NOTICEID, comment.getNoticeId());
		values.put(CommentsColumns.USERID, comment.getUserId());
		values.put(CommentsColumns.USERNAME, comment.getCommentUserName());
		values.put(CommentsColumns.USERPHOTO, comment.getCommentUserPhotoUrl());
		String replyuid = comment.getReplyuid();
		// 空GUID按空字符串保存
		if (!TextUtils.isEmpty(replyuid) && !replyuid.equals("00000000-0000-0000-0000-000000000000")){
			values.put(CommentsColumns.REPLYUID, replyuid);
		}else{
			values.put(CommentsColumns.REPLYUID, "");
		}
		values.put(CommentsColumns.REPLYNAME, comment.getReplyName());
		values.put(CommentsColumns.COMMENTCONTENT, comment.getCometContent());
		// getCometTime must be non-null, or this line throws a NullPointerException. The stored
		// epoch milliseconds are what getComments orders by.
		values.put(CommentsColumns.COMMENTTIME, comment.getCometTime().getTime());
		values.put(CommentsColumns.BELONGUSERID, belongUserId);
		values.put(CommentsColumns.CIRCLEPARTTYPE,partType.value());
		// 0 表示 true，与 getComments 的读取一致
		values.put(CommentsColumns.IS_DELETE,!comment.isDelete()?1:0);
		values.put(CommentsColumns.AppID,comment.getAppId());
		// Same inversion as isdelete: true is stored as 0 and false as 1.
		values.put(CommentsColumns.SEND_STATE,!comment.isSendState()?1:0);
		// Every inserted comment gets isRead 1. getComments does not read this column.
		values.put(CommentsColumns.ISREAD,1);
		db.replace(TABLE_COMMENTS, null, values);
	}

	/**
	 * The body is empty, so no oldVersion value alters the existing Comments table.
	 */
	public static void tableUpdate(SQLiteDatabase db, int oldVersion)
	{
	}

}
