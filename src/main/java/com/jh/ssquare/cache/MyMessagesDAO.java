/*
 * Keeps a local SQLite record of comment and praise notifications for a user, filed under the
 * newMessage part type. insertComments and insertPraises first rewrite the notice's row in
 * Circles. They then replace the comment or praise row with isRead set to 0. Reads and unread
 * counts inner-join Comments or Praises to Circles on notice id, owning user and part type, so a
 * comment or praise with no matching Circles row is never returned or counted.
 * updateNoticeMessageStatus marks all of a user's rows read, and any SQLException during a read
 * yields an empty list or zero.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.NoticeMessage;
import com.jh.ssquare.message.CommentMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMessagesDAO {
	/**
	 * Writable handle from the shared open helper, used for both the queries and the writes below.
	 */
	private SQLiteDatabase db;

	public MyMessagesDAO(Context context) {
		super();
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
	}

	/**
	 * Comments come first, then praises, and each block is sorted newest first by its own time
	 * column. The combined list is not re-sorted, so a praise newer than every comment still comes
	 * after them. The result is never null, even when both tables have no rows.
	 */
	public List<NoticeMessage> getNoitceMessage(String belongUserId) {
		List<NoticeMessage> disvalvelist = new ArrayList<NoticeMessage>();
		List<NoticeMessage> comments = getComments(belongUserId);
		if (comments != null && comments.size() > 0) {
			disvalvelist.addAll(comments);
		}
		List<NoticeMessage> praises = getPraises(belongUserId);
		if (praises != null && praises.size() > 0) {
			disvalvelist.addAll(praises);
		}
		return disvalvelist;
	}

	private List<NoticeMessage> getComments(String belongUserId) {
		List<NoticeMessage> disvalvelist = new ArrayList<NoticeMessage>();
		// Builds "select b.* from Circles as a inner join Comments as b on a.NoticeId=b.noticeId
		// and the same user and part type, where a.belongUserId=? and a.CirclePartType=?, order by
		// commentTime desc". SQLite column names are case-insensitive, so NoticeId and noticeId
		// name the same column.
		StringBuffer sb = new StringBuffer().append("select ");
		sb.append(" b.* ").append(" from ").append("Circles")
				.append(" as a ").append(" inner join ").append("Comments")
				.append(" as b ").append(" on ")
				.append("a.NoticeId").append("=")
				.append("b.noticeId").append(" and ")
				.append("a.belongUserId").append("=")
				.append("b.belongUserId").append(" and ")
				.append("a.CirclePartType")
				.append("=").append("b.CirclePartType")
				.append(" where ").append("a.belongUserId")
				.append("=?").append(" and ")
				.append("a.CirclePartType")
				.append("=?").append(" order by ").append("commentTime").append(" desc ");
		Cursor cursor = null;
		try {
			// The part type is bound as a string made by concatenation, because rawQuery takes
			// only String arguments.
			cursor = db.rawQuery(sb.toString(), new String[] { belongUserId,SquarePartType.newMessage.value()+"" });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					NoticeMessage message = new NoticeMessage();
					message.setMessageId(cursor.getString(cursor
							.getColumnIndex("commentId")));
					message.setNoticeid(cursor.getString(cursor
							.getColumnIndex("noticeId")));
					message.setUserid(cursor.getString(cursor
							.getColumnIndex("userId")));
					message.setUsername(cursor.getString(cursor
							.getColumnIndex("userName")));
					message.setUserPhoto(cursor.getString(cursor
							.getColumnIndex("userPhoto")));
					message.setContent(cursor.getString(cursor
							.getColumnIndex("commentContent")));
					// commentTime holds epoch milliseconds, as written by insertComments through
					// getTime(), so it converts straight back to a Date.
					message.setTime(new Date(cursor.getLong(cursor
							.getColumnIndex("commentTime"))));
					disvalvelist.add(message);
				}
			}
		} catch (SQLException localException) {
		} finally {
			// The cursor is closed whether the query succeeded, returned no rows or threw.
			if (cursor != null) {
				cursor.close();
			}
		}
		return disvalvelist;
	}
	
	/**
	 * Mirrors getComments against the Praises table. It uses praiseId as the message id and
	 * praiseTime for ordering and time.
	 */
	private List<NoticeMessage> getPraises(String belongUserId) {
		List<NoticeMessage> disvalvelist = new ArrayList<NoticeMessage>();
		StringBuffer sb = new StringBuffer().append("select ");
		sb.append(" b.* ").append(" from ").append("Circles")
				.append(" as a ").append(" inner join ").append("Praises")
				.append(" as b ").append(" on ")
				.append("a.NoticeId").append("=")
				.append("b.noticeId").append(" and ")
				.append("a.belongUserId").append("=")
				.append("b.belongUserId").append(" and ")
				.append("a.CirclePartType")
				.append("=").append("b.CirclePartType")
				.append(" where ").append("a.belongUserId")
				.append("=?").append(" and ")
				.append("a.CirclePartType")
				.append("=?").append(" order by ").append("praiseTime").append(" desc ");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sb.toString(), new String[] { belongUserId,SquarePartType.newMessage.value()+"" });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					NoticeMessage message = new NoticeMessage();
					message.setMessageId(cursor.getString(cursor
							.getColumnIndex("praiseId")));
					message.setNoticeid(cursor.getString(cursor
							.getColumnIndex("noticeId")));
					message.setUserid(cursor.getString(cursor
							.getColumnIndex("userId")));
					message.setUsername(cursor.getString(cursor
							.getColumnIndex("userName")));
					message.setUserPhoto(cursor.getString(cursor
							.getColumnIndex("userPhoto")));
					// Praises store no text, so the content is set to an empty string rather than
					// left null.
					message.setContent("");
					message.setTime(new Date(cursor.getLong(cursor
							.getColumnIndex("praiseTime"))));
					disvalvelist.add(message);
				}
			}
		} catch (SQLException localException) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return disvalvelist;
	}
	
	/**
	 * Total unread notifications, found by adding the two counts. Each count is already 0 on a
	 * query error, so a failure in one table still returns the other's count.
	 */
	public int getNewMessageCount(String belongUserId) {
		int count = 0;
		count += getCommentsCount(belongUserId);
		count += getPraisesCount(belongUserId);
		return count;
	}
	
	/**
	 * Selects only a.NoticeId and uses the cursor's row count. Each unread comment counts once, so
	 * two unread comments on one notice give 2. inertCircles deletes before it writes, so the
	 * Circles rows it creates do not double the join.
	 */
	private int getCommentsCount(String belongUserId) {
		int count = 0;
		StringBuffer sb = new StringBuffer().append("select ");
		sb.append("a.").append("NoticeId").append(" from ").append("Circles")
				.append(" as a ").append(" inner join ").append("Comments")
				.append(" as b ").append(" on ")
				.append("a.NoticeId").append("=")
				.append("b.noticeId").append(" and ")
				.append("a.belongUserId").append("=")
				.append("b.belongUserId").append(" and ")
				.append("a.CirclePartType")
				.append("=").append("b.CirclePartType")
				.append(" where ").append("a.belongUserId")
				.append("=?").append(" and ")
				.append("a.CirclePartType")
				.append("=?").append(" and ").append("b.isRead").append("=0");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sb.toString(), new String[] { belongUserId,SquarePartType.newMessage.value()+"" });
			if (cursor != null) {
				count = cursor.getCount();
			}
		} catch (SQLException localException) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return count;
	}
	
	/**
	 * Same count as getCommentsCount, taken over the Praises table.
	 */
	private int getPraisesCount(String belongUserId) {
		int count = 0;
		StringBuffer sb = new StringBuffer().append("select ");
		sb.append("a.").append("NoticeId").append(" from ").append("Circles")
				.append(" as a ").append(" inner join ").append("Praises")
				.append(" as b ").append(" on ")
				.append("a.NoticeId").append("=")
				.append("b.noticeId").append(" and ")
				.append("a.belongUserId").append("=")
				.append("b.belongUserId").append(" and ")
				.append("a.CirclePartType")
				.append("=").append("b.CirclePartType")
				.append(" where ").append("a.belongUserId")
				.append("=?").append(" and ")
				.append("a.CirclePartType")
				.append("=?").append(" and ").append("b.isRead").append("=0");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sb.toString(), new String[] { belongUserId,SquarePartType.newMessage.value()+"" });
			if (cursor != null) {
				count = cursor.getCount();
			}
		} catch (SQLException localException) {
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return count;
	}

	// Replaces the circle row of the notice the message refers to.
	public void inertCircles(CommentMessage message, String belongUserId) {
		// replace only drops rows that clash on a unique constraint. The explicit delete by
		// (belongUserId, NoticeId, CirclePartType) is what keeps a single Circles row per notice.
		StringBuffer where = new StringBuffer();
		where.append("belongUserId").append("=? ").append(" and ")
			.append("NoticeId").append("=? ").append(" and ")
			.append("CirclePartType").append("=? ");
		db.delete("Circles", where.toString(), new String[] { belongUserId,message.getIUSInfoId(),SquarePartType.newMessage.value()+"" });
		ContentValues values = new ContentValues();
		values.put("NoticeId", message.getIUSInfoId());
		values.put("UserId", message.getUserId());
		values.put("UserName", message.getUserName());
		values.put("UserIcon", message.getUserIcon());
		values.put("AppDownloadUrl", message.getAppDownloadUrl());
		values.put("AndroidPackage", message.getAndroidPackage());
		values.put("AppId", message.getAppId());
		values.put("AppName", message.getAppName());
		// Every Circles row written here starts with sendstate 0.
		values.put("sendstate", 0);
		values.put("belongUserId", belongUserId);
		values.put("CirclePartType", SquarePartType.newMessage.value());
		db.replace("Circles", null, values);
	}
	/**
	 * Writes the Circles row first, so the comment has a row to join against. Without it the
	 * comment would not show up in getNoitceMessage or in the counts.
	 */
	public void insertComments(CommentMessage message, String belongUserId) {
		inertCircles(message,belongUserId);
		ContentValues values = new ContentValues();
		values.put("commentId", message.getId());
		values.put("commentContent", message.getCometContent());
		values.put("noticeId", message.getIUSInfoId());
		values.put("userId", message.getUserId());
		values.put("userName", message.getUserName());
		// getCometTime() must not be null. The value is stored as epoch milliseconds for
		// getComments to read back.
		values.put("commentTime", message.getCometTime().getTime());
		values.put("userPhoto", message.getUserIcon());
		values.put("belongUserId", belongUserId);
		values.put("CirclePartType", SquarePartType.newMessage.value());
		values.put("isRead", 0);
		db.replace("Comments", null, values);
	}
	
	/**
	 * Same two-step write as insertComments. The praise id and time come from the same
	 * CommentMessage getters a comment uses.
	 */
	public void insertPraises(CommentMessage message, String belongUserId) {
		inertCircles(message,belongUserId);
		ContentValues values = new ContentValues();
		values.put("praiseId", message.getId());
		values.put("noticeId", message.getIUSInfoId());
		values.put("userId", message.getUserId());
		values.put("userName", message.getUserName());
		values.put("praiseTime", message.getCometTime().getTime());
		values.put("userPhoto", message.getUserIcon());
		values.put("belongUserId", belongUserId);
		values.put("CirclePartType", SquarePartType.newMessage.value());
		values.put("isRead", 0);
		db.replace("Praises", null, values);
	}
	
	/**
	 * Marks every comment and praise of the user under the newMessage part type as read. The two
	 * updates run as separate statements outside a transaction. If the second one fails, comments
	 * stay read while praises remain unread.
	 */
	public void updateNoticeMessageStatus(String belongUserId){
		StringBuffer where = new StringBuffer().append(" update ")
				.append("Comments").append(" set ")
				.append("isRead").append("=1").append(" where ")
				.append("belongUserId").append("=?").append(" and ")
				.append("CirclePartType").append("=?");
		db.execSQL(where.toString(), new String[] {belongUserId,SquarePartType.newMessage.value()+""});
		
		where = new StringBuffer().append(" update ")
				.append("Praises").append(" set ")
				.append("isRead").append("=1").append(" where ")
				.append("belongUserId").append("=?").append(" and ")
				.append("CirclePartType").append("=?");
		db.execSQL(where.toString(), new String[] {belongUserId,SquarePartType.newMessage.value()+""});
	}
}
