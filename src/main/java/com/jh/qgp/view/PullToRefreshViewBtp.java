package com.jh.qgp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A goods list that refreshes when pulled down (header) and loads the next page at its end
 * (footerRefresh, unless there is no more).
 */
public class PullToRefreshViewBtp extends SwipeRefreshLayout {
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshViewBtp view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshViewBtp view);
    }

    private OnFooterRefreshListener footerListener;
    private boolean noAddMore;
    private boolean footerLoading;

    public PullToRefreshViewBtp(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderRefreshListener(final OnHeaderRefreshListener listener) {
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onHeaderRefresh(PullToRefreshViewBtp.this);
            }
        });
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    /** The list has reached its end: asks for the next page once. */
    public void footerRefresh() {
        if (!noAddMore && !footerLoading && footerListener != null) {
            footerLoading = true;
            footerListener.onFooterRefresh(this);
        }
    }

    public void onHeaderRefreshComplete() {
        setRefreshing(false);
    }

    public void onFooterRefreshComplete() {
        footerLoading = false;
    }

    public void setNoAddMore(boolean noAddMore) {
        this.noAddMore = noAddMore;
    }
}
