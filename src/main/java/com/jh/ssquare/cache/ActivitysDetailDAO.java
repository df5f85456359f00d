/*
 * Caches the posts listed under one activity in the Circles table. Separate copies are kept for a
 * hottest view and a newest view, told apart by the CirclePartType value. Every row is scoped by
 * the logged-in user id and by the parent activity id passed as topicParentId. Each post's
 * comments, praises, hot data and topics are handled by CommentsDAO, PraisesDAO, HotDatasDAO and
 * NoticeTopicsDAO. Reads load the post rows first and then attach those parts, while writes and
 * deletes call the same four DAOs for each post id. All DAOs get their database from the same
 * helper singleton.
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

public class ActivitysDetailDAO {

	private SQLiteDatabase db;

	/**
	 * Each child DAO is built from the same Context, so they all reach the database of the shared
	 * helper.
	 */
	private CommentsDAO commentsDAO;

	private PraisesDAO praisesDAO;

	private HotDatasDAO hotDatasDAO;

	private NoticeTopicsDAO topicsDAO;

	public ActivitysDetailDAO(Context context) {
		db = CircleSQLiteOpenHelper.getInstance(context).getWritableDatabase();
		commentsDAO = new CommentsDAO(context);
		praisesDAO = new PraisesDAO(context);
		hotDatasDAO = new HotDatasDAO(context);
		topicsDAO = new NoticeTopicsDAO(context);
	}

	/**
	 * 获取最热活动详情
	 * 
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 * @return 最热活动详情
	 */
	public List<NoticeContentDTO> getHottestActivityDetails(String id,
			String topicParentId) {
		// Hottest rows are sorted by the stored heat column, descending.
		return getActivityDetails(id, SquarePartType.activityDetailHottest,
				topicParentId);
	}

	/**
	 * 获取最新活动详情
	 * 
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 * @return 最新活动详情
	 */
	public List<NoticeContentDTO> getNewestActivityDetails(String id,
			String topicParentId) {
		// Newest rows are sorted by SubTime, the send time in milliseconds, descending.
		return getActivityDetails(id, SquarePartType.activityDetailNewest,
				topicParentId);
	}

	/**
	 * 获取活动详情
	 * 
	 * @param id
	 *            登录用户Id
	 * @param partType
	 *            圈子分栏类型
	 * @param topicParentId
	 *            活动Id
	 * @return 活动详情
	 */
	private List<NoticeContentDTO> getActivityDetails(String id,
			SquarePartType partType, String topicParentId) {
		List<NoticeContentDTO> activityDetails = new ArrayList<NoticeContentDTO>();
		StringBuffer sql = new StringBuffer();
		// Column names here are string literals, so they must match the Circles schema exactly; a
		// mismatch makes getColumnIndex return -1.
		sql.append("select * from ").append("Circles");
		sql.append(" where ").append("belongUserId")
				.append("=?");
		sql.append(" and ").append("CirclePartType")
				.append("=?");
		sql.append(" and ").append("topicParentId")
				.append("=?");
		if (SquarePartType.activityDetailHottest == partType) {
			sql.append(" order by ").append("heat");
			sql.append(" desc ");
		} else {
			sql.append(" order by ").append("SubTime");
			sql.append(" desc ");
		}
		Cursor cursor = null;
		try {
			// The three bound values scope the read to one user, one part type given through its
			// value(), and one parent activity.
			cursor = db.rawQuery(
					sql.toString(),
					new String[] { id, "" + partType.value(),
							topicParentId });
			if (null != cursor) {
				while (cursor.moveToNext()) {
					NoticeContentDTO activityDetail = new NoticeContentDTO();
					String packet = cursor.getString(cursor
							.getColumnIndex("Packet"));
					activityDetail.setNoticeId(cursor
							.getString(cursor
									.getColumnIndex("NoticeId")));
					activityDetail.setUserId(cursor
							.getString(cursor
									.getColumnIndex("UserId")));
					activityDetail.setUserName(cursor
							.getString(cursor
									.getColumnIndex("UserName")));
					activityDetail.setUserPhotoUrl(cursor
							.getString(cursor
									.getColumnIndex("UserIcon")));
					activityDetail.setContent(cursor
							.getString(cursor
									.getColumnIndex("Content")));
					activityDetail.setSendTime(new Date(cursor.getLong(cursor
							.getColumnIndex("SubTime"))));
					activityDetail
							.setPhotoUrl(cursor.getString(cursor
									.getColumnIndex("PhotoUrl")));
					activityDetail.setThumPhotoUrl(cursor.getString(cursor
							.getColumnIndex("SmPhotoUrl")));
					activityDetail.setHasMoreComment(cursor.getInt(cursor
							.getColumnIndex("HasMoreComment")) == 0 ? false
							: true);
					activityDetail.setNoticeType(cursor.getInt(cursor
							.getColumnIndex("CurrentCheckType")));
					// Source is read into both topicSource and source, because initValue writes a
					// single Source column for both.
					activityDetail.setTopicSource(cursor.getInt(cursor
							.getColumnIndex("Source")));
					activityDetail.setAppDownloadUrl(cursor.getString(cursor
							.getColumnIndex("AppDownloadUrl")));
					activityDetail.setAppPackageName(cursor.getString(cursor
							.getColumnIndex("AndroidPackage")));
					activityDetail.setAppName(cursor.getString(cursor
							.getColumnIndex("AppName")));
					activityDetail.setPacket(packet);
					// The app id is not cached; it is taken from the running app each time rows
					// are loaded.
					activityDetail.setAppId(AppSystem.getInstance().getAppId());
					activityDetail.setLabel(cursor.getString(cursor
							.getColumnIndex("Label")));
					activityDetail.setSource(cursor.getInt(cursor
							.getColumnIndex("Source")));
					activityDetail.setData(cursor.getString(cursor
							.getColumnIndex("Data")));
					activityDetail.setDataObj(activityDetail.getData());
					activityDetails.add(activityDetail);
				}
			}
		} catch (SQLException e) {
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		if (activityDetails.size() > 0) {
			// The child lookups for all posts share one transaction, which only groups these
			// reads.
			db.beginTransaction();
			for (NoticeContentDTO activityDetail : activityDetails) {
				// Comments are requested with a count argument of 6. When more than five come
				// back, the post is flagged as having more and the element at index 0 is dropped.
				// Example: six returned leaves five with HasMoreComment true, while four returned
				// are kept and the cached flag stays as read.
				List<NoticeCommentDTO> comments = commentsDAO.getComments(
						activityDetail.getNoticeId(), partType, id, 6);
				if (null != comments && comments.size() > 5) {
					activityDetail.setHasMoreComment(true);
					comments.remove(0);
				}
				activityDetail.setComments(comments);
				activityDetail.setPraises(praisesDAO.getNoticePraiseList(
						activityDetail.getNoticeId(), partType, id));
				activityDetail.setHotData(hotDatasDAO.getHotDataByNoticeId(
						activityDetail.getNoticeId(), partType, id));

				activityDetail.setTopic(topicsDAO.getNoticeTopics(id,
						activityDetail.getNoticeId(), partType));
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		return activityDetails;

	}

	/**
	 * 获取活动详情Id
	 * 
	 * @param id
	 *            登录用户Id
	 * @param partType
	 *            圈子分栏类型
	 * @param topicParentId
	 *            活动Id
	 * @return 活动详情Id集合
	 */
	public List<String> getActivityDetailsIds(String id,
			SquarePartType partType, String topicParentId) {
		// distinct gives each NoticeId once, even if several rows share it.
		List<String> activityDetailIds = new ArrayList<String>();
		StringBuffer sql = new StringBuffer();
		sql.append("select distinct ").append("NoticeId")
				.append(" from ").append("Circles");
		sql.append(" where ").append("belongUserId")
				.append("=?");
		sql.append(" and ").append("CirclePartType")
				.append("=?");
		sql.append(" and ").append("topicParentId")
				.append("=?");
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(
					sql.toString(),
					new String[] { id, "" + partType.value(),
							topicParentId });
			if (null != cursor) {
				while (cursor.moveToNext()) {
					activityDetailIds.add(cursor.getString(cursor
							.getColumnIndex("NoticeId")));
				}
			}
		} catch (SQLException e) {
			// As in the read above, a SQLException returns whatever ids were collected before it.
			if (cursor != null) {
				cursor.close();
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return activityDetailIds;
	}

	/**
	 * 删除最热活动详情
	 * 
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 */
	public void deletHottestActivityDetails(String id, String topicParentId) {
		deletActivityDetails(id, SquarePartType.activityDetailHottest,
				topicParentId);
	}

	/**
	 * 删除最新活动详情
	 * 
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 */
	public void deletNewestActivityDetails(String id, String topicParentId) {
		deletActivityDetails(id, SquarePartType.activityDetailNewest,
				topicParentId);
	}

	/**
	 * 删除活动详情
	 * 
	 * @param id
	 *            登录用户Id
	 * @param partType
	 *            圈子分栏类型
	 * @param topicParentId
	 *            活动Id
	 */
	private void deletActivityDetails(String id, SquarePartType partType,
			String topicParentId) {
		// Ids are collected before any delete, because once the Circles rows are gone there is no
		// longer a list of the posts whose child rows must be removed.
		List<String> activityDetailIds = getActivityDetailsIds(id, partType,
				topicParentId);

		if (null != activityDetailIds && activityDetailIds.size() > 0) {
			db.beginTransaction();
			for (String activityDetailId : activityDetailIds) {
				StringBuffer sql = new StringBuffer();
				sql.append("belongUserId").append("=?  ");
				sql.append(" and ").append("topicParentId")
						.append("=?  ");
				sql.append(" and ").append("CirclePartType")
						.append("=? ");
				// The where clause has no NoticeId term, so the first pass clears every post of
				// this user, activity and part type; later passes match no Circles rows and only
				// clean the child tables.
				db.delete("Circles", sql.toString(),
						new String[] { id, topicParentId, partType.value() + "" });
				// Child rows are removed per post id, with the same part type, so the hottest and
				// newest copies are cleaned separately.
				praisesDAO.deletePraises(activityDetailId, partType, id);
				commentsDAO.deleteComments(activityDetailId, partType, id);
				hotDatasDAO.deleteHotDatas(activityDetailId, partType, id);

				topicsDAO.deleteNoticeTopics(id, activityDetailId, partType);
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}

	/**
	 * Removes one post and its child rows without opening a transaction, so each of the five
	 * deletes commits on its own unless the caller already holds one.
	 */
	public void deleteActivityDetail(String activityDetailId,
			String id, SquarePartType partType, String topicParentId) {
		StringBuffer sql = new StringBuffer();
		sql.append("belongUserId").append("=?  ");
		sql.append(" and ").append("topicParentId")
				.append("=?  ");
		sql.append(" and ").append("CirclePartType")
				.append("=? ");
		sql.append(" and ").append("NoticeId").append("=? ");
		db.delete("Circles", sql.toString(), new String[] { id,
				topicParentId, partType.value() + "", activityDetailId });
		praisesDAO.deletePraises(activityDetailId, partType, id);
		commentsDAO.deleteComments(activityDetailId, partType, id);
		hotDatasDAO.deleteHotDatas(activityDetailId, partType, id);
		topicsDAO.deleteNoticeTopics(id, activityDetailId, partType);

	}

	/**
	 * 将从服务获取的活动详情写入数据库
	 * 
	 * @param activityDetails
	 *            最热活动详情集合
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 */
	public void insertHottestActivityDetails(
			List<NoticeContentDTO> activityDetails, String id,
			String topicParentId) {
		insertActivityDetails(activityDetails, id, topicParentId,
				SquarePartType.activityDetailHottest);
	}

	/**
	 * 将从服务获取的活动详情写入数据库
	 * 
	 * @param activityDetails
	 *            最新活动详情集合
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 */
	public void insertNewestActivityDetails(
			List<NoticeContentDTO> activityDetails, String id,
			String topicParentId) {
		insertActivityDetails(activityDetails, id, topicParentId,
				SquarePartType.activityDetailNewest);
	}

	/**
	 * 将从服务获取的活动详情写入数据库
	 * 
	 * @param activityDetails
	 *             活动详情集合
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 * @param partType
	 *            圈子分栏类型
	 */
	private void insertActivityDetails(
			List<NoticeContentDTO> activityDetails, String id,
			String topicParentId, SquarePartType partType) {
		// A null or empty list still opens and commits an empty transaction. An exception during
		// the loop ends it without success and rolls back every post of the batch.
		db.beginTransaction();
		try {
			if (null != activityDetails && activityDetails.size() > 0) {
				for (NoticeContentDTO activityDetail : activityDetails) {
					insertActivityDetail(activityDetail, id, topicParentId, partType);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 将从服务获取的活动详情写入数据库
	 * 
	 * @param activityDetail
	 *            活动详情对象
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 * @param partType
	 *            圈子分栏类型
	 */
	public void insertActivityDetail(NoticeContentDTO activityDetail,
			String id, String topicParentId, SquarePartType partType) {
		// Child rows are written before the post row, and all of them fall inside the caller's
		// transaction when called from insertActivityDetails.
		praisesDAO.insertPraises(activityDetail.getPraises(), partType, id);
		commentsDAO.insertComments(activityDetail.getComment(), partType, id);
		hotDatasDAO.insertHotDatas(activityDetail.getHotData(),
				activityDetail.getNoticeId(), partType, id);
		topicsDAO.insertNoticeTopics(activityDetail.getTopic(), id,
				activityDetail.getNoticeId(), partType);

		StringBuffer where = new StringBuffer();
		where.append("belongUserId")
				.append("=?  ");
		where.append(" and ").append("topicParentId")
				.append("=?  ");
		where.append(" and ").append("CirclePartType")
				.append("=? ");
		where.append(" and ").append("NoticeId").append("=? ");
		// The matching row is cleared first, so the replace that follows leaves a single cached
		// row for this post in this view.
		db.delete("Circles", where.toString(), new String[] { id,
				topicParentId, partType.value() + "", activityDetail.getId() });

		db.replace("Circles", null,
				initValue(activityDetail, id, topicParentId, partType));
	}

	/**
	 * 通过活动详情对象组装SQL对象
	 * 
	 * @param activityDetail
	 *            活动详情对象
	 * @param id
	 *            登录用户Id
	 * @param topicParentId
	 *            活动Id
	 * @param partType
	 *            圈子分栏类型
	 * @return 组装的SQL对象
	 */
	private ContentValues initValue(NoticeContentDTO activityDetail,
			String id, String topicParentId, SquarePartType partType) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("NoticeId",
				activityDetail.getNoticeId());
		contentValues.put("UserId", activityDetail.getUserId());
		contentValues.put("UserName",
				activityDetail.getUserName());
		contentValues.put("UserIcon",
				activityDetail.getUserPhotoUrl());
		contentValues.put("CurrentCheckType",
				activityDetail.getNoticeType());
		contentValues.put("Content", activityDetail.getContent());

		contentValues.put("SubTime",
				activityDetail.getSendTime().getTime());

		contentValues.put("PhotoUrl",
				activityDetail.getPhotoUrl());

		contentValues.put("SmPhotoUrl",
				activityDetail.getThumPhotoUrl());
		contentValues.put("Source",
				activityDetail.getTopicSource());
		contentValues.put("AppDownloadUrl",
				activityDetail.getAppDownloadUrl());
		contentValues.put("AndroidPackage",
				activityDetail.getAppPackageName());
		// heat is the comment count plus the praise count and is stored only for the hottest view.
		// Example: 3 comments and 2 praises give heat 5. Both lists must be non-null here, or this
		// throws NullPointerException.
		if (SquarePartType.activityDetailHottest == partType) {
			contentValues.put("heat",
					activityDetail.getComments().size()
							+ activityDetail.getPraises().size());
		}
		contentValues.put("AppName",
				activityDetail.getAppName());
		contentValues.put("Packet", activityDetail.getPacket());
		contentValues.put("Label", activityDetail.getLabel());
		contentValues.put("HasMoreComment", activityDetail
				.isHasMoreComment() ? 1 : 0);
		// 活动详情来源
		int source = activityDetail.getSource();
		// This second put replaces the Source value taken from getTopicSource above, so the column
		// ends up holding getSource.
		contentValues.put("Source", source);
		// For any source other than 9, a DataShare data object overrides the thumbnail URL with
		// its own and adds a Title column.
		if(source!=9){
			try {
				DataShare ds = (DataShare) activityDetail.getDataObj();
				if (null != ds) {// 数据分享设置分享图片
					contentValues.put("SmPhotoUrl",
							ds.getSmPhotoUrl());
					contentValues.put("Title", ds.getTitle());
				}
			} catch (Exception e) {
				// A failed cast or accessor only prints the stack trace; the values put before the
				// try are kept and the row is still written.
				e.printStackTrace();
			}
		}
		contentValues.put("Data", activityDetail.getData());

		// The three scope columns are written last; they are the same values that every query and
		// delete in this class filters on.
		contentValues.put("belongUserId", id);
		contentValues.put("topicParentId", topicParentId);
		contentValues.put("CirclePartType", partType.value());
		return contentValues;
	}

}
