/*
 * Measures and places the visible children in rows of their measured sizes, 8dp apart by default.
 * onMeasure and onLayout apply the same wrap rule, so the children land where the measured height
 * allowed. The selected id is only stored and returned. It is never derived from the children, and
 * removeAllViews resets it.
 */
package com.jh.live.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays its children (tags) out left to right, wrapping to a new line where the width runs out.
 * It keeps the id of the selected child (setSelectId), -1 while none is selected.
 */
public class FlowLinearLayout extends LinearLayout {

    private final int horizontalSpacing;
    private int verticalSpacing;
    private int selectId = View.NO_ID;

    public FlowLinearLayout(Context context) {
        this(context, null);
    }

    public FlowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // dp to px, rounded to nearest: at density 2.75, 8dp gives 22.5, which truncates to 22px.
        horizontalSpacing = (int) (8 * density + 0.5f);
        verticalSpacing = (int) (8 * density + 0.5f);
    }

    /** The space between two lines, in dp. */
    public void setRowSpace(Context context, float rowSpace) {
        verticalSpacing = (int) (rowSpace * context.getResources().getDisplayMetrics().density + 0.5f);
        // The row gap changes the measured height, so a new layout pass is requested.
        requestLayout();
    }

    public void setSelectId(int id) {
        selectId = id;
    }

    public int getCheckedRadioButtonId() {
        return selectId;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Clearing the children clears the selection with them.
        selectId = View.NO_ID;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without a bound on the width (measure(0, 0)) all children stand in one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the layout's own specs, so a child with match_parent
            // width takes the whole line.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A child starts a new line only when it is not the first on its line and would
            // overflow. With maxWidth 300, spacing 22 and widths 120, 120 and 100, the third child
            // would need 262 + 22 + 100 = 384, so it wraps. A child wider than maxWidth still sits
            // alone on its own line.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The width is the widest line plus padding, and resolveSize keeps the result within the
        // parent's spec.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, so the right limit is the view's width less its
        // right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, so this test matches the
            // wrap test in onMeasure.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params get wrap_content in both directions.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
