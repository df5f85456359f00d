/*
 * onMeasure and onLayout walk the visible children with the same rule. A child goes on the current
 * row unless the row already holds something and the child's width with margins would pass the
 * right edge inside the padding. Both stop filling rows once maxLine rows are used: onMeasure
 * leaves the remaining children out of the size, and onLayout gives them an empty rectangle.
 * Children must carry MarginLayoutParams, which the params overrides ensure.
 */
package com.jh.qgp.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, starting a new row where one does not fit, up to
 * the most rows allowed (the children past them are not shown).
 */
public class SmartFlowLayout extends ViewGroup {
    private int maxLine = Integer.MAX_VALUE;

    public SmartFlowLayout(Context context) {
        this(context, null);
    }

    public SmartFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The most rows shown. */
    public void setMaxLine(int maxLine) {
        // Zero or a negative value removes the limit.
        this.maxLine = maxLine <= 0 ? Integer.MAX_VALUE : maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without a width limit, every child fits on one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wider than the whole width still takes an empty row alone, since only a
            // non-empty row wraps. For example, with 300 px available and three children 120 px
            // wide, the third makes 360 > 300 and starts row 2, so the widest row is 240.
            if (lineWidth > 0 && lineWidth + w > available) {
                // At the row limit, the remaining children are neither measured nor counted.
                if (lines == maxLine) {
                    break;
                }
                lines++;
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        // An exact width is kept; otherwise the widest row plus padding is used, within the
        // parent's limit. The height is the sum of each row's tallest child, plus padding.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize
                        : resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x past the left padding means the row is not empty; this matches lineWidth > 0 in
            // onMeasure, so rows come out as measured.
            if (!full && x > getPaddingLeft() && x + w > right) {
                if (lines == maxLine) {
                    full = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (full) {
                // Once the rows are full, each later child is laid out with zero size, so it takes
                // no space and is not seen.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the ViewGroup convert them through
        // generateLayoutParams(LayoutParams), so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
