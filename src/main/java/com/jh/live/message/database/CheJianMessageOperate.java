package com.jh.live.message.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jh.common.login.ILoginService;
import com.jh.live.message.model.ChejianDTO;
import com.jh.util.LogUtil;

/**
 * Reads the morning check messages of the last logged-in user from CheJianMessageTable.
 */
public class CheJianMessageOperate {
    private static CheJianMessageOperate instance;
    private Context context;
    private String tabName = "CheJianMessageTable";

    private CheJianMessageOperate(Context context) {
        this.context = context;
    }

    public static CheJianMessageOperate getInstance(Context context) {
        if (instance == null) {
            synchronized (CheJianMessageOperate.class) {
                if (instance == null) {
                    instance = new CheJianMessageOperate(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when the user has no rows or reading fails.
     */
    public ChejianDTO getMsgLastDto() {
        SQLiteDatabase db = CheJianDBHelper.getInstance(context).getDb();
        ChejianDTO dto = null;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select * from " + tabName + " where userId=?", new String[]{ILoginService.getIntance().getLastUserId()});
            if (cursor.moveToLast()) {
                dto = new ChejianDTO();
                dto.setTargetName(cursor.getString(cursor.getColumnIndex("targetName")));
                dto.setTargetTemperature(cursor.getString(cursor.getColumnIndex("targetTemperature")));
                dto.setSendDate(cursor.getString(cursor.getColumnIndex("sendDate")));
            }
        } catch (Exception e) {
            LogUtil.println("--Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return dto;
    }
}
