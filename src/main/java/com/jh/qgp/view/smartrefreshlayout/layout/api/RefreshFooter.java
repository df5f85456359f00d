package com.jh.qgp.view.smartrefreshlayout.layout.api;

import com.jh.publicintelligentsupersion.tkrefreshlayout.IBottomView;

/**
 * The footer of a SmartRefreshLayout.
 */
public interface RefreshFooter extends IBottomView {
    /** Shows whether the list has no more to load. */
    void setNoMoreData(boolean noMoreData);
}
