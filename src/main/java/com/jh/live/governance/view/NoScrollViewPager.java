/*
 * Wraps the support view pager with a flag that turns its touch handling off. While the flag is
 * false, both touch hooks return false without calling the pager, so drags never move pages and
 * touches stay with the page content. setCurrentItem from code still changes pages.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager whose swiping can be switched off (setScroll(false)); pages then change only by code.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts as true, so the pager swipes like a normal one until setScroll(false) is called.
     */
    private boolean isScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With isScroll false, the && stops before the super call, so the pager never takes the
        // gesture from its children.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}
