package com.jh.intelligentcommunicate.activitys;

import android.content.Context;
import android.content.Intent;

/**
 * The sent-notice list outside the property apps: the same list as the property one.
 */
public class SenderNotifyListActivity extends PropertySenderNotifyListActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SenderNotifyListActivity.class));
    }
}
