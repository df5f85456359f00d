/*
 * Keeps one JSON text of unsubmitted form items per work id in the examine_task table, along with
 * the task's end date. A single helper is shared through getInstance. insertExamineTask stores or
 * replaces a row, getExamineTask reads it back, and clearExamineDate removes the rows that are
 * past their date.
 */
package com.jh.autoconfigcomponent.viewcontainer.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.app.application.AppSystem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the form items a user filled in for a task but has not submitted, by work id, until the
 * task's end date has passed.
 */
public class TableDataDbHelper extends SQLiteOpenHelper {
    /**
     * There is a single helper for the whole app, opened on the application context from
     * AppSystem.
     */
    private static TableDataDbHelper instance;

    private TableDataDbHelper() {
        super(AppSystem.getInstance().getContext(), "examine_task.db", null, 1);
    }

    public static synchronized TableDataDbHelper getInstance() {
        if (instance == null) {
            instance = new TableDataDbHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because work_id is the primary key, each work id has at most one row.
        db.execSQL("CREATE TABLE examine_task (work_id TEXT PRIMARY KEY, items TEXT, end_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertExamineTask(String workId, String items, String endDate) {
        ContentValues values = new ContentValues();
        values.put("work_id", workId);
        values.put("items", items);
        values.put("end_date", endDate);
        // With CONFLICT_REPLACE, saving a work id again overwrites its earlier items and end date.
        getWritableDatabase().insertWithOnConflict("examine_task", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String getExamineTask(String workId) {
        try (Cursor cursor = getReadableDatabase().query("examine_task", new String[]{"items"}, "work_id = ?", new String[]{workId}, null, null, null)) {
            // Returns null when nothing is saved for the work id.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Drops the tasks whose end date ("yyyy-MM-dd...") is before today. */
    public void clearExamineDate() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Dates are compared as text, which orders "yyyy-MM-dd" values correctly; an end date that
        // starts with today's date compares at least as large, so it is kept. Rows with no end
        // date are never removed.
        getWritableDatabase().delete("examine_task", "end_date IS NOT NULL AND end_date < ?", new String[]{today});
    }
}
