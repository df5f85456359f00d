package com.jh.live.livegroup.impl;

import android.view.View;

import com.jh.live.livegroup.IFactoryCallBack;
import com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto;

/**
 * Builds a store page from the server's page config and hands the page's stages to its sections.
 */
public interface ILiveStoreFactory {

    void setViewConfig();

    /**
     * @param state 0 create, 1 resume, 2 stop, 3 destroy
     */
    void dispatcherLife(int state);

    void setOtherMethod(String modelID, String data);

    View getView(ResLiveStoreNewDetailDto storeNewDetailDto);

    void stopLiveVideo();

    void addFactoryCall(IFactoryCallBack call);

    /**
     * Sections that show changing data load them again; a factory without such sections keeps its page.
     */
    default void refrushData() {
    }

    /**
     * @return true where a player of the page took the back key
     */
    boolean onKeyGoBack();
}
