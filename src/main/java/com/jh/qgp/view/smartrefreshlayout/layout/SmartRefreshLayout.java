/*
 * Adapts TwinklingRefreshLayout to the RefreshLayout API. Header and footer are handed to the base
 * view, the base start hooks are passed on to the listeners, and listeners end each cycle through
 * finishRefresh or finishLoadMore. Loading more is on only when enableLoadMore holds and either
 * more data remains or the footer is set to follow. updateLoadMore recomputes that after any of
 * those flags changes. The no-more-data flag lives here and is mirrored into the footer, and
 * canLoadMore refuses while it is set.
 */
package com.jh.qgp.view.smartrefreshlayout.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter;
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshFooter;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshHeader;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnMultiListener;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshLoadMoreListener;

/**
 * The pull-to-refresh layout of the shop screens, on TwinklingRefreshLayout: a text header and
 * footer, loading more once a load-more listener is set, and a "no more data" end that a refresh
 * does not clear (resetNoMoreData does).
 */
public class SmartRefreshLayout extends TwinklingRefreshLayout implements RefreshLayout {
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiListener multiListener;
    /**
     * True once setEnableLoadMore has run; after that, setting a load-more listener no longer
     * switches loading more on.
     */
    private boolean loadMoreSet;
    private boolean noMoreData;
    private boolean footerFollowWhenNoMoreData;
    private boolean enableLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
        // Calls the base setter directly, so loadMoreSet stays false and a later load-more
        // listener can still turn loading more on.
        setEnableLoadmore(false);
    }

    public void setRefreshHeader(RefreshHeader header) {
        refreshHeader = header;
        setHeaderView(header);
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public void setRefreshFooter(RefreshFooter footer) {
        refreshFooter = footer;
        // The new footer takes the current no-more-data state at once, so a footer swapped in
        // after finishLoadMoreWithNoMoreData shows the end state too.
        footer.setNoMoreData(noMoreData);
        setBottomView(footer);
    }

    public RefreshFooter getRefreshFooter() {
        return refreshFooter;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** Setting one turns loading more on, unless setEnableLoadMore said otherwise. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A null listener leaves the enabled state as it was.
        if (!loadMoreSet && listener != null) {
            enableLoadMore = true;
            updateLoadMore();
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    /** Told of refreshes and loads too, and of the footer's moves. */
    public void setOnMultiListener(OnMultiListener listener) {
        multiListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        loadMoreSet = true;
        enableLoadMore = enabled;
        updateLoadMore();
    }

    /** Whether, with no more data, the footer still shows (telling so) on a pull up. */
    public void setEnableFooterFollowWhenNoMoreData(boolean follow) {
        footerFollowWhenNoMoreData = follow;
        updateLoadMore();
    }

    private void updateLoadMore() {
        // Example: enableLoadMore true and noMoreData true give true && (false || follow), so
        // loading more stays on only when the footer follows. With noMoreData false it is on
        // whatever follow says.
        setEnableLoadmore(enableLoadMore && (!noMoreData || footerFollowWhenNoMoreData));
    }

    @Override
    public void finishRefresh() {
        finishRefreshing();
    }

    @Override
    public void finishRefresh(int delayed) {
        // Posts the finish onto this view's queue after the given milliseconds; the call returns
        // at once.
        postDelayed(this::finishRefreshing, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadmore();
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        finishLoadmore();
        // The load ends first; then the flag is set, pushed to the footer and loading more
        // recomputed.
        setNoMoreData(true);
    }

    @Override
    public void resetNoMoreData() {
        setNoMoreData(false);
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        updateLoadMore();
    }

    @Override
    protected boolean canLoadMore() {
        // Returns false while noMoreData is set, whatever the base says, even when the footer is
        // set to follow.
        return !noMoreData && super.canLoadMore();
    }

    @Override
    protected void onRefreshStart() {
        // The refresh listener runs before the multi listener; either may be null and is then
        // skipped.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiListener != null) {
            multiListener.onRefresh(this);
        }
    }

    @Override
    protected void onLoadMoreStart() {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiListener != null) {
            multiListener.onLoadMore(this);
        }
    }

    @Override
    protected void onOffsetChanged(float offset, boolean dragging, float footerHeight, float maxDragHeight) {
        // Only offsets of zero or below count as footer moves, with the sign flipped. Example:
        // offset -30 with footerHeight 60 gives percent 0.5 and offset 30.
        if (multiListener != null && offset <= 0) {
            multiListener.onFooterMoving(refreshFooter, dragging, -offset / footerHeight, (int) -offset,
                    (int) footerHeight, (int) maxDragHeight);
        }
    }
}
