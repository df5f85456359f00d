/*
 * Puts every child into one vertical LinearLayout, the single child the NestedScrollView holds, so
 * all children scroll together. The addView overrides route children there, turn their params into
 * LinearLayout params and tag each child with its sticky flag. updateSticky runs after each
 * layout, each scroll and each change of stickyOffset. It finds the last sticky child whose top
 * has reached the line stickyOffset below the visible top, shifts it by translation to stay on
 * that line, and tells the sticky listener when that child changes.
 */
package com.jh.qgp.view.consecutivescroller;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.pelmedor.commonlib.qgppubliccomponent.R;

/**
 * A vertical layout whose children scroll as one page. A child marked app:layout_isSticky stays
 * pinned stickyOffset below the top once the page scrolls past it.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {
    public static final int SCROLL_STATE_IDLE = 0;

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnStickyChangeListener {
        void onStickyChange(View oldStickyView, View newStickyView);
    }

    private final LinearLayout content;
    private OnScrollChangeListener onScrollChangeListener;
    private OnStickyChangeListener onStickyChangeListener;
    private int stickyOffset;
    private View currentSticky;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // super.addView bypasses this class's overrides, which would otherwise put the wrapper
        // inside itself.
        super.addView(content, -1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setFillViewport(true);
        // This takes the scroll view's own listener slot; outside listeners go through
        // setOnVerticalScrollChangeListener and always receive SCROLL_STATE_IDLE as the state.
        super.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateSticky();
                if (onScrollChangeListener != null) {
                    onScrollChangeListener.onScrollChange(ConsecutiveScrollerLayout.this, scrollY, oldScrollY, SCROLL_STATE_IDLE);
                }
            }
        });
    }

    @Override
    public void addView(View child) {
        // Children without params get full width and wrap height.
        addView(child, -1, child.getLayoutParams() != null ? child.getLayoutParams()
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, child.getLayoutParams() != null ? child.getLayoutParams()
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        boolean sticky = params instanceof LayoutParams && ((LayoutParams) params).isSticky;
        // Copying from MarginLayoutParams keeps the child's margins in the LinearLayout.
        LinearLayout.LayoutParams lp = params instanceof ViewGroup.MarginLayoutParams
                ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params)
                : new LinearLayout.LayoutParams(params);
        child.setTag(R.id.consecutive_sticky, sticky);
        if (sticky) {
            // A raised Z draws the sticky child above the siblings it slides over.
            child.setTranslationZ(1);
        }
        content.addView(child, index, lp);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get this class's LayoutParams, so layout_isSticky is read.
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky();
    }

    private void updateSticky() {
        int line = getScrollY() + stickyOffset;
        View sticky = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (Boolean.TRUE.equals(child.getTag(R.id.consecutive_sticky)) && child.getVisibility() != GONE) {
                // Every sticky child is put back in place first, so one that stops being pinned
                // returns to its own position.
                child.setTranslationY(0);
                // Children are checked top to bottom, so the last one past the line wins. With
                // stickyOffset 100 and scrollY 500 the line is 600: a sticky child at top 450 gets
                // translation 150, while one at top 800 stays put.
                if (child.getTop() <= line) {
                    sticky = child;
                }
            }
        }
        if (sticky != null) {
            sticky.setTranslationY(line - sticky.getTop());
        }
        // The listener hears only changes, with null meaning no pinned child.
        if (sticky != currentSticky) {
            View old = currentSticky;
            currentSticky = sticky;
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onStickyChange(old, sticky);
            }
        }
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        onStickyChangeListener = listener;
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        updateSticky();
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    public void scrollToChild(View child) {
        scrollToChildWithOffset(child, 0);
    }

    public void scrollToChildWithOffset(View child, int offset) {
        View view = child;
        // Climbs from a nested view to its ancestor that is a direct child of the wrapper, since
        // only those tops are in scroll coordinates.
        while (view.getParent() != content && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Keeps the target clear of the pinned area: top 1200, stickyOffset 100 and offset 50
        // scroll to 1050, and results below 0 become 0.
        smoothScrollTo(0, Math.max(0, view.getTop() - stickyOffset - offset));
    }

    /** Lays the children out again after one of them changed its size or visibility. */
    public void checkLayoutChange() {
        content.requestLayout();
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean isSticky;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.ConsecutiveScrollerLayout_Layout);
            isSticky = a.getBoolean(R.styleable.ConsecutiveScrollerLayout_Layout_layout_isSticky, false);
            a.recycle();
        }
    }
}
