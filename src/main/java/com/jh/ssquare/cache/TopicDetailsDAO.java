/*
 * Caches hot-topic detail posts in the Circles table of the circle database, keyed by owning user,
 * parent topic id and the topicDetail part type. Reads turn each row into a NoticeContentDTO, then
 * attach comments, praises, hot data and topics fetched from four companion DAOs. Writes go the
 * other way: those child lists are stored through the same DAOs before the post row is replaced.
 * Deletion first collects the matching NoticeIds so that children can be removed per notice. All
 * methods share the one writable database handle opened in the constructor.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.jh.common.app.application.AppSystem;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.DataShare;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TopicDetailsDAO {

	/**
	 * Writable handle from the singleton open helper; every query and transaction in this class
	 * runs on it.
	 */
	private SQLiteDatabase db;
	private CommentsDAO commentsDAO;
	private PraisesDAO praisesDAO;
	private HotDatasDAO hotDatasDAO;
	private NoticeTopicsDAO topicsDAO;

	/**
	 * Opens the database and builds the four child-table DAOs used when loading, inserting and
	 * deleting a notice's children.
	 */
	public TopicDetailsDAO(Context context) {
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
		commentsDAO = new CommentsDAO(context);
		praisesDAO = new PraisesDAO(context);
		hotDatasDAO = new HotDatasDAO(context);
		topicsDAO = new NoticeTopicsDAO(context);
	}

	/**
	 * 获取热门话题详情
	 * 
	 * @param topicId
	 *            话题id
	 * @param userId
	 *            用户id
	 */
	public List<NoticeContentDTO> getHotTopicDetails(String topicId, String userId) {
		List<NoticeContentDTO> details = new ArrayList<NoticeContentDTO>();
		StringBuffer sql = new StringBuffer();
		// Rows come back newest first because SubTime holds epoch milliseconds, written by
		// initValue, and is sorted descending. The part type is bound as its numeric value turned
		// into a string.
		sql.append("select * from ").append("Circles").append(" where ").append("belongUserId").append("=?")//用户
		.append(" and ").append("topicParentId").append("=?")//热门话题id
		.append(" and ").append("CirclePartType").append(" =? ")//模块标示
		.append(" order by ").append("SubTime").append(" desc ");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql.toString(),
					new String[] { userId,topicId,""+SquarePartType.topicDetail.value() });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					NoticeContentDTO detail = new NoticeContentDTO();
					String json = cursor.getString(cursor
							.getColumnIndex("Packet"));

					detail.setNoticeId(cursor.getString(cursor
							.getColumnIndex("NoticeId")));
					detail.setUserId(cursor.getString(cursor
							.getColumnIndex("UserId")));
					detail.setUserName(cursor.getString(cursor
							.getColumnIndex("UserName")));
					detail.setUserPhotoUrl(cursor.getString(cursor
							.getColumnIndex("UserIcon")));
					detail.setContent(cursor.getString(cursor.getColumnIndex("Content")));
					detail.setSendTime(new Date(cursor.getLong(cursor.getColumnIndex("SubTime"))));
					detail.setPhotoUrl(cursor.getString(cursor.getColumnIndex("PhotoUrl")));
					detail.setParentId(cursor.getString(cursor.getColumnIndex("topicParentId")));

					detail.setThumPhotoUrl(cursor.getString(cursor.getColumnIndex("SmPhotoUrl")));
					// initValue stores 1 or 0 here, and any nonzero value reads back as true.
					detail.setHasMoreComment((cursor.getInt(cursor.getColumnIndex("HasMoreComment"))==0?false:true));
					detail.setNoticeType(cursor.getInt(cursor
							.getColumnIndex("CurrentCheckType")));
					detail.setTopicSource(cursor.getInt(cursor
							.getColumnIndex("Source")));
					detail.setAppDownloadUrl(cursor.getString(cursor
							.getColumnIndex("AppDownloadUrl")));
					detail.setAppPackageName(cursor.getString(cursor
							.getColumnIndex("AndroidPackage")));
					detail.setAppName(cursor.getString(cursor.getColumnIndex("AppName")));
					detail.setPacket(json);
					// AppId is not read from the row but taken from the running app.
					detail.setAppId(AppSystem.getInstance().getAppId());

					detail.setLabel(cursor.getString(cursor
							.getColumnIndex("Label")));
					// The same Source column feeds both topicSource and source.
					detail.setSource(cursor.getInt(cursor
							.getColumnIndex("Source")));
					detail.setData(cursor.getString(cursor.getColumnIndex("Data")));
					detail.setDataObj(detail.getData());
					details.add(detail);
				}
			}
		} catch (SQLException e) {
			// A failed query is only printed, and any rows read before the failure are still
			// enriched and returned.
			System.out.println("e.getMessage()"+e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		
		// Children are loaded only when at least one row was found, with the child lookups grouped
		// in one transaction.
		if(details.size()>0){
			db.beginTransaction();
			for (NoticeContentDTO noticeContentDTO : details) {
				// Asks for six comments so that overflow can be detected. When more than five come
				// back, the flag is set and the element at index 0 is dropped; for example, 6
				// fetched leaves 5 with hasMoreComment true. With fewer than six, the cached flag
				// stands.
				List<NoticeCommentDTO> comments = commentsDAO.getComments(noticeContentDTO.getNoticeId(),SquarePartType.topicDetail,userId,6);
				
				if(comments!=null && comments.size()>5){
					noticeContentDTO.setHasMoreComment(true);
					comments.remove(0);
				}
				noticeContentDTO.setComments(comments);
				noticeContentDTO.setPraises(praisesDAO.getNoticePraiseList(noticeContentDTO.getNoticeId(),SquarePartType.topicDetail,userId));
				noticeContentDTO.setHotData(hotDatasDAO.getHotDataByNoticeId(noticeContentDTO.getNoticeId(),SquarePartType.topicDetail,userId));
				noticeContentDTO.setTopic(topicsDAO.getNoticeTopics(userId,noticeContentDTO.getNoticeId(), SquarePartType.topicDetail));
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		
		return details;
	}

	/**
	 * 删除热门话题详情下的所有数据
	 */
	public void deleteHotTopicDetails(String userId, String topicId) {
		// NoticeIds are gathered first because the child tables are cleared per notice id.
		List<String> ids = getHotTopicDetailIds(userId, topicId);
		if (ids != null && ids.size() > 0) {
			db.beginTransaction();
			for (String id : ids) {
				StringBuffer where = new StringBuffer();
				where.append("belongUserId").append("=?  ").append(" and ").append("topicParentId").append("=?  ")
				.append(" and ").append("CirclePartType").append("=? ");
				db.delete("Circles",
					where.toString(),
					new String[] { userId, topicId,""+SquarePartType.topicDetail.value() });
				 // Praise, comment, hot-data and topic rows for this notice id under the
				 // topicDetail part type are removed along with the post.
				 praisesDAO.deletePraises(id, SquarePartType.topicDetail,userId);
				 commentsDAO.deleteComments(id, SquarePartType.topicDetail,userId);
				 hotDatasDAO.deleteHotDatas(id,SquarePartType.topicDetail,userId);
				 topicsDAO.deleteNoticeTopics(userId, id, SquarePartType.topicDetail);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		
	}

	/**
	 * 获取热门话题详情的所有mNoticeId
	 * 
	 * @param userId
	 * @param topicId
	 */
	public List<String> getHotTopicDetailIds(String userId, String topicId) {
		List<String> ids = new ArrayList<String>();
		StringBuffer sql = new StringBuffer();
		sql.append("select distinct ").append("NoticeId").append(" from ").append("Circles").append(" where ")
		.append("belongUserId").append("=?").append(" and ").append("topicParentId").append("=?").append(" and ")
		.append("CirclePartType").append("=?");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql.toString(),
					new String[] { userId, topicId,""+SquarePartType.topicDetail.value() });
			if (cursor != null) {
				while (cursor.moveToNext()) {
					ids.add(cursor.getString(cursor
							.getColumnIndex("NoticeId")));
				}
			}
		} catch (SQLException e) {
			// 查询失败时返回已读取的部分
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Returns an empty list, never null, when nothing matches.
		return ids;
	}

	/**
	 * 批量插入热门活动详情
	 * 
	 * @param notices
	 *            热门活动详情
	 * @param userId
	 *            用户id
	 * @param topicId
	 *            热门活动的topicId
	 */
	public void insertHotTopicDetails(List<NoticeContentDTO> notices, String userId,String topicId) {

		// 批量插入
		db.beginTransaction();
		// endTransaction in finally rolls back when any insert throws, because
		// setTransactionSuccessful is then skipped. A null or empty list commits an empty
		// transaction.
		try {
			if (notices != null && notices.size() > 0) {
				for (NoticeContentDTO notice : notices) {
					insertHotTopicDetail(notice, userId,topicId);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 插入热门话题其中一条数据
	 * 
	 * @param notice
	 *            热门话题其中一条信息
	 * @param userId
	 *            用户id
	 * @param topicId
	 *            热门话题的topicId
	 */
	public void insertHotTopicDetail(NoticeContentDTO notice, String userId,String topicId) {
		
		 // Children are written first. Then any Circles row matching user, topic, part type and
		 // the notice's id is deleted before the new row is inserted.
		 praisesDAO.insertPraises(notice.getPraises(),SquarePartType.topicDetail,userId);
		 commentsDAO.insertComments(notice.getComment(),SquarePartType.topicDetail,userId);
		 hotDatasDAO.insertHotDatas(notice.getHotData(), notice.getNoticeId(),SquarePartType.topicDetail,userId);
		 topicsDAO.insertNoticeTopics(notice.getTopic(),userId, notice.getNoticeId(), SquarePartType.topicDetail);
		// 先删除
		StringBuffer where = new StringBuffer();
		where.append("belongUserId").append("=?  ").append(" and ")//用户
		.append("topicParentId").append("=?  ")//热门活动Id
		.append(" and ").append("CirclePartType").append("=? ")//模块标示
		.append(" and ").append("NoticeId").append("=? ");
		db.delete("Circles",
				where.toString(),
				new String[] {userId,topicId,""+ SquarePartType.topicDetail.value(),
				notice.getId() });
		db.insert("Circles", null, initValue(notice, userId,
				topicId));
	}

	/**
	 * Maps a DTO onto a Circles row and adds the three key columns that the queries filter on;
	 * sendstate starts at 0.
	 */
	private ContentValues initValue(NoticeContentDTO detail,String userId,String topicId) {
		ContentValues values = new ContentValues();
		values.put("NoticeId", detail.getNoticeId());
		values.put("UserId", detail.getUserId());
		values.put("UserName", detail.getUserName());
		values.put("UserIcon", detail.getUserPhotoUrl());
		values.put("CurrentCheckType", detail.getNoticeType());
		values.put("Content", detail.getContent());
		// Requires a non-null send time. It is stored as epoch milliseconds so the read side can
		// rebuild the Date and sort by it.
		values.put("SubTime", detail.getSendTime().getTime());
		values.put("PhotoUrl", detail.getPhotoUrl());
		values.put("SmPhotoUrl", detail.getThumPhotoUrl());
		values.put("AppDownloadUrl", detail.getAppDownloadUrl());
		values.put("AndroidPackage", detail.getAppPackageName());
		values.put("AppName", detail.getAppName());
		values.put("AppType", detail.getAppType());
		values.put("AppId", detail.getAppId());
		values.put("Packet", detail.getPacket());
		values.put("Label", detail.getLabel());
		values.put("HasMoreComment",detail.isHasMoreComment()?1:0);
		int source = detail.getSource();
		values.put("Source", source);
		// For any source other than 9, the data object is treated as a DataShare: its thumbnail
		// replaces the SmPhotoUrl put above, and its title is added. A failed cast is caught and
		// logged, which leaves the earlier values in place.
		if (source != 9) {
			try {
				DataShare ds = (DataShare) detail.getDataObj();
				if (ds != null) {
					values.put("SmPhotoUrl", ds.getSmPhotoUrl());
					values.put("Title", ds.getTitle());
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		values.put("Data", detail.getData());
		
		// These keys must equal the values later passed to getHotTopicDetails and the delete
		// methods, or the row is never matched.
		values.put("belongUserId", userId);
		values.put("CirclePartType", SquarePartType.topicDetail.value());
		values.put("topicParentId", topicId);
		values.put("sendstate", 0);

		return values;
	}
}
