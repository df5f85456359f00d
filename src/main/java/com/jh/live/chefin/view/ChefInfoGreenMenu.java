/*
 * A ChefMediaSectionView for the dishes a chef has cooked. initAndLoadData puts the four ids into
 * the request parameters, and the base class's load sets the title, posts the request and shows
 * the row once items arrive.
 */
package com.jh.live.chefin.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.live.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The classic dishes that the chef cooks, on the chef detail page.
 */
public class ChefInfoGreenMenu extends ChefMediaSectionView {

    public ChefInfoGreenMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initAndLoadData(Context context, String storeId, String shopAppId, String storeAppId, String archivesId) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("shopAppId", shopAppId);
        params.put("storeAppId", storeAppId);
        params.put("archivesId", archivesId);
        load("名厨带过的经典菜品", HttpUtils.getLiveStoreDetailGreenMenu(), params);
    }
}
