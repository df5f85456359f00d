/*
 * Caps the list's height by always measuring with an AT_MOST spec of the chosen limit, whatever
 * height the parent asked for.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that grows with its items up to a greatest height (half the screen unless set).
 */
public class MaxHeightRecycleView extends RecyclerView {

    public MaxHeightRecycleView(Context context) {
        super(context);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int maxHeight;

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes the new limit take effect in the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A zero or negative maxHeight falls back to half the display height, for example 1000px
        // on a 2000px display.
        int max = maxHeight > 0 ? maxHeight : getResources().getDisplayMetrics().heightPixels / 2;
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST));
    }
}
