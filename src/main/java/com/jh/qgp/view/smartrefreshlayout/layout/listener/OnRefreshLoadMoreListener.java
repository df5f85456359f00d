/*
 * One listener type that takes both refresh and load-more calls.
 */
package com.jh.qgp.view.smartrefreshlayout.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
