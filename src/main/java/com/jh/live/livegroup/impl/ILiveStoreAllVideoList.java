package com.jh.live.livegroup.impl;

/** The camera list that follows the TP-Link play area and list view. */
public interface ILiveStoreAllVideoList extends ILiveStoreVideoList {
}
