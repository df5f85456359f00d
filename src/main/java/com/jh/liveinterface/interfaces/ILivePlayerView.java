package com.jh.liveinterface.interfaces;

import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;

/**
 * A live player view that another component holds: it is given a live, and the host's back key and
 * home key.
 */
public interface ILivePlayerView {
    void setData(FactoryParamDto factoryParamDto, LiveEnum.LiveType type, boolean isSupportBarrage, boolean isSupportPlayBack,
                 String defaultImg, String shopAppId, String storeName, String storeId, boolean isAutoPlay);

    void setILivePlayerViewCallback(ILivePlayerViewNewCallback callback);

    boolean onKeyGoBack();

    void stopLiveForHomeKey();

    void stopLiveForHomeKeyOnResume();
}
