/*
 * Measures and places children left to right, starting a new row when the next child would pass
 * the right padding edge. onMeasure and onLayout run the same wrapping walk, one counting from
 * zero and one from the padding origin, so the rows laid out match the height measured. That
 * height is the sum of each row's tallest child plus the vertical padding.
 */
package com.jh.intelligentcommunicate.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows from left to right, wrapping where a child no longer fits.
 */
public class TagLayout extends ViewGroup {

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int left = 0;
        int top = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The left > 0 check keeps a child wider than the row on the current row when that row
            // is still empty, so no blank row is added; e.g. with 300 px free, widths 120, 120 and
            // 120 give a row of 240 and a row of 120.
            if (left > 0 && left + child.getMeasuredWidth() > maxWidth) {
                left = 0;
                top += rowHeight;
                rowHeight = 0;
            }
            left += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(top + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (left > getPaddingLeft() && left + child.getMeasuredWidth() > maxWidth) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
