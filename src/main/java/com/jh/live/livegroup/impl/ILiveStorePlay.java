package com.jh.live.livegroup.impl;

import com.jh.live.livegroup.model.LiveStoreVideoModel;

/** A play area, told by its list which camera, recorded video or picture to show. */
public interface ILiveStorePlay extends ILiveStoreVideo {
    void changeLiveVideoUrl(LiveStoreVideoModel.Datas datas);

    void changeVideo(int pos);

    void changePic(int pos);

    @Override
    default void setChangeUrl(LiveStoreVideoModel.Datas data) {
        changeLiveVideoUrl(data);
    }
}
