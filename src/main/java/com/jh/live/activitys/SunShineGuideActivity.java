/*
 * Opens the settle-in sunshine kitchen guide for one store through this subclass. The store's
 * identity, address, claim, review and level details are handed over as intent extras.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;

/**
 * The sunshine kitchen guide for a store being claimed: the settle-in guide screen, opened with the store.
 */
public class SunShineGuideActivity extends com.jh.einfo.settledIn.activity.SunShineGuideActivity {

    public static void startActivity(Activity activity, String storeId, String storeName, String storeAddress, int isClaimed,
                                     int examineStatus, int isOneLevel, String levelId, String operaName) {
        // Each extra is keyed by its parameter name, and the int flags are stored as ints, so they
        // are read back with getIntExtra.
        Intent intent = new Intent(activity, SunShineGuideActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeAddress", storeAddress);
        intent.putExtra("isClaimed", isClaimed);
        intent.putExtra("examineStatus", examineStatus);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("operaName", operaName);
        activity.startActivity(intent);
    }
}
