package com.jh.live.livegroup.impl;

import com.jh.live.livegroup.model.LiveStoreVideoModel;

/**
 * A store page's player that a video list hands the chosen camera to.
 */
public interface ILiveStoreVideo {
    void setChangeUrl(LiveStoreVideoModel.Datas data);
}
