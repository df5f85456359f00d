package com.jh.qgp.view.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a ConsecutiveScrollerLayout: it takes the scroller's visible height less the
 * sticky offset, and its pages scroll within it.
 */
public class ConsecutiveViewPager extends ViewPager {

    private int adjustHeight;

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof ConsecutiveScrollerLayout)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ConsecutiveScrollerLayout scroller = (ConsecutiveScrollerLayout) parent;
                int height = Math.max(0, ((View) scroller).getHeight() - scroller.getStickyOffset() - adjustHeight);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Keeps this height (a bar pinned above the pages) out of the pages' height. */
    public void setAdjustHeight(int adjustHeight) {
        this.adjustHeight = adjustHeight;
        requestLayout();
    }
}
