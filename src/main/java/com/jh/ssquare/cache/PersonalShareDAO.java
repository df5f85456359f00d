/*
 * Caches one user's personal-share posts in the local SQLite "Circles" table and reads them back.
 * Each row is keyed by the viewing account (belongUserId), the posting user and the personal-share
 * part type. Praises, comments and hot data for each post live in separate tables handled by
 * PraisesDAO, CommentsDAO and HotDatasDAO. Reads load the post rows first and then attach each
 * post's child lists from those DAOs. Writes go the other way: children first, then the post row
 * is replaced.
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

/**
 * @ClassName: PersonalShareDAO
 * @Description: 个人状态数据访问接口
 */
public class PersonalShareDAO {

    /**
     * Writable connection obtained from the shared CircleSQLiteOpenHelper instance; all queries
     * and transactions in this class run on it.
     */
    private SQLiteDatabase db;

    /**
     * Child-table DAOs, built from the same Context, used to read, write and delete the lists
     * hanging off each post.
     */
    private CommentsDAO commentsDAO;
    private PraisesDAO praisesDAO;
    private HotDatasDAO hotDatasDAO;

    /**
     * Opens the database eagerly, so constructing this object can create or upgrade the schema
     * through the helper.
     */
    public PersonalShareDAO(Context context) {
        super();
        CircleSQLiteOpenHelper helper = CircleSQLiteOpenHelper
                .getInstance(context);
        db = helper.getWritableDatabase();
        commentsDAO = new CommentsDAO(context);
        praisesDAO = new PraisesDAO(context);
        hotDatasDAO = new HotDatasDAO(context);
    }

    /**
     * Returns the posts of userId cached for belongUserId, newest first, each with its comments,
     * praises and hot data filled in; on an SQLException the rows read so far are kept and still
     * enriched.
     */
    public List<NoticeContentDTO> getPersonalShares(String userId, String belongUserId) {
        List<NoticeContentDTO> dtos = new ArrayList<NoticeContentDTO>();
        StringBuffer sql = new StringBuffer();
        // Placeholder order is belongUserId, UserId, CirclePartType, and the bind array on the
        // query must follow that same order.
        sql.append("select * from ").append("Circles")
                .append(" where ").append("belongUserId")
                .append("=?").append(" and ")
                .append("UserId").append("=?").append(" and ")
                .append("CirclePartType").append(" =? ")
                .append(" order by ").append("SubTime")
                .append(" desc ");
        Cursor cursor = null;
        try {
            // The part type is bound as its numeric value turned into a string, e.g. a value of 3
            // becomes "3".
            cursor = db.rawQuery(sql.toString(), new String[]{belongUserId, userId, SquarePartType.personalShare.value() + ""});
            if (null != cursor) {
                NoticeContentDTO dto;
                while (cursor.moveToNext()) {
                    dto = new NoticeContentDTO();
                    String packet = cursor.getString(cursor.getColumnIndex("Packet"));
                    dto.setNoticeId(cursor.getString(cursor.getColumnIndex("NoticeId")));
                    dto.setUserId(cursor.getString(cursor
                            .getColumnIndex("UserId")));
                    dto.setUserName(cursor.getString(cursor
                            .getColumnIndex("UserName")));
                    dto.setUserPhotoUrl(cursor.getString(cursor
                            .getColumnIndex("UserIcon")));
                    dto.setContent(cursor.getString(cursor.getColumnIndex("Content")));
                    // SubTime holds epoch milliseconds, written by initValue from
                    // getSendTime().getTime(), so ordering by it descending puts the latest post
                    // first.
                    dto.setSendTime(new Date(cursor.getLong(cursor.getColumnIndex("SubTime"))));
                    dto.setPhotoUrl(cursor.getString(cursor.getColumnIndex("PhotoUrl")));
                    dto.setParentId(cursor.getString(cursor.getColumnIndex("topicParentId")));
                    dto.setThumPhotoUrl(cursor.getString(cursor.getColumnIndex("SmPhotoUrl")));
                    // Stored as 1 or 0 by initValue; any non-zero value reads back as true.
                    dto.setHasMoreComment(cursor.getInt(cursor.getColumnIndex("HasMoreComment")) != 0);
                    dto.setNoticeType(cursor.getInt(cursor.getColumnIndex("CurrentCheckType")));
                    // The same Source column feeds both topicSource here and source below.
                    dto.setTopicSource(cursor.getInt(cursor.getColumnIndex("Source")));
                    dto.setAppDownloadUrl(cursor.getString(cursor.getColumnIndex("AppDownloadUrl")));
                    dto.setAppPackageName(cursor.getString(cursor.getColumnIndex("AndroidPackage")));
                    dto.setAppName(cursor.getString(cursor.getColumnIndex("AppName")));
                    dto.setPacket(packet);
                    // AppId comes from the running application rather than from the stored AppId
                    // column.
                    dto.setAppId(AppSystem.getInstance().getAppId());
                    dto.setLabel(cursor.getString(cursor.getColumnIndex("Label")));
                    dto.setSource(cursor.getInt(cursor.getColumnIndex("Source")));
                    dto.setData(cursor.getString(cursor.getColumnIndex("Data")));
                    // Rebuilds the parsed data object from the raw Data string just read.
                    dto.setDataObj(dto.getData());
                    dtos.add(dto);
                }
            }
        } catch (SQLException e) {
            // The error is only printed; the method goes on with whatever rows were collected.
            System.out.println("e.getMessage()" + e.getMessage());
        } finally {
            if (null != cursor)
                cursor.close();
        }
        // Child lookups run only when at least one post was found, inside a transaction on this
        // connection.
        if (dtos.size() > 0) {
            db.beginTransaction();
            List<NoticeCommentDTO> comments;
            for (NoticeContentDTO dto : dtos) {
                // one extra comment is fetched to detect whether more exist
                comments = commentsDAO.getComments(dto.getNoticeId(),
                        SquarePartType.personalShare, belongUserId, 6);
                // With six comments returned, the flag is forced on and removing index 0 leaves
                // five for display.
                if (comments != null && comments.size() > 5) {
                    dto.setHasMoreComment(true);
                    comments.remove(0);
                }
                dto.setComments(comments);
                dto.setPraises(praisesDAO.getNoticePraiseList(dto.getNoticeId(),
                        SquarePartType.personalShare, belongUserId));
                dto.setHotData(hotDatasDAO
                        .getHotDataByNoticeId(dto.getNoticeId(),
                                SquarePartType.personalShare, belongUserId));
            }
            // Nothing is written here, so marking success only lets endTransaction close the
            // transaction normally.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        return dtos;
    }

    /**
     * Removes the cached posts of userId for belongUserId together with every child record tied to
     * their notice ids.
     */
    public void deletePersonalShares(String userId, String belongUserId) {
        // Ids are gathered first, because the child tables are cleared per notice id and the post
        // rows would no longer be there to look up afterwards.
        List<String> noticeIds = getPersonalShareIds(userId, belongUserId);
        if (null != noticeIds && noticeIds.size() > 0) {
            db.beginTransaction();
            StringBuffer sql;
            for (String noticeId : noticeIds) {
                sql = new StringBuffer();
                sql.append("belongUserId").append("=?  ")
                        .append(" and ").append("UserId")
                        .append("=?  ").append(" and ")
                        .append("CirclePartType").append("=? ");
                // This delete filters by owner, user and part type, not by noticeId, so the first
                // pass removes every matching post row and later passes find none; only the child
                // deletes below change with each id.
                db.delete("Circles", sql.toString(),
                        new String[]{belongUserId, userId, SquarePartType.personalShare.value() + ""});
                praisesDAO.deletePraises(noticeId,
                        SquarePartType.personalShare, belongUserId);
                commentsDAO.deleteComments(noticeId,
                        SquarePartType.personalShare, belongUserId);
                hotDatasDAO.deleteHotDatas(noticeId,
                        SquarePartType.personalShare, belongUserId);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    /**
     * Lists the distinct notice ids cached for this owner, user and part type; an SQLException is
     * swallowed and yields whatever was read, possibly an empty list.
     */
    public List<String> getPersonalShareIds(String userId, String belongUserId) {
        List<String> ids = new ArrayList<String>();
        StringBuffer sql = new StringBuffer();
        sql.append("select distinct ").append("NoticeId")
                .append(" from ").append("Circles")
                .append(" where ").append("belongUserId")
                .append("=?").append(" and ").append("UserId")
                .append("=?").append(" and ")
                .append("CirclePartType").append("=?");
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql.toString(), new String[]{ belongUserId,
                    userId, SquarePartType.personalShare.value() + ""});
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    ids.add(cursor.getString(cursor
                            .getColumnIndex("NoticeId")));
                }
            }
        } catch (SQLException e) {
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return ids;
    }

    /**
     * Stores a batch of posts in one transaction; a null or empty list still commits an empty
     * transaction.
     */
    public void insertPersonalShares(List<NoticeContentDTO> dtos, String belongUserId) {
        db.beginTransaction();
        try {
            if (null != dtos && dtos.size() > 0) {
                for (NoticeContentDTO dto : dtos) {
                    insertPersonalShare(dto, belongUserId);
                }
            }
            // Reached only if no insert threw; an exception skips it, so endTransaction rolls the
            // batch back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes one post and its children; the DTO's send time must be set, since initValue calls
     * getTime on it.
     */
    public void insertPersonalShare(NoticeContentDTO dto, String belongUserId) {
        // Children are written before the post row; each child DAO handles its own list, and
        // PraisesDAO opens a nested transaction for the praises.
        praisesDAO.insertPraises(dto.getPraises(),
                SquarePartType.personalShare, belongUserId);
        commentsDAO.insertComments(dto.getComment(),
                SquarePartType.personalShare, belongUserId);
        hotDatasDAO.insertHotDatas(dto.getHotData(),
                dto.getNoticeId(), SquarePartType.personalShare,
                belongUserId);
        StringBuffer sql = new StringBuffer();
        sql.append("belongUserId").append("=?  ").append(" and ")
                .append("CirclePartType").append("=? ")
                .append(" and ").append("NoticeId")
                .append("=? ");
        // Clears any earlier copy of this notice for the owner and part type, so re-caching a post
        // leaves a single row instead of a duplicate.
        db.delete("Circles", sql.toString(), new String[]{belongUserId, SquarePartType.personalShare.value() + "", dto.getNoticeId()});
        // replace inserts the fresh row, or overwrites one that still clashes on a unique
        // constraint after the delete above.
        db.replace("Circles", null,
                initValue(dto, belongUserId));
    }

    /**
     * Maps a post DTO onto Circles columns, always tagging the row with the owner, the
     * personal-share part type and a send state of 0.
     */
    private ContentValues initValue(NoticeContentDTO dto, String belongUserId) {
        ContentValues values = new ContentValues();
        values.put("NoticeId", dto.getNoticeId());
        values.put("UserId", dto.getUserId());
        values.put("UserName", dto.getUserName());
        values.put("UserIcon", dto.getUserPhotoUrl());
        values.put("CurrentCheckType", dto.getNoticeType());
        values.put("Content", dto.getContent());
        // Stored as epoch milliseconds; getPersonalShares turns this back into a Date.
        values.put("SubTime", dto
                .getSendTime().getTime());
        values.put("PhotoUrl",
                dto.getPhotoUrl());
        values.put("SmPhotoUrl",
                dto.getThumPhotoUrl());
        values.put("AppDownloadUrl", dto.getAppDownloadUrl());
        values.put("AndroidPackage", dto.getAppPackageName());
        values.put("AppName", dto.getAppName());
        values.put("AppType", dto.getAppType());
        values.put("AppId", dto.getAppId());
        values.put("Packet", dto.getPacket());
        values.put("Label", dto.getLabel());
        values.put("HasMoreComment", dto
                .isHasMoreComment() ? 1 : 0);
        int source = dto.getSource();
        values.put("Source", source);
        // For any Source other than 9, the data object is treated as a DataShare and its thumbnail
        // and title are copied into the row.
        if (source != 9) {
            try {
                // A data object of another type throws ClassCastException, which is printed, and
                // the row keeps the DTO's own SmPhotoUrl with no Title.
                DataShare dataShare = (DataShare) dto.getDataObj();
                if (dataShare != null) {
                    // Overwrites the SmPhotoUrl put earlier with the DataShare's thumbnail.
                    values.put("SmPhotoUrl", dataShare.getSmPhotoUrl());
                    values.put("Title", dataShare.getTitle());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The raw Data string is stored too, so the data object can be rebuilt from it on read.
        values.put("Data", dto.getData());
        values.put("belongUserId",
                belongUserId);
        values.put("CirclePartType",
                SquarePartType.personalShare.value());
        values.put("topicParentId", dto.getParentId());
        values.put("sendstate", 0);
        return values;
    }
}
