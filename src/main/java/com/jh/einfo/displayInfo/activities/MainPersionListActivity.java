/*
 * Enters a provider's app at the settle-in entrance: stores placeAppId, then opens the entrance
 * page.
 */
package com.jh.einfo.displayInfo.activities;

import android.content.Context;

import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.activity.StoreEnterEntrancesActivity;

/**
 * 进入服务商的应用：在该应用（placeAppId）下从入驻入口开始
 */
public class MainPersionListActivity {

    public static void toStartActivity(Context context, String placeAppId) {
        // Stored before the page starts; PlaceAppIdHelper turns null into an empty string.
        PlaceAppIdHelper.setEasySettleInfoAppId(placeAppId);
        StoreEnterEntrancesActivity.startActivity(context);
    }
}
