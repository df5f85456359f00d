/*
 * Replaces the parent's height spec with an AT_MOST spec of 60% of the display height, so the
 * parent's own limit is ignored.
 */
package com.jh.qgp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.FrameLayout;

/**
 * Grows with its content up to 60% of the screen's height.
 */
public class MaxHeightView extends FrameLayout {

    public MaxHeightView(Context context) {
        super(context);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The product is cut toward zero: a 2341px display gives 1404px.
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6f);
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
    }
}
