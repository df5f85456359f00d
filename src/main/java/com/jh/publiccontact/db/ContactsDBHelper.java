/*
 * Package-private singleton SQLiteOpenHelper for contacts.db at version 1, built lazily on the
 * application context that AppSystem provides. ContactDetailHelperNew and NewlyContactsHelperNew
 * reach both tables only through get().
 */
package com.jh.publiccontact.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jh.common.app.application.AppSystem;

/**
 * The contacts' database: the recent conversations (newly_contacts) and their messages
 * (contact_detail).
 */
class ContactsDBHelper extends SQLiteOpenHelper {
    private static ContactsDBHelper instance;

    private ContactsDBHelper(Context context) {
        super(context, "contacts.db", null, 1);
    }

    static synchronized ContactsDBHelper get() {
        if (instance == null) {
            instance = new ContactsDBHelper(AppSystem.getInstance().getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Neither table declares a key, so duplicate rows are allowed; NewlyContactsHelperNew gets
        // update-or-insert behaviour by trying an update first and inserting only when no row
        // changed.
        db.execSQL("create table newly_contacts (logined_userid text, user_app_id text, from_id text, scene_type text,"
                + " user_status integer, name text, head text, content text, date integer, is_read integer)");
        db.execSQL("create table contact_detail (logined_userid text, scene_type text, user_status integer,"
                + " from_id text, content text, date integer)");
    }

    /**
     * Empty, so raising the version passed to the constructor leaves existing tables exactly as
     * they were.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
