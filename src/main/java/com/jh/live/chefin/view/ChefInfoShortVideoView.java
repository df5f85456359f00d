/*
 * A ChefMediaSectionView for a chef's videos. initLoadData posts the running app's id with the
 * store and user ids, and the base class sets the title, sends the request and shows the row only
 * when items come back.
 */
package com.jh.live.chefin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.common.app.application.AppSystem;
import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The chef's videos on the chef detail page.
 */
public class ChefInfoShortVideoView extends ChefMediaSectionView {

    public ChefInfoShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLoadData(Context context, String storeId, String storeName, String userIcon, String userId) {
        Map<String, String> params = new HashMap<>();
        // The app id comes from AppSystem, not from the caller.
        params.put("appId", AppSystem.getInstance().getAppId());
        params.put("storeId", storeId);
        params.put("userId", userId);
        load("名厨视频", HttpUtils.getChefVideoList(), params);
    }
}
