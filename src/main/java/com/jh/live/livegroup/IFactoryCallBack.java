package com.jh.live.livegroup;

import android.view.View;

/**
 * What a store page factory tells the screen that shows the page.
 */
public interface IFactoryCallBack {

    void onShared();

    void finish();

    void gotoH5DetailActivity();

    void setPraiseNum(boolean isSend);

    /**
     * @param isShow true when the page leaves full screen
     */
    void changeFullScreen(boolean isShow);

    void directBossVisiblity();

    /**
     * @param videoView the page's player whose picture was taken, or null
     */
    void directBossClick(View videoView, String storeName);
}
