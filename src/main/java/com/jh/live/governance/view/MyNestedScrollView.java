/*
 * Extends the support nested scroll view so that one outside listener hears each change of the
 * scroll position. The platform calls onScrollChanged after the offset moves. The override lets
 * the base class finish first, then passes only the new and old vertical offsets on and drops the
 * horizontal ones.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/**
 * A nested scroll view that tells a listener where it has scrolled to.
 */
public class MyNestedScrollView extends NestedScrollView {

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Holds at most one listener. Setting another replaces it, and setting null stops the reports.
     */
    private OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScrollChanged(int scrollY, int oldScrollY);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs before the listener, so the view has already moved when the
        // listener is told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only t and oldt are passed on: a scroll from 120 to 200 px reports (200, 120).
            listener.onScrollChanged(t, oldt);
        }
    }
}
