/*
 * Lays out children left to right and wraps them onto a new row when the next one would pass the
 * measured width. onMeasure computes every child's rectangle into children, and onLayout only
 * applies those rectangles by child index. A measure pass must therefore precede layout after any
 * change to the children.
 */
package com.syvimex.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends LinearLayout {
    public TagLayout(Context context) {
        super(context);
        init();
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Holds one {left, top, right, bottom} rectangle per child, in child order.
     */
    private List<int[]> children;

    private void init() {
        children = new ArrayList();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.getChildAt(i);
            int[] position = children.get(i);
            childAt.layout(position[0], position[1], position[2], position[3]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so that getMeasuredWidth() provides the wrap limit used
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // positions are recomputed on every measure pass
        children.clear();
        int childCount = getChildCount();
        int widthMax = 0;
        int x = 0;
        int y = 0;
        int height = 0;
        int lastHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = this.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            // The first child's height plus its margins is the base height, and each wrap adds the
            // wrapping child's height and margins. The total therefore counts one child's height
            // per row.
            if (i == 0) {
                height = childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            }
            // Example: measured width 100 and children 40 wide with 5 px side margins. The first
            // two children sit at left 5 and 55, leaving x at 100. The third needs 5 + 100 + 40 +
            // 5 = 150, so it wraps, and y advances by the previous child's height plus margins.
            if ((layoutParams.leftMargin + x + childAt.getMeasuredWidth() +layoutParams.rightMargin) > getMeasuredWidth()) {
            	y += lastHeight + layoutParams.topMargin + layoutParams.bottomMargin;
            	height += childAt.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            	x = 0;
            }
            children.add(new int[]{layoutParams.leftMargin + x, layoutParams.topMargin + y, layoutParams.leftMargin + x + childAt.getMeasuredWidth(), layoutParams.topMargin + y + childAt.getMeasuredHeight()});
            x += layoutParams.leftMargin + layoutParams.rightMargin + childAt.getMeasuredWidth();
            lastHeight = childAt.getMeasuredHeight();
            if (x > widthMax)
                widthMax = x;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY)
            height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            widthMax = MeasureSpec.getSize(widthMeasureSpec);
        }

        setMeasuredDimension(widthMax, height);
    }

    @Override
    public void removeAllViews() {
        // Replaces the rectangle list along with the views, so old positions are not applied to
        // new children.
        init();
        super.removeAllViews();
    }

}
