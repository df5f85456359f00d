package com.jh.intelligentcommunicate.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the drawable's width free to the right of each item and its height below it, so the
 * items stand apart in a list or in flowing rows.
 */
public class FlowDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public FlowDividerItemDecoration(Context context, int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 0), Math.max(divider.getIntrinsicHeight(), 0));
    }
}
