package com.jh.publiccontact.db;

import android.content.ContentValues;

import com.jh.publiccomtactinterface.model.NewlyContactsDto;

/**
 * The messages of the user's conversations, one a row of contact_detail.
 */
public class ContactDetailHelperNew {
    private static ContactDetailHelperNew instance;

    public static synchronized ContactDetailHelperNew getInstance() {
        if (instance == null) {
            instance = new ContactDetailHelperNew();
        }
        return instance;
    }

    public void insert(NewlyContactsDto message) {
        ContentValues values = new ContentValues();
        values.put("logined_userid", message.getLoginUserId());
        values.put("scene_type", message.getSceneType());
        values.put("user_status", message.getUserStatus());
        values.put("from_id", message.getOthersideuserid());
        values.put("content", message.getContent());
        values.put("date", message.getDate() == null ? System.currentTimeMillis() : message.getDate().getTime());
        ContactsDBHelper.get().getWritableDatabase().insert("contact_detail", null, values);
    }

    /**
     * Deletes the messages that the where clause (with its arguments) selects.
     *
     * @param done run once they are deleted, or null
     */
    public void delete(String where, String[] args, Runnable done) {
        ContactsDBHelper.get().getWritableDatabase().delete("contact_detail", where, args);
        if (done != null) {
            done.run();
        }
    }
}
