/*
 * Lays out a header, one content child and a footer in a column, and moves all three by changing
 * only the header's top margin: -headerHeight hides the header, 0 shows it in full, and lower
 * values push the content up until the footer shows. onInterceptTouchEvent decides at the first
 * move past the touch slop whether the gesture is a pull. onTouchEvent then follows the finger,
 * and on release either starts a refresh or snaps back. While refreshing is set no new pull
 * starts, until a complete method clears it.
 */
package com.jh.common.about.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jh.common.jhstyle.R;

/**
 * Holds one scrolling view: pulling it down at its top refreshes (a header shows above it), pulling
 * it up at its end loads more (a footer shows below it). The screen ends each with
 * onHeaderRefreshComplete / onFooterRefreshComplete.
 */
public class PullToRefreshView extends LinearLayout {
    /** onFooterRefreshComplete: more can load, or none is left. */
    public static final int FOOTER_MORE = -10;
    /**
     * Any state other than FOOTER_NO_MORE is treated as more being available.
     */
    public static final int FOOTER_NO_MORE = -12;

    /**
     * The gesture in progress; it is set in onInterceptTouchEvent and reset to PULL_NONE when the
     * finger lifts or the gesture is cancelled.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    /**
     * A move must pass this distance in pixels before it may count as a pull, so taps and small
     * jitters reach the content.
     */
    private final int touchSlop;
    private View header;
    private View footer;
    private TextView headerText;
    private TextView headerUpdated;
    private ProgressBar headerProgress;
    private TextView footerText;
    private ProgressBar footerProgress;
    /**
     * Both heights come from the layouts' own height attributes, so each layout needs a fixed
     * height; WRAP_CONTENT would read as -2 and break every margin threshold.
     */
    private int headerHeight;
    private int footerHeight;
    /**
     * The raw screen y of the last handled touch; each move is measured from it.
     */
    private int lastY;
    private int pull = PULL_NONE;
    /**
     * True from the start of a refresh until its complete call, and it blocks new pulls in
     * onInterceptTouchEvent.
     */
    private boolean refreshing;
    private boolean noRefresh;
    private boolean noAddMore;
    /**
     * The footer's text when it is not loading; onFooterRefreshComplete(int) switches it between
     * "pull" and "no more".
     */
    private String footerIdleText;
    private OnHeaderRefreshListener onHeaderRefreshListener;
    private OnFooterRefreshListener onFooterRefreshListener;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = LayoutInflater.from(context).inflate(R.layout.jh_pull_refresh_header, this, false);
        headerText = (TextView) header.findViewById(R.id.pull_refresh_header_text);
        headerUpdated = (TextView) header.findViewById(R.id.pull_refresh_header_updated);
        headerProgress = (ProgressBar) header.findViewById(R.id.pull_refresh_header_progress);
        headerHeight = header.getLayoutParams().height;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        // A negative top margin equal to the header's height hides it above the content at rest.
        params.topMargin = -headerHeight;
        addView(header, 0, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The footer is added after the XML children, so the order is header, content, footer.
        // onInterceptTouchEvent takes index 1 as the content and needs all three children.
        footer = LayoutInflater.from(getContext()).inflate(R.layout.jh_pull_refresh_footer, this, false);
        footerText = (TextView) footer.findViewById(R.id.pull_refresh_footer_text);
        footerProgress = (ProgressBar) footer.findViewById(R.id.pull_refresh_footer_progress);
        footerHeight = footer.getLayoutParams().height;
        footerIdleText = getContext().getString(R.string.pull_refresh_footer_pull);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight));
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        onHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        onFooterRefreshListener = listener;
    }

    /** true turns pulling down to refresh off. */
    public void setNoRefresh(boolean noRefresh) {
        this.noRefresh = noRefresh;
    }

    /** true turns pulling up to load more off. */
    public void setNoAddMore(boolean noAddMore) {
        this.noAddMore = noAddMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Raw coordinates are used because the header's margin moves this view's content while the
        // finger is down.
        int y = (int) event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = y;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing
                && Math.abs(y - lastY) > touchSlop && getChildCount() > 2) {
            View content = getChildAt(1);
            // A downward move becomes a pull only when refreshing is on, a header listener is set
            // and the content cannot scroll further up. The upward case likewise needs the content
            // to be at its end.
            if (y > lastY && !noRefresh && onHeaderRefreshListener != null && !content.canScrollVertically(-1)) {
                pull = PULL_DOWN;
            } else if (y < lastY && !noAddMore && onFooterRefreshListener != null && !content.canScrollVertically(1)) {
                pull = PULL_UP;
            }
            // lastY advances even when no pull starts, so the next move is measured from here.
            lastY = y;
            // Taking the gesture only for a pull leaves ordinary scrolling to the content.
            return pull != PULL_NONE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The margin moves by half the finger's travel; with a 60 px header, a 40 px drag
                // down from rest gives a margin of -40.
                int margin = headerMargin() + (y - lastY) / 2;
                lastY = y;
                if (pull == PULL_DOWN) {
                    // Pulling down never lets the header go above its resting place, and it shows
                    // the release text once the header is fully in view.
                    setHeaderMargin(Math.max(margin, -headerHeight));
                    headerText.setText(margin >= 0 ? R.string.pull_refresh_header_release : R.string.pull_refresh_header_pull);
                } else if (pull == PULL_UP) {
                    // Pulling up only pushes the margin below its rest. The footer is fully shown
                    // at -headerHeight - footerHeight, which is the release threshold.
                    setHeaderMargin(Math.min(margin, -headerHeight));
                    footerText.setText(margin <= -headerHeight - footerHeight
                            ? getContext().getString(R.string.pull_refresh_footer_release) : footerIdleText);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, a full header starts a refresh and a fully shown footer starts a
                // load; anything short of that snaps back to rest.
                if (pull == PULL_DOWN && headerMargin() >= 0) {
                    headerRefreshing();
                } else if (pull == PULL_UP && headerMargin() <= -headerHeight - footerHeight) {
                    footerRefreshing();
                } else {
                    setHeaderMargin(-headerHeight);
                }
                // Resetting here makes the next gesture decide its direction again in
                // onInterceptTouchEvent.
                pull = PULL_NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Shows the header refreshing and asks the header listener to refresh.
     */
    public void headerRefreshing() {
        // Public, so a screen can show and start a refresh without a pull; refreshing stays true
        // until onHeaderRefreshComplete.
        refreshing = true;
        setHeaderMargin(0);
        headerText.setText(R.string.pull_refresh_header_refreshing);
        headerProgress.setVisibility(VISIBLE);
        if (onHeaderRefreshListener != null) {
            onHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    /**
     * Holds the footer fully shown while loading. It is reached only from a PULL_UP gesture, which
     * needed a footer listener to begin.
     */
    private void footerRefreshing() {
        refreshing = true;
        setHeaderMargin(-headerHeight - footerHeight);
        footerText.setText(R.string.pull_refresh_footer_loading);
        footerProgress.setVisibility(VISIBLE);
        onFooterRefreshListener.onFooterRefresh(this);
    }

    /**
     * Clears refreshing and returns everything to rest; the screen must call it after a header
     * refresh, or no pull works again.
     */
    public void onHeaderRefreshComplete() {
        refreshing = false;
        setHeaderMargin(-headerHeight);
        headerText.setText(R.string.pull_refresh_header_pull);
        headerProgress.setVisibility(GONE);
    }

    /**
     * As onHeaderRefreshComplete, and shows when the list was last updated.
     */
    public void onHeaderRefreshComplete(CharSequence lastUpdated) {
        // The string resource formats lastUpdated into its text, and the line stays visible from
        // then on.
        headerUpdated.setText(getContext().getString(R.string.pull_refresh_header_updated, lastUpdated));
        headerUpdated.setVisibility(VISIBLE);
        onHeaderRefreshComplete();
    }

    /**
     * Clears refreshing and hides the footer again; the screen must call it after each load.
     */
    public void onFooterRefreshComplete() {
        refreshing = false;
        setHeaderMargin(-headerHeight);
        footerText.setText(footerIdleText);
        footerProgress.setVisibility(GONE);
    }

    /**
     * @param state FOOTER_MORE or FOOTER_NO_MORE, which the footer tells next time
     */
    public void onFooterRefreshComplete(int state) {
        // FOOTER_NO_MORE makes the footer show the no-more text when it is next pulled; any other
        // value restores the pull text.
        footerIdleText = getContext().getString(state == FOOTER_NO_MORE
                ? R.string.pull_refresh_footer_no_more : R.string.pull_refresh_footer_pull);
        onFooterRefreshComplete();
    }

    /**
     * The header's top margin is the single position that every pull and refresh step reads and
     * writes.
     */
    private int headerMargin() {
        return ((LayoutParams) header.getLayoutParams()).topMargin;
    }

    private void setHeaderMargin(int margin) {
        LayoutParams params = (LayoutParams) header.getLayoutParams();
        params.topMargin = margin;
        header.setLayoutParams(params);
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
