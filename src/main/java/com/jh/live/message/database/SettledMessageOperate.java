/*
 * Keeps settlement messages in a local SQLite table obtained from SettledDBHelper and reads them
 * back for one user. insertMessage maps a JSON payload to a SettleMessageDTO with Gson and stores
 * its title, content and date-time, plus a user id from the login service. The read methods use
 * that same user id to filter rows and rebuild DTOs through parseMessage. Exceptions are caught
 * and logged, so failures show up as a missing row, an empty list or null.
 */
package com.jh.live.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.live.message.model.SettleMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SettledMessageOperate {
    private static SettledMessageOperate instance;
    private Context context;
    private String tabName = "SettledMessageTable";

    private SettledMessageOperate(Context context) {
        this.context = context;
    }

    /**
     * Builds the shared instance once with double-checked locking. The context from the first call
     * is the one used for every later database access.
     */
    public static SettledMessageOperate getInstance(Context context) {
        if (instance == null) {
            synchronized (CheJianMessageOperate.class) {
                if (instance == null) {
                    instance = new SettledMessageOperate(context);
                }
            }
        }
        return instance;
    }

    /**
     * A Content that is null or not valid JSON leads to an exception that is caught here, so no
     * row is inserted.
     */
    public void insertMessage(String Content, String Title, String AuditInfo) {
        SQLiteDatabase db = SettledDBHelper.getInstance(this.context).getDb();
        try {
            LogUtil.println("---insert---start");
            SettleMessageDTO massageDto = new Gson().fromJson(Content, SettleMessageDTO.class);
            ContentValues values = new ContentValues();
            // Inserts use getLastUserId, the same source the queries below filter on, so a stored
            // message can be read back under that id.
            values.put("userId", ILoginService.getIntance().getLastUserId());
            values.put("dateTime", massageDto.getDateTime());
            // The column name is capitalised, and parseMessage reads it with the same spelling.
            values.put("Content", massageDto.getContent());
            values.put("title", massageDto.getTitle());
            LogUtil.println("---insert---" + db.insert(this.tabName, null, values));
        } catch (Exception e) {
            LogUtil.println("--Exception");
        }
    }

    public List<SettleMessageDTO> getMsgAllDTO() {
        List<SettleMessageDTO> purchaseMessageDTOs = new ArrayList<>();
        SQLiteDatabase db = SettledDBHelper.getInstance(this.context).getDb();
        // Returns the current user's rows, highest ID first, or an empty list when there are none.
        Cursor c = db.rawQuery("select * from " + this.tabName + " where userId=? order by ID desc", new String[]{ILoginService.getIntance().getLastUserId()});
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    // A parse error stops the loop, but the rows read before it are kept.
                    purchaseMessageDTOs.add(parseMessage(c));
                    LogUtil.println("--11111");
                }
            } catch (Exception e) {
                LogUtil.println("--Exception");
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return purchaseMessageDTOs;
    }

    public SettleMessageDTO getMsgLastDto() {
        SettleMessageDTO purchaseMessageDTO = null;
        SQLiteDatabase db = SettledDBHelper.getInstance(this.context).getDb();
        // Without an ORDER BY, the row picked by moveToLast follows SQLite's return order. The
        // result is null when there is no match.
        Cursor c = db.rawQuery("select * from " + this.tabName + " where userId=?", new String[]{ILoginService.getIntance().getLastUserId()});
        if (c != null) {
            try {
                if (c.moveToLast()) {
                    purchaseMessageDTO = parseMessage(c);
                    LogUtil.println("--" + purchaseMessageDTO);
                }
            } catch (Exception e) {
                LogUtil.println("--Exception");
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return purchaseMessageDTO;
    }

    /**
     * Clears the table for all users, and errors are ignored.
     */
    public void deleteAll() {
        SQLiteDatabase db = SettledDBHelper.getInstance(this.context).getDb();
        try {
            db.delete(this.tabName, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Reads back only the three stored message fields. A missing column makes getString throw
     * inside the caller's try.
     */
    private SettleMessageDTO parseMessage(Cursor cursor) {
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String content = cursor.getString(cursor.getColumnIndex("Content"));
        String dateTime = cursor.getString(cursor.getColumnIndex("dateTime"));
        SettleMessageDTO purchaseMessageDTO = new SettleMessageDTO();
        purchaseMessageDTO.setContent(content);
        purchaseMessageDTO.setTitle(title);
        purchaseMessageDTO.setDateTime(dateTime);
        return purchaseMessageDTO;
    }
}
