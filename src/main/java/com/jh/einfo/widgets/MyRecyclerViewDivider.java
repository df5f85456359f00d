/*
 * Reserves a gap after each list item and paints a filled rectangle of the given colour for each
 * child currently laid out. getItemOffsets and onDraw both branch on the same orientation value,
 * so the space they reserve and the lines they paint follow the same direction. Nothing is cached
 * between calls: every layout asks for the offsets again, and every frame redraws each line.
 */
package com.jh.einfo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of the given thickness (pixels) and colour between a list's items: orientation 0 puts
 * them below the items of a vertical list, 1 to the right of those of a horizontal one.
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than 0 takes the horizontal branch, so 2 behaves the same as 1.
        if (orientation == 0) {
            // Every item gets the gap, the last one included, so a line also appears after the
            // final item.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children that are attached right now are drawn. Items scrolled out of view get
        // their line when they are laid out again.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // For example, a child bottom of 200, a bottomMargin of 0 and a dividerHeight of 2
                // give a rectangle from 200 to 202 that spans the child's width.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + dividerHeight, child.getBottom(), paint);
            }
        }
    }
}
