/*
 * Starts the inherited comment list for one store with replying switched on, putting its six
 * arguments under the parent's extra keys.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;

import com.jh.common.app.application.AppSystem;

/**
 * A business's management of its store's comments: the store's comment list, where the manager may
 * reply.
 */
public class CommentManageListActivity extends SmartCommentListActivity {

    public static void startActivity(String appId, String storeId, String shopAppId, String storeName, String storePic,
                                     String commentType) {
        // The application context is used, so callers need no activity of their own; that is also
        // why FLAG_ACTIVITY_NEW_TASK is added below, since starting from a non-Activity context
        // requires it.
        Context context = AppSystem.getInstance().getContext();
        Intent intent = new Intent(context, CommentManageListActivity.class);
        intent.putExtra(PARAM_STORE_APPID, appId);
        intent.putExtra(PARAM_STORE_ID, storeId);
        intent.putExtra(PARAM_STORE_SHOPAPPID, shopAppId);
        intent.putExtra(PARAM_STORE_NAME, storeName);
        intent.putExtra(PARAM_STORE_PIC, storePic);
        intent.putExtra(PARAM_STORE_COMMENTTYPE, commentType);
        intent.putExtra(PARAM_STORE_REPLY, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
