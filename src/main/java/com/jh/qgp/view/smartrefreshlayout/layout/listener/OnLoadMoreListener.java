package com.jh.qgp.view.smartrefreshlayout.layout.listener;

import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** Pulled up and released: load the next page, then call finishLoadMore(). */
    void onLoadMore(RefreshLayout refreshLayout);
}
