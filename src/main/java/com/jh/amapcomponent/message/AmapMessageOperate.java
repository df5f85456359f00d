/*
 * Keeps map messages in a SQLite table behind one SQLiteOpenHelper owned by a singleton. Each row
 * carries a police flag (1 alarm, 0 notice) and a user id. Reads and deletes filter on the flag
 * and on the last logged-in user id from ILoginService, while insertMsg stores whatever userId the
 * DTO carries. Before inserting an alarm, insertMsg deletes the current user's earlier alarm for
 * the same store. Queries return rows newest first by the autoincrement ID.
 */
package com.jh.amapcomponent.message;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.login.ILoginService;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored map messages of the last logged-in user: alarms (police = true, one a store) and
 * notices, newest first.
 */
public class AmapMessageOperate {

    private static final String TABLE = "AmapMessage";
    private static AmapMessageOperate instance;

    private final SQLiteOpenHelper helper;

    private AmapMessageOperate(Context context) {
        // Database version 1; onUpgrade drops and recreates the table, so raising the version
        // deletes every stored message.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "AmapMessage.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The autoincrement ID gives insertion order, which query sorts on to return the
                // newest rows first.
                db.execSQL("create table " + TABLE + " (ID integer primary key autoincrement, police integer, userId text,"
                        + " mapId text, storeId text, title text, content text, dateTime text)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("drop table if exists " + TABLE);
                onCreate(db);
            }
        };
    }

    public static synchronized AmapMessageOperate getInstance(Context context) {
        if (instance == null) {
            instance = new AmapMessageOperate(context);
        }
        return instance;
    }

    /** Stores the message for the user; an alarm replaces the store's earlier one. */
    public void insertMsg(AmapMessageDTO dto, boolean police) {
        if (police) {
            // Deletes before inserting, so the current user keeps one alarm per store.
            removeMsg(dto.getStoreId(), true);
        }
        ContentValues values = new ContentValues();
        // Stored as 1 or 0; the selections below pass the matching "1" or "0".
        values.put("police", police ? 1 : 0);
        values.put("userId", dto.getUserId());
        values.put("mapId", dto.getMapId());
        values.put("storeId", dto.getStoreId());
        values.put("title", dto.getTitle());
        values.put("content", dto.getContent());
        values.put("dateTime", dto.getDateTime());
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public List<AmapMessageDTO> getMsgAllDTO(boolean police) {
        // All alarms or all notices of the current user, newest first.
        return query("police = ? and userId = ?", new String[]{police ? "1" : "0", userId()});
    }

    /** The store's alarm, or null. */
    public AmapMessageDTO queryPoliceMsg(String storeId, boolean police) {
        List<AmapMessageDTO> list = query("police = ? and userId = ? and storeId = ?",
                new String[]{police ? "1" : "0", userId(), storeId == null ? "" : storeId});
        // The list is newest first, so get(0) is the latest matching alarm.
        return list.isEmpty() ? null : list.get(0);
    }

    public void removeMsg(String storeId, boolean police) {
        helper.getWritableDatabase().delete(TABLE, "police = ? and userId = ? and storeId = ?",
                new String[]{police ? "1" : "0", userId(), storeId == null ? "" : storeId});
    }

    private static String userId() {
        String userId = ILoginService.getIntance().getLastUserId();
        // With no logged-in user, "" matches only rows stored with an empty user id.
        return userId == null ? "" : userId;
    }

    private List<AmapMessageDTO> query(String selection, String[] args) {
        List<AmapMessageDTO> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, null, selection, args, null, null, "ID desc");
        try {
            // The police column is not read back; callers already know which kind they asked for.
            while (cursor.moveToNext()) {
                AmapMessageDTO dto = new AmapMessageDTO();
                dto.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("userId")));
                dto.setMapId(cursor.getString(cursor.getColumnIndexOrThrow("mapId")));
                dto.setStoreId(cursor.getString(cursor.getColumnIndexOrThrow("storeId")));
                dto.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                dto.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                dto.setDateTime(cursor.getString(cursor.getColumnIndexOrThrow("dateTime")));
                list.add(dto);
            }
        } finally {
            // Closed in finally, so a missing column throwing from getColumnIndexOrThrow still
            // releases the cursor.
            cursor.close();
        }
        return list;
    }
}
