package com.jh.live.livegroup.impl;

import android.view.View;

/**
 * The screen or host that shows a store page built by LiveStoreOutlPersent.
 */
public interface ILiveStoreActView {

    void gotoShare();

    /**
     * @param view the built page, or null when the store's page config could not be had
     */
    void addView(View view);

    void showProgress(boolean isFlag);

    void initShareView(boolean isHasShare);

    void onBackActivity();

    void changeFullScreen(boolean isFullSreeen);

    /**
     * @param isShow true when the page has no data to show
     * @param isNodataShow true when the cause is the network, false when the server gave nothing
     */
    void setNoDataShow(boolean isShow, boolean isNodataShow);

    void showDialogShared();

    void setBootToBossView();
}
