/*
 * Reserves a strip under every row of a RecyclerView and paints the drawable into it across the
 * list's width, inside the list's padding.
 */
package com.jh.device.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable as a line below each row of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration(Context context, int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // At least 1 px, so a drawable without an intrinsic height (which reports -1) still gets a
        // visible line.
        outRect.set(0, 0, 0, Math.max(divider.getIntrinsicHeight(), 1));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from the row's bottom edge, inside the strip that getItemOffsets reserved
            // below it.
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + Math.max(divider.getIntrinsicHeight(), 1));
            divider.draw(c);
        }
    }
}
