package com.jh.live.livegroup.impl;

/**
 * A store page's list beside the player; it follows the camera the player shows.
 */
public interface ILiveStoreVideoList {
    void setLiveVideoIndex(String liveId);
}
