/*
 * Stores, per user and part type, the topics attached to a notice, in the NoticeTopics table. The
 * static tableCreate builds that table from a database handed in; tableUpdate changes nothing.
 * Instances get the shared writable database. getNoticeTopics reads a notice's topic ids and
 * names, insertNoticeTopics writes a batch in one transaction, and deleteNoticeTopics clears a
 * notice. Column names come from NoticTopicsColumns, so the DDL, queries and ContentValues agree.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.TopicParamDTO;

import java.util.ArrayList;
import java.util.List;

public class NoticeTopicsDAO {
	public static final String TABLE_NOTICETOPICS = "NoticeTopics";
	private SQLiteDatabase db;

	public NoticeTopicsDAO(Context context) {
		super();
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
	}

	/**
	 * Static and given the database explicitly, so it needs no DAO instance. _id autoincrements,
	 * and no other column is unique.
	 */
	public static void tableCreate(SQLiteDatabase db) {
		StringBuffer createNoticeTopic = new StringBuffer()
				.append("CREATE TABLE ").append(TABLE_NOTICETOPICS).append("(")
				.append(BaseColumns._ID)
				.append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,")
				.append(NoticTopicsColumns.CIRCLEPARTTYPE)
				.append(" INTEGER,")
				.append(NoticTopicsColumns.NOTICEID)
				.append(" TEXT,")
				.append(NoticTopicsColumns.TOPICID)
				.append(" TEXT,")
				.append(NoticTopicsColumns.BELONGUSERID).append(" TEXT,")
				.append(NoticTopicsColumns.TOPICNAME).append(" TEXT);");
		db.execSQL(createNoticeTopic.toString());
	}

	/**
	 * Does nothing, so this table is left unchanged on any version upgrade.
	 */
	public static void tableUpdate(SQLiteDatabase db, int oldVersion) {
	}
	
	/**
	 * No order by is used, so rows come back in SQLite's default order. Returns an empty list when
	 * nothing matches or on SQLException.
	 */
	public List<TopicParamDTO> getNoticeTopics(String belongUserId,String noticeId,SquarePartType type){
		List<TopicParamDTO> disvalvelist = new ArrayList<TopicParamDTO>();
		StringBuffer sb = new StringBuffer().append("select *")
				.append(" from ").append(TABLE_NOTICETOPICS).append(" where ")
				.append(NoticTopicsColumns.BELONGUSERID).append("=?").append(" and ")
				.append(NoticTopicsColumns.NOTICEID).append("=?").append(" and ")
				.append(NoticTopicsColumns.CIRCLEPARTTYPE).append("=?");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sb.toString(), new String[] {belongUserId,noticeId ,type.value()+"" });
			TopicParamDTO topicParamDTO = null;
			if (cursor != null) {
				while (cursor.moveToNext()) {
					topicParamDTO = new TopicParamDTO();
					topicParamDTO.setId(cursor.getString(cursor.getColumnIndex(NoticTopicsColumns.TOPICID)));
					topicParamDTO.setTopic(cursor.getString(cursor.getColumnIndex(NoticTopicsColumns.TOPICNAME)));
					disvalvelist.add(topicParamDTO);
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
	 * A null or empty list returns true without opening a transaction. Any exception returns
	 * false. endTransaction then runs without the success mark, and all writes of the batch roll
	 * back.
	 */
	public boolean insertNoticeTopics(List<TopicParamDTO> topics,String belongUserId,String noticeId,SquarePartType type){
		if (topics == null || topics.size() == 0) {
			return true;
		}
		db.beginTransaction();
		try {
			for (TopicParamDTO topic : topics) {
				StringBuffer where = new StringBuffer()
						.append(NoticTopicsColumns.BELONGUSERID)
						.append("=?").append(" and ")
						.append(NoticTopicsColumns.TOPICID)
						.append("=?").append(" and ")
				        .append(NoticTopicsColumns.NOTICEID)
				        .append("=?").append(" and ")
				        .append(NoticTopicsColumns.CIRCLEPARTTYPE)
				        .append("=?");
				// The table has no unique key besides _id, so replace alone would add duplicates.
				// Deleting by the full key first means inserting [t1, t2] twice for one notice
				// leaves two rows, not four.
				db.delete(TABLE_NOTICETOPICS, where.toString(), new String[] {belongUserId, topic.getId(),noticeId,type.value()+""});
				db.replace(TABLE_NOTICETOPICS, null, this.initValue(topic,belongUserId,noticeId,type));
				
			}
			// Reached only after every topic has been written, and only then are the changes
			// committed by endTransaction.
			db.setTransactionSuccessful();
		} catch (Exception e) {
			return false;
		} finally {
			db.endTransaction();
		}
		return true;
	}

	/**
	 * Removes every topic of the notice for this user and part type, whatever its topic id.
	 */
	public void deleteNoticeTopics(String belongUserId,String noticeId,SquarePartType type) {
		StringBuffer where = new StringBuffer()
				.append(NoticTopicsColumns.BELONGUSERID)
				.append("=?").append(" and ")
		        .append(NoticTopicsColumns.NOTICEID)
		        .append("=?").append(" and ")
		        .append(NoticTopicsColumns.CIRCLEPARTTYPE)
		        .append("=?");
		db.delete(TABLE_NOTICETOPICS, where.toString(), new String[] {belongUserId,noticeId,type.value()+""});
	}
	
	/**
	 * _id is left out, so SQLite assigns it on insert.
	 */
	private ContentValues initValue(TopicParamDTO topic,String belongUserId,String noticeId,SquarePartType type) {
		ContentValues values = new ContentValues();
		values.put(NoticTopicsColumns.TOPICID, topic.getId());
		values.put(NoticTopicsColumns.TOPICNAME, topic.getTopic());
		values.put(NoticTopicsColumns.BELONGUSERID, belongUserId);
		values.put(NoticTopicsColumns.NOTICEID, noticeId);
		values.put(NoticTopicsColumns.CIRCLEPARTTYPE, type.value());
		return values;
	}

	public static final class NoticTopicsColumns {
		public static final String NOTICEID = "noticeId";
		public static final String TOPICID = "topicId";
		public static final String TOPICNAME = "topicName";
		public static final String BELONGUSERID = "belongUserId";
		public static final String CIRCLEPARTTYPE = "CirclePartType";
	}

}
