package com.jh.live.livegroup.impl;

/**
 * A store page view that follows its page's life: the factory hands each stage on to it.
 */
public interface ILiveStoreViewLife {

    void onViewCreate();

    void onViewResume();

    void onViewStop();

    void onViewDestory();
}
