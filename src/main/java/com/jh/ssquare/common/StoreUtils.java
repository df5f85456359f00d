/*
 * Process-wide singleton that owns a RecommendsDAO and keeps chat draft strings in the private
 * SharedPreferences file "squarenotice". The first getInstance call builds the DAO with its
 * context; later calls return the same object and ignore their context.
 */
package com.jh.ssquare.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.jh.ssquare.cache.RecommendsDAO;

public class StoreUtils {
    private static final String SQUARENOTICE = "squarenotice";
    private RecommendsDAO dao;

    private static StoreUtils instance;

    public static StoreUtils getInstance(Context context) {
        if(instance==null)
            instance = new StoreUtils(context);
        return instance;
    }

    private StoreUtils(Context context) {
        dao = new RecommendsDAO(context);
    }

    /**
     * Drafts are keyed by key alone; userId does not enter the stored key, so any per-user part
     * must be folded into key by the caller. commit() writes before returning.
     */
    public void setChatDraft(Context context, String userId, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SQUARENOTICE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getChatDraft(Context context, String userId, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SQUARENOTICE, Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been stored under key.
        return sharedPreferences.getString(key, "");
    }
}
