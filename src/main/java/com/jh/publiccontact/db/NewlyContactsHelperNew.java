/*
 * Reads and writes the newly_contacts table behind the recent-conversation list through the shared
 * ContactsDBHelper. updateNewlyContactsDto acts as update-or-insert, matched by the caller's where
 * clause. query maps rows back to NewlyContactsDto objects, newest first. delete removes rows and
 * then runs an optional callback. All three do their database work on the calling thread.
 */
package com.jh.publiccontact.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.jh.publiccomtactinterface.model.NewlyContactsDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The user's recent conversations, one a row of newly_contacts.
 */
public class NewlyContactsHelperNew {
    private static NewlyContactsHelperNew instance;

    public static synchronized NewlyContactsHelperNew getInstance() {
        if (instance == null) {
            instance = new NewlyContactsHelperNew();
        }
        return instance;
    }

    /**
     * Deletes the rows that the where clause (with its arguments) selects.
     *
     * @param done run once they are deleted, or null
     */
    public void delete(String where, String[] args, Runnable done) {
        // As with SQLiteDatabase.delete, a null where clause removes every row.
        ContactsDBHelper.get().getWritableDatabase().delete("newly_contacts", where, args);
        // The callback runs synchronously after the delete returns, on the caller's thread.
        if (done != null) {
            done.run();
        }
    }

    /** Replaces the conversation that the where clause selects (or adds it), with its scene. */
    public void updateNewlyContactsDto(NewlyContactsDto dto, String where, String[] args, String sceneType) {
        ContentValues values = new ContentValues();
        values.put("logined_userid", dto.getLoginUserId());
        values.put("user_app_id", dto.getUserAppId());
        values.put("from_id", dto.getOthersideuserid());
        // Written from the argument, not from dto.getSceneType(), so the stored scene can differ
        // from the object's.
        values.put("scene_type", sceneType);
        values.put("user_status", dto.getUserStatus());
        values.put("name", dto.getName());
        values.put("head", dto.getHeadsculpture());
        values.put("content", dto.getContent());
        // Epoch milliseconds; a missing date becomes the time of writing, so query always gets a
        // number back.
        values.put("date", dto.getDate() == null ? System.currentTimeMillis() : dto.getDate().getTime());
        values.put("is_read", dto.isRead() ? 1 : 0);
        // If the where clause matches no row, update returns 0 and these values are inserted as a
        // new row. If it matches three rows, all three are overwritten and nothing is inserted.
        if (ContactsDBHelper.get().getWritableDatabase().update("newly_contacts", values, where, args) == 0) {
            ContactsDBHelper.get().getWritableDatabase().insert("newly_contacts", null, values);
        }
    }

    /** The conversations that the where clause selects, the latest first. */
    public List<NewlyContactsDto> query(String where, String[] args) {
        List<NewlyContactsDto> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        try (Cursor cursor = ContactsDBHelper.get().getReadableDatabase().query("newly_contacts", null, where, args,
                null, null, "date desc")) {
            while (cursor.moveToNext()) {
                NewlyContactsDto dto = new NewlyContactsDto();
                // getColumnIndexOrThrow fails with an exception if a column is missing, rather
                // than returning -1.
                dto.setLoginUserId(cursor.getString(cursor.getColumnIndexOrThrow("logined_userid")));
                dto.setUserAppId(cursor.getString(cursor.getColumnIndexOrThrow("user_app_id")));
                dto.setOthersideuserid(cursor.getString(cursor.getColumnIndexOrThrow("from_id")));
                dto.setSceneType(cursor.getString(cursor.getColumnIndexOrThrow("scene_type")));
                dto.setUserStatus(cursor.getInt(cursor.getColumnIndexOrThrow("user_status")));
                dto.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                dto.setHeadsculpture(cursor.getString(cursor.getColumnIndexOrThrow("head")));
                dto.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                // A NULL date column reads as 0 through getLong.
                dto.setDate(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))));
                // Only 1 counts as read; 0 or any other value is unread.
                dto.setRead(cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) == 1);
                list.add(dto);
            }
        }
        // Returns an empty list, not null, when no row matches.
        return list;
    }
}
