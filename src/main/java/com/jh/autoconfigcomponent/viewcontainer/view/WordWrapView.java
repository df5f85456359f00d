/*
 * Flow layout for children. onMeasure and onLayout walk the visible children with the same
 * wrapping rule, so the rows they measure and the rows they place agree. Gone children take no
 * space.
 */
package com.jh.autoconfigcomponent.viewcontainer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row where the next one does not fit.
 */
public class WordWrapView extends ViewGroup {
    /**
     * Gap in pixels between neighbours in a row and between rows.
     */
    private static final int SPACING = 8;

    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first child of a row is never wrapped, even when it is wider than the view. For
            // example, with width 100 and three children 40 wide, the first two sit at 0 and 48,
            // and the third wraps because 96 + 40 exceeds 100.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + SPACING;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + SPACING;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the top of the last row plus its tallest child, limited by the parent's
        // spec through resolveSize.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Repeats onMeasure's rule, using the laid-out width, so children land in the rows
            // they were measured for.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + SPACING;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + SPACING;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
