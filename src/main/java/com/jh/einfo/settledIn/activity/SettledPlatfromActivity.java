/*
 * Kept as an entry point that just opens StoreEnterEntrancesActivity; it has no screen of its own.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;

/**
 * 入驻平台：由入驻入口页（StoreEnterEntrancesActivity）承担
 */
public class SettledPlatfromActivity {

    public static void toSettledPlatfromActivity(Context context) {
        StoreEnterEntrancesActivity.startActivity(context);
    }
}
