package com.jh.live.locationservice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * lifecycle观察者
 *
 */
public interface LifeCycleChecker extends LifecycleObserver {

    /**
     * app从后台进入前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground();

    /**
     * app从前台进入后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackground();

}
