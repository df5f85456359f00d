package com.jh.live.governance.activity;

import android.content.Context;

/**
 * The find-fault manager: the complaints that the find-fault reports raised against the user's
 * store (FindFaultComplainListActivity).
 */
public class FindFaultManagerActivity {

    public static void startActivity(Context context) {
        FindFaultComplainListActivity.startActivity(context);
    }
}
