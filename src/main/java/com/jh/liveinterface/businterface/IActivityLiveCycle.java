package com.jh.liveinterface.businterface;

/**
 * A player that follows the lifecycle of the screen that shows it.
 */
public interface IActivityLiveCycle {
    void onResume();

    void onPause();

    void onDestory();
}
