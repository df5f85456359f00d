package com.jh.live.livegroup.impl;

/** A play area with cameras, recorded videos and pictures that its list moves to. */
public interface ILiveStoreAllVideo extends ILiveStoreVideo {
    void changeVideo(int position);

    void setPic(int position);
}
