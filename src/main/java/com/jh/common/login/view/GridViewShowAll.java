/*
 * Makes a GridView report the full height of all its rows instead of a scrollable window.
 */
package com.jh.common.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 显示全部条目、不滚动的GridView
 */
public class GridViewShowAll extends GridView {
    public GridViewShowAll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridViewShowAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewShowAll(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by two to
        // fit. AT_MOST with that bound lets the grid take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
