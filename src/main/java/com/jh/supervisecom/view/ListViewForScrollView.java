package com.jh.supervisecom.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list inside a scrolling page: it measures to the full height of its items.
 */
public class ListViewForScrollView extends android.widget.ListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
