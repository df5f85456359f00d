package com.jh.qgp.view.smartrefreshlayout.layout.listener;

import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;

/**
 * Refreshing, loading more, and the footer's moves.
 */
public interface OnMultiListener extends OnRefreshLoadMoreListener {
    /**
     * @param percent how far the footer is pulled: 1 at its height
     * @param offset  how much of the footer shows, in px
     */
    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight,
                        int maxDragHeight);
}
