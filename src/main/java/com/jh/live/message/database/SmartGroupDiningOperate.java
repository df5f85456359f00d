/*
 * Saves group-dining messages as raw JSON strings in the table created by SmartGroupDiningDBHelper
 * and reads them back as SmartGroupDiningDto objects. One shared instance writes each message with
 * the user id, user type and store id known at that moment. The read methods filter by user id and
 * parse the stored body through GsonUtil. All exceptions are swallowed silently.
 */
package com.jh.live.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jh.common.login.ILoginService;
import com.jh.live.message.model.SmartGroupDiningDto;
import com.jh.qgp.utils.Utils;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SmartGroupDiningOperate {
    private static SmartGroupDiningOperate instance;
    private Context context;
    private String tabName = "GroupDiningTable";

    private SmartGroupDiningOperate(Context context) {
        this.context = context;
    }

    /**
     * Double-checked lazy creation. The first caller's context is the one used for every later
     * call.
     */
    public static SmartGroupDiningOperate getInstance(Context context) {
        if (instance == null) {
            synchronized (CheJianMessageOperate.class) {
                if (instance == null) {
                    instance = new SmartGroupDiningOperate(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null or empty Content returns before the database is touched, so blank messages are never
     * stored.
     */
    public void insertMessage(String Content) {
        if (TextUtils.isEmpty(Content)) {
            return;
        }
        SQLiteDatabase db = SmartGroupDiningDBHelper.getInstance(this.context).getDb();
        try {
            ContentValues values = new ContentValues();
            // The row is keyed by getLastUserId, while both queries below filter by
            // getLoginUserId.
            values.put("userId", ILoginService.getIntance().getLastUserId());
            values.put("userType", Utils.getUserType());
            values.put("storeId", Utils.getStoreId());
            values.put("msgBody", Content);
            // The result of insert is not checked, so a failed insert leaves no trace.
            db.insert(this.tabName, null, values);
        } catch (Exception e) {
        }
    }

    public List<SmartGroupDiningDto> getMsgAllDTO() {
        List<SmartGroupDiningDto> tvTicketMessageDTOs = new ArrayList<>();
        // Newest rows come first because ID descends. Rows whose body parses to null are left out
        // of the result.
        Cursor c = SmartGroupDiningDBHelper.getInstance(this.context).getDb().rawQuery("select * from " + this.tabName + " where userId=? order by ID desc", new String[]{ILoginService.getIntance().getLoginUserId()});
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    SmartGroupDiningDto dto = parseMessage(c);
                    if (dto != null) {
                        tvTicketMessageDTOs.add(dto);
                    }
                }
            } catch (Exception e) {
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return tvTicketMessageDTOs;
    }

    public SmartGroupDiningDto getMsgLastDto() {
        SmartGroupDiningDto dto = null;
        // No ORDER BY, so moveToLast takes the last row in SQLite's return order. The result is
        // null when there are no rows or the body is empty.
        Cursor c = SmartGroupDiningDBHelper.getInstance(this.context).getDb().rawQuery("select * from " + this.tabName + " where userId=?", new String[]{ILoginService.getIntance().getLoginUserId()});
        if (c != null) {
            try {
                if (c.moveToLast()) {
                    dto = parseMessage(c);
                }
            } catch (Exception e) {
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return dto;
    }

    /**
     * Deletes rows for every user; errors are ignored.
     */
    public void deleteAll() {
        SQLiteDatabase db = SmartGroupDiningDBHelper.getInstance(this.context).getDb();
        try {
            db.delete(this.tabName, null, null);
        } catch (Exception e) {
        }
    }

    private SmartGroupDiningDto parseMessage(Cursor cursor) {
        String msgBody = cursor.getString(cursor.getColumnIndex("msgBody"));
        // An empty body yields null, which getMsgAllDTO filters out and getMsgLastDto returns as
        // is.
        if (TextUtils.isEmpty(msgBody)) {
            return null;
        }
        return GsonUtil.parseMessage(msgBody, SmartGroupDiningDto.class);
    }
}
