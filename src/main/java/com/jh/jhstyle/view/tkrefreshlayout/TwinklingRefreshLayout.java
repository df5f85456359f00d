/*
 * A subclass of the supervision refresh layout that accepts this package's listener type.
 * setOnRefreshListener wraps that listener in the parent's adapter and forwards all four
 * callbacks, passing this layout instead of the parent's argument. A null listener is passed on as
 * null.
 */
package com.jh.jhstyle.view.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh layout of the jhstyle screens: the supervision one, with this package's
 * listener.
 */
public class TwinklingRefreshLayout extends com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout {

    public TwinklingRefreshLayout(Context context) {
        super(context);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(final RefreshListenerAdapter listener) {
        // The argument has the parent's adapter type, so this call resolves to the parent's method
        // rather than recursing into this overload.
        setOnRefreshListener(listener == null ? null
                : new com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout layout) {
                // Passing this subclass lets the listener call finishRefreshing or finishLoadmore
                // on the layout type it knows.
                listener.onRefresh(TwinklingRefreshLayout.this);
            }

            @Override
            public void onLoadMore(com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout layout) {
                listener.onLoadMore(TwinklingRefreshLayout.this);
            }

            @Override
            public void onFinishRefresh() {
                listener.onFinishRefresh();
            }

            @Override
            public void onFinishLoadMore() {
                listener.onFinishLoadMore();
            }
        });
    }
}
