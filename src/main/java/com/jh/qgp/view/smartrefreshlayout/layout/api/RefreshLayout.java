package com.jh.qgp.view.smartrefreshlayout.layout.api;

/**
 * A SmartRefreshLayout as its listeners see it.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore();

    /** Ends loading more and marks that there is no more to load. */
    void finishLoadMoreWithNoMoreData();

    void resetNoMoreData();

    void setEnableRefresh(boolean enabled);

    void setEnableLoadMore(boolean enabled);

    boolean isRefreshing();
}
