/*
 * Builds an Intent for the entrance page StoreEnterEntrancesActivity, carrying isOperMore as a
 * boolean extra, without starting it.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 入驻入口：由入驻入口页（StoreEnterEntrancesActivity）承担
 */
public class EasySettleEntrancesActivity {

    /**
     * @param isOperMore 可多业态入驻
     */
    public static Intent getIntent(Context context, boolean isOperMore, boolean fromHost, boolean inspectMan) {
        Intent intent = new Intent(context, StoreEnterEntrancesActivity.class);
        intent.putExtra("isOperMore", isOperMore);
        // The caller decides how to start it.
        return intent;
    }
}
