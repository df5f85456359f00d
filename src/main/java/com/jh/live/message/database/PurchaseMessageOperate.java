/*
 * Stores purchase messages in a local SQLite table and reads them back for one user. The single
 * shared instance asks PurchaseDBHelper for the database on every call. insertMessage turns a JSON
 * payload into a PurchaseMessageDTO with Gson and writes its fields as one row; the read methods
 * turn rows back into DTOs through parseMessage. Errors while inserting or reading are caught and
 * logged, so callers get an empty list or null instead of an exception.
 */
package com.jh.live.message.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.live.message.model.PurchaseMessageDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseMessageOperate {
    private static PurchaseMessageOperate instance;
    private Context context;
    /**
     * Every query and delete in this class uses this name, so it must match a table that
     * PurchaseDBHelper creates.
     */
    private String tabName = "PurchaseMessageTable";

    private PurchaseMessageOperate(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance lazily with double-checked locking. The context from the first call is
     * kept, and contexts passed later are ignored.
     */
    public static PurchaseMessageOperate getInstance(Context context) {
        if (instance == null) {
            synchronized (CheJianMessageOperate.class) {
                if (instance == null) {
                    instance = new PurchaseMessageOperate(context);
                }
            }
        }
        return instance;
    }

    /**
     * Content must be JSON that Gson can map to PurchaseMessageDTO. Malformed JSON throws inside
     * the try. A null Content makes fromJson return null, so getPurId throws. Either way no row is
     * written and only a log line records it.
     */
    public void insertMessage(String Content, String Title, String AuditInfo) {
        SQLiteDatabase db = PurchaseDBHelper.getInstance(this.context).getDb();
        try {
            LogUtil.println("---insert---start");
            PurchaseMessageDTO massageDto = new Gson().fromJson(Content, PurchaseMessageDTO.class);
            ContentValues values = new ContentValues();
            values.put("purId", massageDto.getPurId());
            // The user id comes from the login service, not from the payload, so the row is filed
            // under whoever is logged in when the message arrives.
            values.put("userId", ILoginService.getIntance().getLoginUserId());
            values.put("storeId", massageDto.getStoreId());
            values.put("shopId", massageDto.getShopId());
            values.put("orgId", massageDto.getOrgId());
            values.put("time", massageDto.getTime());
            values.put("auditInfo", massageDto.getAuditInfo());
            values.put("title", massageDto.getTitle());
            values.put("url", massageDto.getUrl());
            // insert returns the new row id, or -1 when the insert fails; that value is what gets
            // logged.
            LogUtil.println("---insert---" + db.insert(this.tabName, null, values));
        } catch (Exception e) {
            LogUtil.println("--Exception");
        }
    }

    public List<PurchaseMessageDTO> getMsgAllDTO() {
        List<PurchaseMessageDTO> purchaseMessageDTOs = new ArrayList<>();
        SQLiteDatabase db = PurchaseDBHelper.getInstance(this.context).getDb();
        // Selects only the rows whose userId equals the login service's last user id, highest ID
        // first.
        Cursor c = db.rawQuery("select * from " + this.tabName + " where userId=? order by ID desc", new String[]{ILoginService.getIntance().getLastUserId()});
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    // If one row fails to parse, the catch ends the loop, and the rows already
                    // added are still returned.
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

    public PurchaseMessageDTO getMsgLastDto() {
        PurchaseMessageDTO purchaseMessageDTO = null;
        SQLiteDatabase db = PurchaseDBHelper.getInstance(this.context).getDb();
        // There is no ORDER BY, so moveToLast takes whichever row SQLite returns last. When the
        // user has no rows, the method returns null.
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
     * Removes every row for every user, and any error is discarded without a log.
     */
    public void deleteAll() {
        SQLiteDatabase db = PurchaseDBHelper.getInstance(this.context).getDb();
        try {
            db.delete(this.tabName, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Columns are looked up by name. If a column is missing, getColumnIndex returns -1, getString
     * then throws, and the caller's catch absorbs it. The userId column is not copied into the
     * DTO.
     */
    private PurchaseMessageDTO parseMessage(Cursor cursor) {
        String title = cursor.getString(cursor.getColumnIndex("title"));
        String auditInfo = cursor.getString(cursor.getColumnIndex("auditInfo"));
        String time = cursor.getString(cursor.getColumnIndex("time"));
        String purId = cursor.getString(cursor.getColumnIndex("purId"));
        String storeId = cursor.getString(cursor.getColumnIndex("storeId"));
        String shopId = cursor.getString(cursor.getColumnIndex("shopId"));
        String orgId = cursor.getString(cursor.getColumnIndex("orgId"));
        String url = cursor.getString(cursor.getColumnIndex("url"));
        PurchaseMessageDTO purchaseMessageDTO = new PurchaseMessageDTO();
        purchaseMessageDTO.setAuditInfo(auditInfo);
        purchaseMessageDTO.setTitle(title);
        purchaseMessageDTO.setTime(time);
        purchaseMessageDTO.setPurId(purId);
        purchaseMessageDTO.setStoreId(storeId);
        purchaseMessageDTO.setShopId(shopId);
        purchaseMessageDTO.setOrgId(orgId);
        purchaseMessageDTO.setUrl(url);
        return purchaseMessageDTO;
    }
}
