/*
 * Delegates straight to StoreEnterEntrancesActivity, so setting up a store begins at the entrance
 * list.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;

/**
 * 门店启用：从入驻入口开始入驻（StoreEnterEntrancesActivity）
 */
public class StoreSetUpActivity {

    public static void startActivity(Context context, int which) {
        StoreEnterEntrancesActivity.startActivity(context);
    }
}
