package com.jh.autoconfigcomponent.find;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a one-pixel line of the given colour under and right of each cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
            c.drawRect(child.getRight() - 1, child.getTop(), child.getRight(), child.getBottom(), paint);
        }
    }
}
