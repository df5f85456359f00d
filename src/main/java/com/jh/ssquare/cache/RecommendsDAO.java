/*
 * Caches recommended-section posts in the Circles SQLite table, with each row scoped to an owning
 * user by belongUserId and to this section by CirclePartType set to the recommend value. Reads
 * turn each row into a NoticeContentDTO, then attach comments, praises, hot data and topics
 * fetched from four companion DAOs built from the same Context. Writes run the other way:
 * insertRecommend stores the child records first, then replaces the post row by deleting any match
 * on owner, NoticeId and part type before inserting. Deletes drop post rows and ask each companion
 * DAO to remove its records for each post id.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jh.common.bean.ContextDTO;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.DataShare;
import com.jh.ssquare.dto.NoticeCommentDTO;
import com.jh.ssquare.dto.NoticeContentDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RecommendsDAO {

    /**
     * Opened once in the constructor and used here for reads, deletes, inserts and the
     * transactions these methods open.
     */
    private SQLiteDatabase db;
    private CommentsDAO commentsDAO;
    private PraisesDAO praisesDAO;
    private HotDatasDAO hotDatasDAO;
    private NoticeTopicsDAO topicsDAO;
    
    /**
     * Each instance creates its own companion DAOs, so all five objects share the lifetime of this
     * DAO.
     */
    public RecommendsDAO(Context context) {
        db = CircleSQLiteOpenHelper.getInstance(context).getReadableDatabase();
        commentsDAO = new CommentsDAO(context);
        praisesDAO = new PraisesDAO(context);
        hotDatasDAO = new HotDatasDAO(context);
        topicsDAO = new NoticeTopicsDAO(context);
    }

    /**
     * 查询推荐列表
     */
    public List<NoticeContentDTO> getRecommends(String belongUserId) {
        // Passing a null userId makes the other overload skip the author filter, so every
        // recommend post owned by belongUserId comes back, newest first.
        return this.getRecommends(null, belongUserId);
    }
    
    /**
     * 根据推荐动态ID查询推荐
     * @param noticeId
     * @return
     */
    public NoticeContentDTO getNoticeById(String noticeId, String belongUserId) {
        // The DTO is created before the query, so when no row matches, the caller still gets a
        // non-null object whose row fields stay unset, though its child lists are still looked up
        // below.
        NoticeContentDTO notice = new NoticeContentDTO();
        StringBuffer sql = new StringBuffer();
        sql.append("select ");
        sql.append(" * ");
        sql.append(" from ");
        // No CirclePartType condition is added, so a row of any part type with this NoticeId
        // matches; if several match, each loop pass overwrites the same DTO and the last row's
        // values remain.
        sql.append("Circles");
        sql.append(" where ");
        sql.append("belongUserId");
        sql.append("=?");
        sql.append(" and ");
        sql.append("NoticeId");
        sql.append("=?");
        Cursor c = null;
        try {
            c = db.rawQuery(sql.toString(),
                            new String[]{belongUserId, noticeId});  // 每取出一条动态，及时为其设置评论和赞
            if (c != null) {
                while (c.moveToNext()) {
                    String packet = c.getString(c.getColumnIndex("Packet"));
                    notice.setNoticeId(noticeId);
                    notice.setUserId(c.getString(c.getColumnIndex("UserId")));
                    notice.setUserName(c.getString(c.getColumnIndex("UserName")));
                    notice.setUserPhotoUrl(c.getString(c.getColumnIndex("UserIcon")));
                    notice.setContent(c.getString(c.getColumnIndex("Content")));
                    notice.setSendTime(new Date(c.getLong(c.getColumnIndex("SubTime"))));
                    notice.setPhotoUrl(c.getString(c.getColumnIndex("PhotoUrl")));
                    notice.setParentId(c.getString(c.getColumnIndex("topicParentId")));
                    notice.setThumPhotoUrl(c.getString(c.getColumnIndex("SmPhotoUrl")));
                    notice.setHasMoreComment(c.getInt(c.getColumnIndex("HasMoreComment")) != 0);
                    notice.setNoticeType(c.getInt(c.getColumnIndex("CurrentCheckType")));
                    notice.setTopicSource(c.getInt(c.getColumnIndex("Source")));
                    notice.setAppDownloadUrl(c.getString(c.getColumnIndex("AppDownloadUrl")));
                    notice.setAppPackageName(c.getString(c.getColumnIndex("AndroidPackage")));
                    notice.setAppName(c.getString(c.getColumnIndex("AppName")));
                    notice.setPacket(packet);
                    notice.setAppId(c.getString(c.getColumnIndex("AppId")));
                    notice.setLabel(c.getString(c.getColumnIndex("Label")));
                    // The Source column feeds both topicSource above and source here, so both
                    // fields read back the same number.
                    notice.setSource(c.getInt(c.getColumnIndex("Source")));
                    notice.setData(c.getString(c.getColumnIndex("Data")));
                    // The raw Data string is handed to setDataObj; turning it into an object is
                    // left to NoticeContentDTO.
                    notice.setDataObj(notice.getData());
                    notice.setSendStatus(c.getInt(c.getColumnIndex("sendstate")));
                }
            }
        } catch (SQLException e) {
        } finally {
            if (c != null)
                c.close();
        }
        
        // Comments are requested with a count argument of 6; a sixth entry signals that more
        // exist, e.g. 6 returned → hasMoreComment set to true and index 0 removed, leaving 5
        // attached.
        List<NoticeCommentDTO> ncs = commentsDAO.getComments(noticeId, SquarePartType.recommend, belongUserId, 6);
        if(ncs != null && ncs.size() > 5){
            notice.setHasMoreComment(true);
            ncs.remove(0);
        }
        notice.setComments(ncs);
        notice.setPraises(praisesDAO.getNoticePraiseList(noticeId, SquarePartType.recommend, belongUserId));
        notice.setHotData(hotDatasDAO.getHotDataByNoticeId(noticeId, SquarePartType.recommend, belongUserId));
        notice.setTopic(topicsDAO.getNoticeTopics(belongUserId, noticeId, SquarePartType.recommend));
        return notice;
    }
    
    /**
     * 根据用户Id查询推荐
     * 
     * @param userId
     * @return
     */
    public List<NoticeContentDTO> getRecommends(String userId, String belongUserId) {
        List<NoticeContentDTO> notices = new ArrayList<NoticeContentDTO>();
        StringBuffer sql = new StringBuffer();
        sql.append("select ");
        sql.append(" * ");
        sql.append(" from ");
        sql.append("Circles");
        sql.append(" where ");
        sql.append("belongUserId");
        sql.append("=?");
        sql.append(" and ");
        sql.append("CirclePartType");
        sql.append("=?");
        // The author condition adds a third placeholder, so the bind array chosen at the rawQuery
        // call must have three entries exactly when userId is non-empty, and two otherwise.
        if(!TextUtils.isEmpty(userId)){
            sql.append(" and ");
            sql.append("UserId");
            sql.append("=?");
        }
        sql.append(" order by ");
        sql.append("SubTime");
        sql.append(" desc ");
        Cursor c = null;
        try {
            // The recommend part type is bound as a string through + "", matching the
            // CirclePartType placeholder.
            c = TextUtils.isEmpty(userId) ? db.rawQuery(sql.toString(),
                                                        new String[]{belongUserId, SquarePartType.recommend.value()
                                                                                           + ""}) : db.rawQuery(sql.toString(),
                                                                                                                new String[]{belongUserId, SquarePartType.recommend.value()
                                                                                                                                             + "", userId}); // 每取出一条动态，及时为其设置评论和赞
            if (c != null) {
                while (c.moveToNext()) {
                    NoticeContentDTO notice = new NoticeContentDTO();
                    String packet = c.getString(c.getColumnIndex("Packet"));
                    notice.setNoticeId(c.getString(c.getColumnIndex("NoticeId")));
                    notice.setUserId(c.getString(c.getColumnIndex("UserId")));
                    notice.setUserName(c.getString(c.getColumnIndex("UserName")));
                    notice.setUserPhotoUrl(c.getString(c.getColumnIndex("UserIcon")));
                    notice.setContent(c.getString(c.getColumnIndex("Content")));
                    notice.setSendTime(new Date(c.getLong(c.getColumnIndex("SubTime"))));
                    notice.setPhotoUrl(c.getString(c.getColumnIndex("PhotoUrl")));
                    notice.setParentId(c.getString(c.getColumnIndex("topicParentId")));
                    notice.setThumPhotoUrl(c.getString(c.getColumnIndex("SmPhotoUrl")));
                    // HasMoreComment is stored as 1 or 0 by initValue; any non-zero value reads
                    // back as true, and the comment check below can still switch it on.
                    notice.setHasMoreComment(c.getInt(c.getColumnIndex("HasMoreComment")) != 0);
                    notice.setNoticeType(c.getInt(c.getColumnIndex("CurrentCheckType")));
                    notice.setTopicSource(c.getInt(c.getColumnIndex("Source")));
                    notice.setAppDownloadUrl(c.getString(c.getColumnIndex("AppDownloadUrl")));
                    notice.setAppPackageName(c.getString(c.getColumnIndex("AndroidPackage")));
                    notice.setAppName(c.getString(c.getColumnIndex("AppName")));
                    notice.setPacket(packet);
                    notice.setAppId(c.getString(c.getColumnIndex("AppId")));
                    notice.setLabel(c.getString(c.getColumnIndex("Label")));
                    notice.setSource(c.getInt(c.getColumnIndex("Source")));
                    notice.setData(c.getString(c.getColumnIndex("Data")));
                    notice.setDataObj(notice.getData());
                    notice.setSendStatus(c.getInt(c.getColumnIndex("sendstate")));
                    notices.add(notice);
                }
            }
        } catch (SQLException e) {
        } finally {
            if (c != null)
                c.close();
        }
        // 循环取出所有对应状态对应用户的赞和评论信息
        if (notices.size() > 0) {
            // Child lookups for every post run inside one transaction on db, which is only opened
            // when at least one post was read.
            db.beginTransaction();
            for(NoticeContentDTO notice : notices){
                // Same rule as getNoticeById: six fetched means more exist, so the flag is set and
                // the first entry dropped, leaving five.
                List<NoticeCommentDTO> ncs = commentsDAO.getComments(notice.getNoticeId(), SquarePartType.recommend, belongUserId, 6);
                if(ncs != null && ncs.size() > 5){
                    notice.setHasMoreComment(true);
                    ncs.remove(0);
                }
                notice.setComments(ncs);
                notice.setPraises(praisesDAO.getNoticePraiseList(notice.getNoticeId(), SquarePartType.recommend, belongUserId));
                notice.setHotData(hotDatasDAO.getHotDataByNoticeId(notice.getNoticeId(), SquarePartType.recommend, belongUserId));
                notice.setTopic(topicsDAO.getNoticeTopics(belongUserId, notice.getNoticeId(), SquarePartType.recommend));
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return notices;
    }
    
    /**
     * 查询当前登录用户的推荐动态id列表
     * @param userId
     * @return
     */
    public List<String> getRecommendIds(String userId) {
        // Despite its name, userId is compared with the belongUserId column, so this returns ids
        // owned by that user, not ids the user authored.
        List<String> noticeIds = new ArrayList<String>();
        StringBuffer sql = new StringBuffer();
        // DISTINCT keeps one entry per NoticeId even if several recommend rows share it.
        sql.append("select distinct ");
        sql.append("NoticeId");
        sql.append(" from ");
        sql.append("Circles");
        sql.append(" where ");
        sql.append("belongUserId");
        sql.append("=?");
        sql.append(" and ");
        sql.append("CirclePartType");
        sql.append("=?");
        Cursor c = null;
        try {
            c = db.rawQuery(sql.toString(),
                            new String[]{userId, SquarePartType.recommend.value() + ""});
            if (c != null) {
                while (c.moveToNext()) {
                    noticeIds.add(c.getString(c.getColumnIndex("NoticeId")));
                }
            }
        } catch (SQLException e) {
            // On a query error the message is printed and whatever ids were collected before the
            // failure are returned.
            System.out.println("e.getMessage()" + e.getMessage());
        } finally {
            if (c != null)
                c.close();
        }
        return noticeIds;
    }
    
    /**
     * 删除推荐相关的所有数据信息
     * 
     * @param belongUserId
     */
    public void deleteRecommends(String belongUserId) {
        // Ids are gathered before anything is deleted because the Circles rows they come from are
        // removed inside the loop.
        List<String> recommendIds = getRecommendIds(belongUserId);
        if (recommendIds != null && recommendIds.size() > 0) {
            db.beginTransaction();
            for (String noticeId : recommendIds) {
                // This delete matches every recommend row of the owner, so the first pass clears
                // them all and later passes delete nothing from Circles, while the per-id child
                // deletions below still run for each id.
                db.delete("Circles", "belongUserId=? and CirclePartType=? ", new String[]{belongUserId,
                        SquarePartType.recommend.value() + ""});
                praisesDAO.deletePraises(noticeId, SquarePartType.recommend, belongUserId);
                commentsDAO.deleteComments(noticeId, SquarePartType.recommend, belongUserId);
                hotDatasDAO.deleteHotDatas(noticeId, SquarePartType.recommend, belongUserId);
                topicsDAO.deleteNoticeTopics(belongUserId, noticeId, SquarePartType.recommend);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * 删除某一条推荐
     * 
     * 注意：当准备删除某一条数据时，有些情况没有分区flag，则直接传推荐分区flag
     * 
     * @param noticeId
     */
    public void deleteRecommend(String noticeId, String belongUserId, SquarePartType flag) {
        // A null flag falls back to the recommend part type for the Circles row.
        if (flag != null) {
            db.delete("Circles", "belongUserId=? and NoticeId=? and CirclePartType=? ",
                      new String[]{belongUserId, noticeId, flag.value() + ""});
        } else {
            db.delete("Circles", "belongUserId=? and NoticeId=? and CirclePartType=? ",
                      new String[]{belongUserId, noticeId, SquarePartType.recommend.value() + ""});
        }
        // Child records are always deleted under the recommend part type, whatever flag was passed
        // for the post row.
        praisesDAO.deletePraises(noticeId, SquarePartType.recommend, belongUserId);
        commentsDAO.deleteComments(noticeId, SquarePartType.recommend, belongUserId);
        hotDatasDAO.deleteHotDatas(noticeId, SquarePartType.recommend, belongUserId);
        topicsDAO.deleteNoticeTopics(belongUserId, noticeId, SquarePartType.recommend);
    }

    /**
     * All posts go in under one transaction; endTransaction sits in finally, so an exception skips
     * setTransactionSuccessful and every insert made so far is rolled back, while a null or empty
     * list commits an empty transaction.
     */
    public void insertRecommends(List<NoticeContentDTO> notices, String belongUserId) {
        db.beginTransaction();
        try {
            if (notices != null && notices.size() > 0) {
                Iterator<NoticeContentDTO> it = notices.iterator();
                while (it.hasNext()) {
                    this.insertRecommend(it.next(), belongUserId);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Child records are written before the post row, and every call stores them under the
     * recommend part type and belongUserId.
     */
    public void insertRecommend(NoticeContentDTO notice, String belongUserId) {
        // 插入赞，评论
        praisesDAO.insertPraises(notice.getPraises(), SquarePartType.recommend, belongUserId);
        commentsDAO.insertComments(notice.getComment(), SquarePartType.recommend, belongUserId);
        // Hot data and topics are keyed by notice.getId(), while the Circles row below uses
        // getNoticeId().
        hotDatasDAO.insertHotDatas(notice.getHotData(), notice.getId(), SquarePartType.recommend, belongUserId);
        topicsDAO.insertNoticeTopics(notice.getTopic(), belongUserId, notice.getId(), SquarePartType.recommend);
        StringBuffer where = new StringBuffer();
        where.append("belongUserId").append("=? ");
        where.append(" and ").append("NoticeId").append("=? ");
        where.append(" and ").append("CirclePartType").append("=? ");
        // Deleting on the same owner, NoticeId and part type before inserting means re-inserting a
        // post replaces its earlier row instead of adding a second one.
        db.delete("Circles", where.toString(),
                  new String[]{belongUserId, notice.getNoticeId(), SquarePartType.recommend.value() + ""});
        db.insert("Circles", null, initValue(notice, belongUserId));
    }

    /**
     * Maps a DTO onto Circles columns; the readers above read these same column names back, so a
     * rename must be made in both places.
     */
    private ContentValues initValue(NoticeContentDTO notice, String belongUserId) {
        ContentValues values = new ContentValues();
        values.put("NoticeId", notice.getNoticeId());
        values.put("UserId", notice.getUserId());
        values.put("UserName", notice.getUserName());
        values.put("UserIcon", notice.getUserPhotoUrl());
        values.put("CurrentCheckType", notice.getNoticeType());
        values.put("Content", notice.getContent());
        // getSendTime must be non-null here; the time is stored as epoch milliseconds and rebuilt
        // with new Date(getLong) on read.
        values.put("SubTime", notice.getSendTime().getTime());
        values.put("PhotoUrl", notice.getPhotoUrl());
        values.put("topicParentId", notice.getParentId());
        values.put("SmPhotoUrl", notice.getThumPhotoUrl());
        // This Source value is overwritten below by getSource, because a second put on the same
        // key replaces the first.
        values.put("Source", notice.getTopicSource());
        values.put("AppDownloadUrl", notice.getAppDownloadUrl());
        values.put("AndroidPackage", notice.getAppPackageName());
        values.put("AppId", notice.getAppId());
        values.put("AppName", notice.getAppName());
        values.put("Packet", notice.getPacket());
        values.put("Label", notice.getLabel());
        // The boolean is stored as 1 or 0 so the readers can test it with != 0.
        values.put("HasMoreComment", notice.isHasMoreComment() ? 1 : 0);
        int dataSource = notice.getSource();
        values.put("Source", dataSource);
        // 数据来源不为9时，附加分享数据的缩略图与标题
        if (dataSource != 9) {
            try {
                // If getDataObj holds something other than a DataShare, the cast throws, the catch
                // prints it, and the earlier SmPhotoUrl value stays in place.
                DataShare data = (DataShare) notice.getDataObj();
                if (data != null) {
                    // A non-null DataShare replaces the thumbnail from getThumPhotoUrl and adds
                    // Title, a column none of the readers in this class fetch.
                    values.put("SmPhotoUrl", data.getSmPhotoUrl());
                    values.put("Title", data.getTitle());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        values.put("Data", notice.getData());
        values.put("sendstate", notice.getSendStatus());
        values.put("belongUserId", belongUserId);
        // The part type is always the recommend value, which is what getRecommends and
        // getRecommendIds filter on, whatever the DTO carries.
        values.put("CirclePartType", SquarePartType.recommend.value());
        return values;
    }
}
