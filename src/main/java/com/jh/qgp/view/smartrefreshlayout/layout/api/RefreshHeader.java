package com.jh.qgp.view.smartrefreshlayout.layout.api;

import com.jh.publicintelligentsupersion.tkrefreshlayout.IHeaderView;

/**
 * The header of a SmartRefreshLayout.
 */
public interface RefreshHeader extends IHeaderView {
}
