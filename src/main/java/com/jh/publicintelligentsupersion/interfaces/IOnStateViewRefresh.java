package com.jh.publicintelligentsupersion.interfaces;

/**
 * Taps on a PbStateView's retry: from the no-data state or the no-network state.
 */
public interface IOnStateViewRefresh {
    void refreshForNoData();

    void refreshForNoNetWork();
}
