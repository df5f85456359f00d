package com.jh.live.activitys;

import android.content.Context;

import com.jh.liveinterface.dto.LiveDetailCommentTag;

import java.util.List;

/**
 * The store page's opener of a store's comments: hands on to SmartCommentListActivity, the full list.
 */
public class LiveStoreCommentListActivity {

    public static void startActivity(Context context, String appId, String storeId, String shopAppId, String storeName,
                                     String storePic, String commentType, List<LiveDetailCommentTag> commentTags, int req,
                                     boolean commentPermission, boolean replyPermission) {
        SmartCommentListActivity.startActivity(context, appId, storeId, shopAppId, storeName, storePic, commentType, commentTags,
                req, commentPermission, replyPermission);
    }
}
