/*
 * Stores and reads praise records in the local "Praises" table, each tagged with a notice id, the
 * owning account (belongUserId) and a square part type. Reads build NoticePraiseDTO lists, either
 * for one notice or for everything an owner has. Insertion deletes any matching praise first, so
 * re-inserting a praise replaces it instead of adding another copy. Both the bulk insert and the
 * bulk delete call PraiseStatusManager.refresh before changing the table. The static tableCreate
 * builds the schema from the same PraisesColumns names the queries use.
 */
package com.jh.ssquare.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.ssquare.common.PraiseStatusManager;
import com.jh.ssquare.common.SquarePartType;
import com.jh.ssquare.dto.NoticePraiseDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: PraisesDAO
 * @Description: 赞数据访问接口
 */
public class PraisesDAO {

    /**
     * Table name used by every query here and by tableCreate.
     */
    public static final String TABLE_PRAISES = "Praises";

    private SQLiteDatabase db;

    public PraisesDAO(Context context) {
        super();
        CircleSQLiteOpenHelper helper = CircleSQLiteOpenHelper
                .getInstance(context);
        db = helper.getWritableDatabase();
    }

    /**
     * Returns the praises on one notice for one owner and part type, in whatever order SQLite
     * returns them; a query error is swallowed and gives the rows read so far.
     */
    public List<NoticePraiseDTO> getNoticePraiseList(String noticeId, SquarePartType type, String belongUserId) {
        List<NoticePraiseDTO> dtos = new ArrayList<NoticePraiseDTO>();
        NoticePraiseDTO dto;
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append(TABLE_PRAISES)
                .append(" where ").append(PraisesColumns.NOTICEID)
                .append("=? ").append(" and ")
                .append(PraisesColumns.BELONGUSERID).append("=? ")
                .append(" and ").append(PraisesColumns.CIRCLEPARTTYPE)
                .append("=? ");
        Cursor cursor = null;
        try {
            // The bind order noticeId, belongUserId, type must match the placeholder order built
            // just above.
            cursor = db.rawQuery(sql.toString(), new String[]{noticeId,
                    belongUserId, type.value() + ""});
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    dto = new NoticePraiseDTO();
                    dto.setNoticeId(cursor.getString(cursor
                            .getColumnIndex(PraisesColumns.NOTICEID)));
                    dto.setSupport_UId(cursor.getString(cursor
                            .getColumnIndex(PraisesColumns.USERID)));
                    dto.setUserName(cursor.getString(cursor
                            .getColumnIndex(PraisesColumns.USERNAME)));
                    dto.setUserPhotoUrl(cursor.getString(cursor
                            .getColumnIndex(PraisesColumns.USERPHOTO)));
                    // The time was written as epoch milliseconds into a TEXT column; SQLite keeps
                    // it as digit text, and getLong reads it back as a number.
                    dto.setSupportTime(new Date(cursor.getLong(cursor
                            .getColumnIndex(PraisesColumns.PRAISETIME))));
                    dto.setId(cursor.getString(cursor
                            .getColumnIndex(PraisesColumns.PRAISEID)));
                    // Returns the AppID as stored, which insertPraise fills with the application's
                    // id when the DTO had none.
                    dto.setAppId(cursor.getString(cursor
                            .getColumnIndex(PraisesColumns.AppID)));
                    dtos.add(dto);
                }
            }
        } catch (SQLException e) {
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return dtos;
    }

    /**
     * Returns every praise cached for an owner across all notices and part types, with no ordering
     * clause.
     */
    public List<NoticePraiseDTO> getNotices(String belongUserId) {
        List<NoticePraiseDTO> dtos = new ArrayList<NoticePraiseDTO>();
        NoticePraiseDTO dto;
        StringBuffer sql = new StringBuffer();
        sql.append("select * from ").append(TABLE_PRAISES).append(" where ").append(PraisesColumns.BELONGUSERID).append("=? ");
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql.toString(), new String[]{belongUserId});
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    dto = new NoticePraiseDTO();
                    dto.setNoticeId(cursor.getString(cursor.getColumnIndex(PraisesColumns.NOTICEID)));
                    dto.setSupport_UId(cursor.getString(cursor.getColumnIndex(PraisesColumns.USERID)));
                    dto.setUserName(cursor.getString(cursor.getColumnIndex(PraisesColumns.USERNAME)));
                    dto.setUserPhotoUrl(cursor.getString(cursor.getColumnIndex(PraisesColumns.USERPHOTO)));
                    dto.setSupportTime(new Date(cursor.getLong(cursor.getColumnIndex(PraisesColumns.PRAISETIME))));
                    dto.setId(cursor.getString(cursor.getColumnIndex(PraisesColumns.PRAISEID)));
                    dto.setAppId(cursor.getString(cursor.getColumnIndex(PraisesColumns.AppID)));
                    dtos.add(dto);
                }
            }
        } catch (SQLException e) {
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return dtos;
    }

    /**
     * Removes all praises of one notice for this owner and part type, after refreshing the praise
     * status manager.
     */
    public void deletePraises(String noticeId, SquarePartType type, String belongUserId) {
        PraiseStatusManager.getInstance().refresh();
        StringBuffer sql = new StringBuffer();
        sql.append(PraisesColumns.NOTICEID).append("=? ").append(" and ")
                .append(PraisesColumns.BELONGUSERID).append("=? ")
                .append(" and ").append(PraisesColumns.CIRCLEPARTTYPE)
                .append("=? ");
        db.delete(TABLE_PRAISES, sql.toString(), new String[]{noticeId,
                belongUserId, type.value() + ""});
    }

    /**
     * Removes the single praise matching notice, owner, praise id and part type; the bind order is
     * noticeId, belongUserId, praiseId, type.
     */
    public void deletePraise(String noticeId, String praiseId, SquarePartType type, String belongUserId) {
        StringBuffer sql = new StringBuffer();
        sql.append(PraisesColumns.NOTICEID).append("=? ").append(" and ").append(PraisesColumns.BELONGUSERID).append("=? ").append(" and ").append(PraisesColumns.PRAISEID).append("=? ")
                .append(" and ").append(PraisesColumns.CIRCLEPARTTYPE).append("=? ");
        db.delete(TABLE_PRAISES, sql.toString(), new String[]{noticeId, belongUserId, praiseId, type.value() + ""});
    }

    /**
     * Refreshes the status manager even for a null or empty list; a non-empty list is written in
     * one transaction that rolls back if any insert throws.
     */
    public void insertPraises(List<NoticePraiseDTO> praises, SquarePartType type, String belongUserId) {
        PraiseStatusManager.getInstance().refresh();
        if (null != praises && praises.size() > 0) {
            db.beginTransaction();
            try {
                for (NoticePraiseDTO dto : praises) {
                    insertPraise(dto, type, belongUserId);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Upserts one praise: the delete before the insert keeps one row per praise id for the same
     * notice, owner and part type, so a repeated sync does not duplicate it.
     */
    public void insertPraise(NoticePraiseDTO dto, SquarePartType type, String belongUserId) {
        deletePraise(dto.getNoticeId(), dto.getId(), type, belongUserId);
        ContentValues values = new ContentValues();
        values.put(PraisesColumns.PRAISEID, dto.getId());
        values.put(PraisesColumns.NOTICEID, dto.getNoticeId());
        values.put(PraisesColumns.USERID, dto.getSupport_UId());
        values.put(PraisesColumns.USERNAME, dto.getUserName());
        values.put(PraisesColumns.USERPHOTO, dto.getUserPhotoUrl());
        // Requires a non-null support time; the value is stored as epoch milliseconds.
        values.put(PraisesColumns.PRAISETIME, dto.getSupportTime().getTime());
        values.put(PraisesColumns.BELONGUSERID, belongUserId);
        values.put(PraisesColumns.CIRCLEPARTTYPE, type.value());
        // An empty or null AppId from the DTO is replaced by the running application's id.
        values.put(PraisesColumns.AppID, TextUtils.isEmpty(dto.getAppId()) ? AppSystem.getInstance().getAppId()
                : dto.getAppId());
        db.insert(TABLE_PRAISES, null, values);
    }

    /**
     * Column names shared by the queries, the inserts and tableCreate; changing one here renames
     * it everywhere in this class, but existing tables keep the old name.
     */
    public static final class PraisesColumns {
        public static final String PRAISEID = "praiseId";
        public static final String NOTICEID = "noticeId";
        public static final String USERID = "userId";
        public static final String USERNAME = "userName";
        public static final String USERPHOTO = "userPhoto";
        public static final String PRAISETIME = "praiseTime";
        public static final String BELONGUSERID = "belongUserId";
        public static final String CIRCLEPARTTYPE = "CirclePartType";
        public static final String AppID = "AppID";
        /**
         * Created by tableCreate but never read or written by this class.
         */
        public static final String ISREAD = "isRead";
    }

    /**
     * Builds the Praises table with an autoincrement _ID key; praiseId is a plain TEXT column with
     * no unique constraint, so duplicates are avoided only by the delete in insertPraise.
     */
    public static void tableCreate(SQLiteDatabase db) {
        StringBuffer sb = new StringBuffer();
        sb.append("CREATE TABLE ").append(PraisesDAO.TABLE_PRAISES)
                .append("(").append(BaseColumns._ID)
                .append(" INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,")
                .append(PraisesColumns.BELONGUSERID).append(" TEXT,")
                .append(PraisesColumns.CIRCLEPARTTYPE)
                .append(" INTEGER,")
                .append(PraisesColumns.NOTICEID).append(" TEXT,")
                .append(PraisesColumns.PRAISEID).append(" TEXT,")
                .append(PraisesColumns.PRAISETIME).append(" TEXT,")
                .append(PraisesColumns.USERID).append(" TEXT,")
                .append(PraisesColumns.USERNAME).append(" TEXT,")
                .append(PraisesColumns.AppID).append(" TEXT,")
                .append(PraisesColumns.ISREAD).append(" INTEGER,")
                .append(PraisesColumns.USERPHOTO)
                .append(" TEXT);");
        db.execSQL(sb.toString());
    }


    public static void tableUpdate(SQLiteDatabase db, int newVersion) {
    }
}
