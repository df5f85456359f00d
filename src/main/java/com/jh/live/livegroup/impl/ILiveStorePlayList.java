package com.jh.live.livegroup.impl;

/** A list under a play area, told by the area which camera, recorded video or picture it shows. */
public interface ILiveStorePlayList extends ILiveStoreVideoList {
    void setVideoIndex(int index);

    void setPicIndex(int index);
}
