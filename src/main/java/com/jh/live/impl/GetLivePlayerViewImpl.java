/*
 * Entry points through which other components get a full-screen player view and open this module's
 * video list, H5 detail and camera live screens. Each method either delegates to the target
 * activity's static starter or creates the view or intent itself, passing the arguments on
 * unchanged.
 */
package com.jh.live.impl;

import android.content.Context;
import android.content.Intent;

import com.jh.live.activitys.LiveDetailH5Activity;
import com.jh.live.activitys.LiveStoreVideoListActivity;
import com.jh.live.activitys.TPLinkLiveActivity;
import com.jh.live.views.LivePlayerViewNew_JHFullScreen;
import com.jh.liveinterface.interfaces.IGetLivePlayerView;
import com.jh.liveinterface.interfaces.ILivePlayerView;

public class GetLivePlayerViewImpl implements IGetLivePlayerView {

    @Override
    public ILivePlayerView getJHFullScreenPlayerView(Context context) {
        return new LivePlayerViewNew_JHFullScreen(context);
    }

    @Override
    public void goToVideoListAct(Context context, String storeId, String storeName, String areaCode, int where) {
        // Each goToVideoListAct overload maps to the startVideoListActivity overload with the same
        // extra parameters.
        LiveStoreVideoListActivity.startVideoListActivity(context, storeId, storeName, areaCode, where);
    }

    @Override
    public void goToVideoListAct(Context context, String storeId, String storeName, String areaCode, String storeType, int where) {
        LiveStoreVideoListActivity.startVideoListActivity(context, storeId, storeName, areaCode, storeType, where);
    }

    @Override
    public void goToVideoListAct(Context context, String storeId, String storeName, String areaCode, int businessScope, int appId) {
        LiveStoreVideoListActivity.startVideoListActivity(context, storeId, storeName, areaCode, businessScope, appId);
    }

    @Override
    public void startLiveDetailH5Activity(Context context, String url, String title) {
        LiveDetailH5Activity.startActivity(context, url, title);
    }

    @Override
    public void startTpLinkActivity(Context context) {
        // The intent carries no extras and no flags, so the caller must pass an Activity context
        // for startActivity to launch it.
        Intent intent = new Intent(context, TPLinkLiveActivity.class);
        context.startActivity(intent);
    }
}
