package com.jh.qgp.view.smartrefreshlayout.layout.listener;

import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** Pulled down and released: load again, then call finishRefresh(). */
    void onRefresh(RefreshLayout refreshLayout);
}
