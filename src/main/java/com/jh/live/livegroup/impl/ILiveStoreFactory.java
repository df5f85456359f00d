package com.jh.live.livegroup.impl;

import android.view.View;

import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

/**
 * Builds a store's page from its configuration (getView) and passes the host screen's life, back
 * key and messages on to the page's sections.
 */
public interface ILiveStoreFactory {

    View getView(ResLiveStoreNewDetailDto storeNewDetailDto);

    /**
     * 0 create, 1 resume, 2 stop, 3 destroy.
     */
    void dispatcherLife(int state);

    void setOtherMethod(String modelID, String data);

    void setViewConfig();

    /**
     * Sections that show changing data load it again; a factory without such sections keeps its page.
     */
    default void refrushData() {
    }

    void addFactoryCall(IFactoryCallBack call);

    /**
     * True when a section handled the back key (e.g. a player left full screen).
     */
    boolean onKeyGoBack();

    void stopLiveVideo();

    /**
     * What the page asks of its host screen.
     */
    interface IFactoryCallBack {
        void onShared();

        void finish();

        void directBossVisiblity();

        void directBossClick(View videoView, String storeName);

        void setPraiseNum(boolean isSend);

        void changeFullScreen(boolean notFullScreen);

        void gotoH5DetailActivity();
    }
}
