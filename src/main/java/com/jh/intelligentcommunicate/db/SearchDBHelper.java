/*
 * Keeps searched keys per user in one SQLite table and reads back the newest ones. The table has
 * no unique constraint. Instead, insertHistorySearch deletes any row with the same user and key
 * before inserting the key with the current time, and selectHistorySearch orders rows by that
 * time.
 */
package com.jh.intelligentcommunicate.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.intelligentcommunicate.dto.result.HistorySearchKeyDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice search history of this device's users: each key once, newest first.
 */
public class SearchDBHelper extends SQLiteOpenHelper {
    private static final String TABLE = "notice_search_history";
    private static SearchDBHelper instance;

    /**
     * Takes its context from AppSystem, so getInstance needs no argument, but AppSystem must
     * already hold a context.
     */
    private SearchDBHelper() {
        super(AppSystem.getInstance().getContext(), "notice_search.db", null, 1);
    }

    public static synchronized SearchDBHelper getInstance() {
        if (instance == null) {
            instance = new SearchDBHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (userId TEXT, searchKey TEXT, searchTime INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Saves the key for its user (the logged-in user where it names none). */
    public void insertHistorySearch(HistorySearchKeyDTO history) {
        String userId = TextUtils.isEmpty(history.getUserId()) ? ContextDTO.getCurrentUserId() : history.getUserId();
        SQLiteDatabase db = getWritableDatabase();
        // Deleting first moves a repeated key to the top: if user u1 searches "rent" at t1 and
        // again at t2, one row remains, with time t2.
        db.delete(TABLE, "userId = ? AND searchKey = ?", new String[]{userId, history.getKey()});
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("searchKey", history.getKey());
        values.put("searchTime", System.currentTimeMillis());
        db.insert(TABLE, null, values);
    }

    public List<HistorySearchKeyDTO> selectHistorySearch(String userId, int count) {
        List<HistorySearchKeyDTO> list = new ArrayList<>();
        // The count becomes the SQL LIMIT, so 5 returns at most five keys, newest first, and
        // try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"searchKey"}, "userId = ?",
                new String[]{userId}, null, null, "searchTime DESC", String.valueOf(count))) {
            while (cursor.moveToNext()) {
                HistorySearchKeyDTO dto = new HistorySearchKeyDTO();
                // The user comes from the argument, since only searchKey is read from each row.
                dto.setUserId(userId);
                dto.setKey(cursor.getString(0));
                list.add(dto);
            }
        }
        return list;
    }

    /** Clears the logged-in user's history. */
    public void clearHistorySearch() {
        getWritableDatabase().delete(TABLE, "userId = ?", new String[]{ContextDTO.getCurrentUserId()});
    }
}
