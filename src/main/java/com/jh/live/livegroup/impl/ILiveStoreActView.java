package com.jh.live.livegroup.impl;

public interface ILiveStoreActView {
}
