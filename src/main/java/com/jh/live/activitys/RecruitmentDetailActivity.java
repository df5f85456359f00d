package com.jh.live.activitys;

import android.content.Context;

import com.jh.einfo.settledIn.activity.StoreEnterEntrancesActivity;

/**
 * The cooperation's recruitment: held by the settle-in entrances screen, where a new application
 * starts.
 */
public class RecruitmentDetailActivity {

    public static void startActiviy(Context context) {
        StoreEnterEntrancesActivity.startActivity(context);
    }
}
