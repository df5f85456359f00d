/*
 * Converts four dp margins to pixels once, at build time, and gives every item of the RecyclerView
 * that same offset.
 */
package com.jh.amapcomponent.supermap.filter.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same space (in dp) around every item of a list.
 */
public class BusSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public BusSpaceItemDecoration(int left, int top, int right, int bottom, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The product is truncated toward zero. For example, 8dp at density 2.0 gives 16px, and
        // 1dp at density 1.5 gives 1px.
        this.left = (int) (left * density);
        this.top = (int) (top * density);
        this.right = (int) (right * density);
        this.bottom = (int) (bottom * density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the same offsets, so the gap between two neighbouring items is the sum
        // of both, for example bottom plus top.
        outRect.set(left, top, right, bottom);
    }
}
