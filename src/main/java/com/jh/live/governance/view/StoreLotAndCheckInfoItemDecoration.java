/*
 * Adds space below every row of a RecyclerView.
 */
package com.jh.live.governance.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap under each store or device row.
 */
public class StoreLotAndCheckInfoItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 10 dp is turned into pixels by the screen density: 10 px at density 1, 30 px at density
        // 3, and 26 px at density 2.625, because the cast drops the fraction.
        outRect.bottom = (int) (10 * view.getResources().getDisplayMetrics().density);
    }
}
