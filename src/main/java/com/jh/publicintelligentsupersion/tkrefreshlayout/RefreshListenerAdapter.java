package com.jh.publicintelligentsupersion.tkrefreshlayout;

/**
 * What a TwinklingRefreshLayout reports; override the calls you need.
 */
public abstract class RefreshListenerAdapter {

    /** Pulled down and released: load the first page again, then call finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up and released: load the next page, then call finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }

    public void onFinishLoadMore() {
    }
}
