package com.jh.placerTemplate.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.jh.common.about.view.PullToRefreshView;

/**
 * The home page's scroll view: tells its listener of each scroll.
 */
public class PlacerTemplateScrollView extends ScrollView {
    private ScrollListener scrollListener;
    private PullToRefreshView pullToRefreshView;
    private View title;

    public interface ScrollListener {
        void scrollOritention(ScrollView view, int l, int t, int oldl, int oldt);
    }

    public PlacerTemplateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /** The pull-to-refresh around it, which refreshes only while this is scrolled to the top. */
    public void setPullToRefreshView(PullToRefreshView pullToRefreshView) {
        this.pullToRefreshView = pullToRefreshView;
    }

    /** The title that fades in as the page scrolls. */
    public void setTitle(View title) {
        this.title = title;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (pullToRefreshView != null) {
            pullToRefreshView.setNoRefresh(t > 0);
        }
        if (scrollListener != null) {
            scrollListener.scrollOritention(this, l, t, oldl, oldt);
        }
    }
}
