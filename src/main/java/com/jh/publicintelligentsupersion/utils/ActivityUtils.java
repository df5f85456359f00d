package com.jh.publicintelligentsupersion.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityUtils {

    /**
     * Starts the screen; anim is the enter animation of an Activity context, -1 for none.
     */
    public static void startActWithAnim(Context context, Intent intent, int anim) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (anim != -1 && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(anim, 0);
        }
    }
}
