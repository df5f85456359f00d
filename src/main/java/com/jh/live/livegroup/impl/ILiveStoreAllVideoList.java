package com.jh.live.livegroup.impl;

/** The camera list that follows the TP-Link play area and list view, or the win player's play area. */
public interface ILiveStoreAllVideoList extends ILiveStorePlayList {
    void setCurrentItem(int index);
}
