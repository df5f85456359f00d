package com.jh.jhstyle.impl;

/**
 * A tap on a JHStateView asks its screen to load again.
 */
public interface IJHOnStateViewRefresh {

    void refreshForNoData();

    void refreshForNoNetWork();
}
