/*
 * An item decoration that reserves dividerHeight pixels after each item (below it in a vertical
 * list, right of it in a horizontal one) and paints a divider into that gap. The two-argument
 * constructor uses the theme's listDivider drawable; the four-argument one drops it and fills the
 * gap with a solid colour instead. getItemOffsets makes the space and onDraw fills it, and both
 * read the same height.
 */
package com.jh.publicintelligentsupersion.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the items of a list: below each item of a vertical list, right of each item of
 * a horizontal one. Without a height and colour it draws the theme's list divider.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    /**
     * Holds the theme's drawable. It is null when the theme has none or when the colour
     * constructor is used, and then paint draws instead.
     */
    private Drawable divider;
    private Paint paint;
    /**
     * Stays at 2 px unless the theme drawable has a positive height of its own or a height is
     * passed in.
     */
    private int dividerHeight = 2;

    public RecycleViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        // Reads listDivider from the context's theme; the TypedArray is recycled straight after.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        if (divider != null && divider.getIntrinsicHeight() > 0) {
            dividerHeight = divider.getIntrinsicHeight();
        }
    }

    /**
     * @param dividerHeight the line's thickness in px
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Chaining first checks the orientation and reads the theme; the colour setup then
        // overrides that by clearing divider.
        this(context, orientation);
        this.divider = null;
        this.dividerHeight = dividerHeight;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item, the last one included, gets the gap.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // The cast relies on the children carrying RecyclerView's own layout params.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin and spans the list's width
                // inside its padding. For example, a child ending at 300 with an 8 px margin and a
                // 2 px height gets a line from 308 to 310.
                int top = child.getBottom() + params.bottomMargin;
                draw(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight);
            } else {
                int left = child.getRight() + params.rightMargin;
                draw(c, left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom());
            }
        }
    }

    private void draw(Canvas c, int left, int top, int right, int bottom) {
        // When both divider and paint are null nothing is drawn, but the gap is still reserved.
        if (divider != null) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        } else if (paint != null) {
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
