package com.jh.live.governance.interfaces;

/**
 * A list page asks its host to show the pull-down spinner and reload (startRefresh), or tells it the
 * reload is done (finishRefresh).
 */
public interface RefreshInterface {
    void finishRefresh();

    void startRefresh();
}
