/*
 * Opens MyLetterListActivity's tabs for one store's letters under a fixed title.
 */
package com.jh.supervisecom.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The letters users wrote to one store.
 */
public class UserLetterListActivityNew extends MyLetterListActivity {

    /**
     * The shop's app id is preferred; the place's app id goes into the appId extra only when the
     * shop's is null.
     */
    public static void startActivity(Context context, String placeAppId, String storeId, String shopAppId) {
        Intent intent = new Intent(context, UserLetterListActivityNew.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("appId", shopAppId == null ? placeAppId : shopAppId);
        intent.putExtra("title", "用户来信");
        context.startActivity(intent);
    }
}
