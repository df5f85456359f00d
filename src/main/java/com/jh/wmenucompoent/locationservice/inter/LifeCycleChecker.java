/*
 * Lifecycle observer whose onAppForeground runs on each ON_START event and onAppBackground on each
 * ON_STOP event of the lifecycle it is registered with.
 */
package com.jh.wmenucompoent.locationservice.inter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface LifeCycleChecker extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppForeground(); // 软件出发到前台

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppBackground(); // 软件放到后台
}
