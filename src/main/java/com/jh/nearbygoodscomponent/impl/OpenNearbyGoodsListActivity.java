/*
 * Implements the component's open-list callback interface by delegating to
 * NearbyGoodsListActivity's static opener, so outside callers can start the nearby-goods list page
 * with only a Context.
 */
package com.jh.nearbygoodscomponent.impl;

import android.content.Context;

import com.jh.nearbygoodscomponent.ui.activitys.NearbyGoodsListActivity;
import com.jh.nearbygoodscomponentinterface.callback.IOpenNearbyGoodsListActivity;

public class OpenNearbyGoodsListActivity implements IOpenNearbyGoodsListActivity {

    /**
     * 访问附近商品列表页
     *
     * @param context
     */
    @Override
    public void openNearbyGoodsListActivity(Context context) {
        NearbyGoodsListActivity.openNearbyGoodsListActivity(context);
    }
}
