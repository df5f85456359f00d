/*
 * Reuses UserComplaintActivity's screen; the name and title extras switch it to the
 * GetMyAppealList list under its own title, and no storeId is passed.
 */
package com.jh.supervisecom.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The user's appeals.
 */
public class MyLetterAppealListActivity extends UserComplaintActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyLetterAppealListActivity.class)
                .putExtra("name", "GetMyAppealList").putExtra("title", "我的申诉"));
    }
}
