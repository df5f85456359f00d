/*
 * A singleton reader for the morning-check table. It selects the rows of the last logged-in user
 * by ID, highest first, and copies three columns into ChejianDTO objects. getMsgLastDto takes the
 * first of those rows. Errors are logged, and whatever was read before the error is returned.
 */
package com.jh.live.message.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jh.common.login.ILoginService;
import com.jh.live.message.model.ChejianDTO;
import com.jh.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the morning check messages of the last logged-in user from CheJianMessageTable.
 */
public class CheJianMessageOperate {
    private static CheJianMessageOperate instance;
    private Context context;
    private String tabName = "CheJianMessageTable";

    /**
     * Keeps the first caller's context for the life of the process.
     */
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
        List<ChejianDTO> list = getMsgAllDTO();
        // With rows ordered by ID descending, index 0 is the most recently inserted row.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The user's rows, newest first.
     */
    public List<ChejianDTO> getMsgAllDTO() {
        List<ChejianDTO> list = new ArrayList<>();
        SQLiteDatabase db = CheJianDBHelper.getInstance(context).getDb();
        Cursor cursor = null;
        try {
            // The user id is bound as a parameter. Descending autoincrement IDs put newer inserts
            // first.
            cursor = db.rawQuery("select * from " + tabName + " where userId=? order by ID desc", new String[]{ILoginService.getIntance().getLastUserId()});
            while (cursor.moveToNext()) {
                ChejianDTO dto = new ChejianDTO();
                // A missing column gives index -1, and getString then throws; the catch below
                // returns the rows read so far.
                dto.setTargetName(cursor.getString(cursor.getColumnIndex("targetName")));
                dto.setTargetTemperature(cursor.getString(cursor.getColumnIndex("targetTemperature")));
                dto.setSendDate(cursor.getString(cursor.getColumnIndex("sendDate")));
                list.add(dto);
            }
        } catch (Exception e) {
            // The exception is swallowed, so callers see a short or empty list rather than an
            // error.
            LogUtil.println("--Exception");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
