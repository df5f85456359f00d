/*
 * Lets a caller give SmartRefreshLayout an OnMultiListener while reacting to only some events.
 * Refresh, load-more and footer-move calls each land in an empty body until a subclass overrides
 * them.
 */
package com.jh.qgp.view.smartrefreshlayout.layout.simple;

import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnMultiListener;

/**
 * An OnMultiListener that does nothing; override the calls you need.
 */
public class SimpleMultiListener implements OnMultiListener {

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight,
                               int maxDragHeight) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
